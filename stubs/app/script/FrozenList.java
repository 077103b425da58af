// Stand-in for a Guava internal copied into the ads SDK (the immutable list), as
// app/script/ListBuilder builds it.
package app.script;

import java.util.AbstractList;

public final class FrozenList extends AbstractList<Object> {
    private final Object[] items;

    FrozenList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
