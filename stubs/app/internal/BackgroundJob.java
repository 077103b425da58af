// Stand-in for a play-services-ads internal: the background job that app/internal/DestroyTask
// runs.
package app.internal;

public interface BackgroundJob {
    void process();
}
