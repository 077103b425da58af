// Stand-in for a play-services-ads internal: the future callback interface that
// app/script/JsMessageTask implements.
package app.script;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
