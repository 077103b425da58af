// Stand-in for a play-services-ads internal (its ExoPlayer copy): the extractor interface, named
// only as a type by app/script/UriResponseResolver.
package app.script;

public interface StreamExtractor {
}
