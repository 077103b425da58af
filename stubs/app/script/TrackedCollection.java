// Stand-in for a Guava internal copied into the ads SDK (a multimap's wrapped value collection),
// as app/script/GuardedIterator uses it.
package app.script;

import java.util.Collection;

public abstract class TrackedCollection {
    public Collection items;
    public Parent parent;

    public abstract void refresh();

    public abstract void onElementRemoved();

    /** The multimap that owns the collection. */
    public static class Parent {
        public int totalSize;
    }
}
