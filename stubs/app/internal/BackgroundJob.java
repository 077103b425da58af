// Stand-in for play-services-ads internal: the background job that app/internal/DestroyTask runs (renamed in the tree as app.internal.BackgroundJob).
package app.internal;

public interface BackgroundJob {
    void process();
}
