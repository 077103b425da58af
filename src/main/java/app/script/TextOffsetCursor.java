/*
 * Walks text in fixed 4000-character steps, and startOffset returns the offset it is given
 * unchanged.
 */
package app.script;

public final class TextOffsetCursor extends BoundaryIterator {
    public TextOffsetCursor(TextSplitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
    }

    // Chunks are 4000 characters wide; -1 once the text is exhausted.
    @Override
    public final int nextOffset(int i) {
        // For 9000 characters: 0 gives 4000, 4000 gives 8000, 8000 gives -1.
        int next = i + 4000;
        if (next < this.text.length()) {
            return next;
        }
        return -1;
    }

    @Override
    public final int startOffset(int i) {
        return i;
    }
}
