// Stand-in for a play-services-ads internal: a task queue (named by app/internal/CallbackAdapter,
// a merged class).
package app.script;

public abstract class TaskQueue {
    public abstract void drain();
}
