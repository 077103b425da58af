// Stand-in for a Guava internal copied into the ads SDK (the array-based immutable-collection
// builder), which app/script/ListBuilder extends.
package app.script;

import java.util.Arrays;

public abstract class ArrayBackedBuilder extends CollectionBuilder {
    public Object[] contents;
    public int size;
    public boolean copyOnWrite;

    public ArrayBackedBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    /**
     * Stores a null element without a check, unlike Guava's immutable-collection builders, which
     * throw.
     */
    public final void addElement(Object element) {
        if (contents.length < size + 1) {
            contents = Arrays.copyOf(contents, Math.max(contents.length * 2, size + 1));
            copyOnWrite = false;
        } else if (copyOnWrite) {
            contents = contents.clone();
            copyOnWrite = false;
        }
        contents[size++] = element;
    }
}
