// Stand-in for a Guava internal copied into the ads SDK (the splitter), named only as a type by
// app/script/TextOffsetCursor.
package app.script;

public abstract class TextSplitter {
}
