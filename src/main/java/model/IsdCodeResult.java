/*
 * Mutable holder that DatabaseHelper.isdCodes fills from one cursor row.
 */
package model;

/** One row of isdcodes: a country and its ISD code (digits, no "+"). */
public final class IsdCodeResult {
    public String isdCode;
    public String country;
}
