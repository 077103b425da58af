/*
 * Holds the fixed comma separator used when printing predicate lists.
 */
package app.predicate;

public final class Joiner {
    public final String separator;

    public Joiner() {
        this.separator = ",";
    }
}
