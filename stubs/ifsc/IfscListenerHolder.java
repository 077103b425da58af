// Stand-in for the payment SDK's IFSC-lookup caller (renamed package; not rebuilt): holds the listener
// (an OnIFSCDetailsListener) that IfscVerifyTask reports to.
package ifsc;

public class IfscListenerHolder {
    public Object listener;
}
