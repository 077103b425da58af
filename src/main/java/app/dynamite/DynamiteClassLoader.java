/*
 * Finds the context class loader of a long-lived loader thread and caches it in a static field.
 * getClassLoader returns the cache or calls resolveClassLoader, which gets the thread from
 * startLoaderThread. That method finds or creates a named thread group under the main thread's
 * group, then reuses a named thread there or starts a DynamiteLoaderThread. A SecurityException
 * while looking up or reading the thread yields null.
 */
package app.dynamite;

import android.os.Looper;

public final class DynamiteClassLoader {

    /**
     * Kept once found, so later resolves skip the thread-group scan; a null scan result is not
     * stored and is retried on the next call.
     */
    public static volatile Thread loaderThread;
    /**
     * Cached result of resolveClassLoader; a null result is not remembered, so each call retries
     * until a loader is found.
     */
    public static volatile ClassLoader cachedClassLoader;

    public static synchronized ClassLoader resolveClassLoader() {
        Thread currentThread = loaderThread;
        if (currentThread == null) {
            currentThread = startLoaderThread();
            if (currentThread == null) {
                return null;
            }
            loaderThread = currentThread;
        }
        synchronized (currentThread) {
            try {
                return currentThread.getContextClassLoader();
            } catch (SecurityException e) {
                e.getMessage();
                return null;
            }
        }
    }

    // Reuses the "GmsDynamite" thread of the "dynamiteLoader" group, or starts a new one there.
    public static synchronized Thread startLoaderThread() {
        ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if (mainGroup == null) {
            return null;
        }
        synchronized (Void.class) {
            try {
                ThreadGroup[] groups = new ThreadGroup[mainGroup.activeGroupCount()];
                mainGroup.enumerate(groups);
                ThreadGroup target = null;
                for (ThreadGroup group : groups) {
                    if ("dynamiteLoader".equals(group.getName())) {
                        target = group;
                        break;
                    }
                }
                if (target == null) {
                    target = new ThreadGroup(mainGroup, "dynamiteLoader");
                }
                Thread existing = null;
                Thread[] threads = new Thread[target.activeCount()];
                target.enumerate(threads);
                for (Thread t : threads) {
                    if ("GmsDynamite".equals(t.getName())) {
                        existing = t;
                        break;
                    }
                }
                if (existing != null) {
                    return existing;
                }
                Thread loader = new DynamiteLoaderThread(target);
                try {
                    // Clears the context loader before starting; a SecurityException from either
                    // call is swallowed and the thread is still returned.
                    loader.setContextClassLoader(null);
                    loader.start();
                } catch (SecurityException e) {
                    e.getMessage();
                }
                return loader;
            } catch (SecurityException e) {
                e.getMessage();
                return null;
            }
        }
    }

    public static synchronized ClassLoader getClassLoader() {
        ClassLoader loader;
        loader = cachedClassLoader;
        if (loader == null) {
            loader = resolveClassLoader();
            cachedClassLoader = loader;
        }
        return loader;
    }
}
