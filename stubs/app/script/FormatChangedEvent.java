// Stand-in for a play-services-ads internal (its ExoPlayer copy): the input-format-changed
// analytics event that ads/client/AdTaskRunnable sends.
package app.script;

public class FormatChangedEvent {
    public FormatChangedEvent(PlaybackEventTime eventTime, TrackFormat format, ReuseEvaluation evaluation, int unused) {
    }
}
