// Stand-in for a Guava internal copied into the ads SDK (the immutable-collection builder), which
// app/script/ListBuilder extends.
package app.script;

public abstract class CollectionBuilder {
    public abstract CollectionBuilder add(Object element);
}
