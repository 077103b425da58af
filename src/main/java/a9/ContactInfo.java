package a9;

/**
 * One phone row of the contact list: the contact's display name and one of its numbers.
 */
public final class ContactInfo {
    public String name;
    public String number;
}
