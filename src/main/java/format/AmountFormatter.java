/*
 * One static boolean, false until something sets it and shared across the process; nothing here
 * resets it.
 */
package format;

/**
 * Holds the skip-save flag of the number lookup: true while a search re-opened from the history
 * runs (its number is already saved), false for a new search from the tracker screen.
 */
public final class AmountFormatter {
    public static boolean skipSave;
}
