// Stand-in for play-services-ads internal (its ExoPlayer copy): the extractor interface, named only as a type by app/script/UriResponseResolver (renamed in the tree as app.script.StreamExtractor).
package app.script;

public interface StreamExtractor {
}
