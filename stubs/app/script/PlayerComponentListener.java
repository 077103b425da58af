// Stand-in for a play-services-ads internal (its ExoPlayer copy): the player's component listener,
// as ads/client/AdTaskRunnable reads it.
package app.script;

public class PlayerComponentListener {
    public PlayerImpl player;
}
