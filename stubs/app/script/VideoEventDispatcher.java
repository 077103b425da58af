// Stand-in for play-services-ads internal (its ExoPlayer copy): the video renderer's event dispatcher, read by ads/client/AdTaskRunnable (renamed in the tree as app.script.VideoEventDispatcher).
package app.script;

public class VideoEventDispatcher {
    public Object target;
}
