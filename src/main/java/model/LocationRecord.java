/*
 * Mutable holder that DatabaseHelper.findByPrefix fills, one object per matching mobilecodes row.
 */
package model;

/** Operator and circle of a mobile-number prefix, with the circle's map position as text. */
public final class LocationRecord {
    public String operator;
    public String location;
    public String latitude;
    public String longitude;
}
