/*
 * Six repeat frequencies, DAILY to YEARLY, plus ONCE and ADHOC.
 */
package finance.types;

public enum Frequency {
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY,
    ONCE,
    ADHOC
}
