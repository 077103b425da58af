/*
 * Records suppressed exceptions outside the Throwable, as the Kotlin addSuppressed platform hook.
 * The shared ReferencePair holds a concurrent map from weak identity keys to suppressed lists,
 * plus the queue those keys join once their throwable is collected. Each call purges such keys,
 * then finds or creates the list and appends.
 */
package app.io;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedSuppressionRecorder extends kotlin.internal.PlatformImplementations {
    public final ReferencePair store = new ReferencePair();

    @Override public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        if (suppressed == throwable) throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        ReferencePair tuple = store;
        // Draining the queue first stops the map from keeping entries whose throwables are gone.
        for (Reference<? extends Throwable> ref = ((ReferenceQueue<Throwable>) tuple.to).poll(); ref != null;
             ref = ((ReferenceQueue<Throwable>) tuple.to).poll()) ((ConcurrentHashMap<ThrowableRef, List<Throwable>>) tuple.from).remove(ref);
        // The lookup key gets no queue, so it is never enqueued after it is dropped.
        List<Throwable> suppressedList = ((ConcurrentHashMap<ThrowableRef, List<Throwable>>) tuple.from).get(new ThrowableRef(throwable, null));
        if (suppressedList == null) {
            suppressedList = new Vector<>(2);
            List<Throwable> list = ((ConcurrentHashMap<ThrowableRef, List<Throwable>>) tuple.from).putIfAbsent(
                    new ThrowableRef(throwable, (ReferenceQueue<Throwable>) tuple.to), suppressedList);
            // If another thread's putIfAbsent won, its list is used, so no suppressed entry is
            // lost.
            if (list != null) suppressedList = list;
        }
        suppressedList.add(suppressed);
    }
}
