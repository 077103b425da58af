/*
 * Immutable pair of a display name and its USSD code text, both set once in the constructor.
 */
package dial.ui;

/**
 * One USSD code of an operator, as read from all_ussd_codes.json.
 */
public final class UssdItem {
    public final String name;
    public final String code;

    public UssdItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
