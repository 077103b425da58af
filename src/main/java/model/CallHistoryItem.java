/*
 * Plain mutable holder; every field, id included, is a String and stays null until set.
 */
package model;

/** One saved search: a row of searchhistory (id, number, operator, location, time). */
public final class CallHistoryItem {
    public String id;
    public String number;
    public String operator;
    public String location;
    public String time;
}
