// Stand-in for play-services-ads internal (its ExoPlayer copy): the decoder-reuse evaluation, named only as a type by ads/client/AdTaskRunnable (renamed in the tree as app.script.ReuseEvaluation).
package app.script;

public abstract class ReuseEvaluation {
}
