// Stand-in for an ads-SDK internal debug hook merged into app/payment/network/PaymentDebug (renamed; not served).
package app.script;

public interface DebugHook {
    TransformModule createTransform(int level, int id);

    void release();

    void attach(DebugTarget target);
}
