/*
 * Two ways an amount may match: as a maximum or exactly.
 */
package finance.types;

public enum AmountMatch {
    MAX,
    EXACT
}
