/*
 * Names two kinds of account, current and savings, as constants.
 */
package finance.types;

public enum AccountType {
    CURRENT,
    SAVINGS
}
