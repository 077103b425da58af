// Stand-in for a play-services-ads internal (its ExoPlayer copy): the analytics collector, as
// ads/client/AdTaskRunnable calls it.
package app.script;

public abstract class PlaybackAnalytics {
    public abstract PlaybackEventTime currentEventTime();

    public abstract void sendEvent(PlaybackEventTime eventTime, int eventId, FormatChangedEvent event);
}
