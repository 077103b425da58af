// Stand-in for a play-services-ads internal (its ExoPlayer copy): the video renderer's event
// dispatcher, read by ads/client/AdTaskRunnable.
package app.script;

public class VideoEventDispatcher {
    public Object target;
}
