// Stand-in for a Guava internal copied into the ads SDK (the splitter), named only as a type by app/script/TextOffsetCursor (renamed in the tree as app.script.TextSplitter).
package app.script;

public abstract class TextSplitter {
}
