// Stand-in for play-services-ads internal: the future callback interface that app/script/JsMessageTask implements (renamed in the tree as app.script.ResultCallback).
package app.script;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
