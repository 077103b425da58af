// Stand-in for the payment SDK's network-task listener (socket-verification module; not rebuilt): receives a
// response body and the kind of request it answers.
package app.script;

public interface ScriptListener {
    void onPayuNetworkAsyncTaskResponse(String result, String type);
}
