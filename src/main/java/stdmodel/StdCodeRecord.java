/*
 * Plain data holder whose public fields stay null until assigned.
 */
package stdmodel;

/** One row of stdcodes: an STD code (without the leading 0) and its city. */
public final class StdCodeRecord {
    public String stdCode;
    public String cityName;
}
