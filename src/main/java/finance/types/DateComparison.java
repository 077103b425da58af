/*
 * Three date relations for comparisons: on, before or after.
 */
package finance.types;

public enum DateComparison {
    ON,
    BEFORE,
    AFTER
}
