// Stand-in for play-services-ads internal (its ExoPlayer copy): the player's component listener, as ads/client/AdTaskRunnable reads it (renamed in the tree as app.script.PlayerComponentListener).
package app.script;

public class PlayerComponentListener {
    public PlayerImpl player;
}
