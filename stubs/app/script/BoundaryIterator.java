// Stand-in for a Guava internal copied into the ads SDK (the splitter's splitting iterator), which
// app/script/TextOffsetCursor extends.
package app.script;

public abstract class BoundaryIterator {
    public final CharSequence text;

    public BoundaryIterator(TextSplitter splitter, CharSequence text) {
        this.text = text;
    }

    public abstract int nextOffset(int i);

    public abstract int startOffset(int i);
}
