/*
 * Array-backed builder that appends elements one at a time and then produces a FrozenList from its
 * size and contents.
 */
package app.script;

public final class ListBuilder extends ArrayBackedBuilder {
    public ListBuilder() {
        super(4);
    }

    /**
     * The int argument is ignored; the initial capacity is 4 either way.
     */
    public ListBuilder(int i) {
        super(4);
    }

    @Override
    public final CollectionBuilder add(Object obj) {
        addElement(obj);
        return this;
    }

    public final FrozenList build() {
        this.copyOnWrite = true;
        return FrozenListFactory.create(this.size, this.contents);
    }
}
