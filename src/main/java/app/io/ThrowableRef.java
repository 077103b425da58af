/*
 * Weak map key that matches throwables by identity rather than equals, so a map can use it without
 * keeping the throwable alive.
 */
package app.io;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableRef extends WeakReference<Throwable> {
    public final int identityHash;

    public ThrowableRef(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        if (referent == null) throw new NullPointerException("The referent cannot be null");
        // The hash is taken now because get() returns null once the referent is collected.
        identityHash = System.identityHashCode(referent);
    }

    @Override public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != ThrowableRef.class) return false;
        // The identity check lets a cleared reference taken off the queue still match and remove
        // its own entry.
        if (this == obj) return true;
        ThrowableRef ref = (ThrowableRef) obj;
        return identityHash == ref.identityHash && get() == ref.get();
    }

    @Override public final int hashCode() {
        return identityHash;
    }
}
