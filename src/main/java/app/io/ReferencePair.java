/*
 * Holds two untyped slots whose contents depend on kind. Kind 0, from the no-argument constructor,
 * holds a concurrent map and a reference queue; kind 1 holds two n1_2 values. Only kind 1 has its
 * own toString, which puts each value's b() result into JSON and prints and ignores any failure.
 */
package app.io;

import com.onesignal.n1_2;

import org.json.JSONObject;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class ReferencePair {
    public final int kind;
    /**
     * Callers cast these by kind, as CachedSuppressionRecorder does for kind 0.
     */
    public Object from, to;

    public ReferencePair() {
        kind = 0;
        from = new ConcurrentHashMap<>(16, 0.75f, 10);
        to = new ReferenceQueue<>();
    }

    public ReferencePair(n1_2 cr, n1_2 fl) {
        kind = 1;
        from = cr;
        to = fl;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                JSONObject json = new JSONObject();
                try {
                    json.put("from", ((n1_2) from).b());
                    json.put("to", ((n1_2) to).b());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return json.toString();
            default:
                return super.toString();
        }
    }
}
