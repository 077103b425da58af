/*
 * Links the device for debug signals through the shared linker, using the request's context, app
 * id and token, then either reports the failure or confirms success with a log line and an
 * on-screen message. The linked flag is read before the attempt so that the payload is sent only
 * when this run turns an unlinked device into a linked one.
 */
package app.internal;

import android.content.Context;
import android.text.TextUtils;

import services.AdServices;

import app.script.AdLog;

public final class DebugLinkTask implements Runnable {
    public final DebugLinkRequest info;

    public DebugLinkTask(DebugLinkRequest request) {
        this.info = request;
    }

    @Override
    public final void run() {
        DebugLinkRequest request = this.info;
        request.getClass();
        DebugSignalLinker linker = AdServices.instance.debugSignalLinker;
        Context context = request.context;
        String appId = request.appId;
        String requestToken = request.requestToken;
        String linkPayload = request.linkPayload;
        boolean wasLinked = false;
        // The flag is read and written under linker.lock in separate steps, while tryLink itself
        // runs outside the lock.
        synchronized (linker.lock) {
            wasLinked = linker.linked;
        }
        boolean linkResult = linker.tryLink(context, appId, requestToken);
        synchronized (linker.lock) {
            linker.linked = linkResult;
        }
        boolean linked = false;
        synchronized (linker.lock) {
            linked = linker.linked;
        }
        if (!linked) {
            linker.reportLinkFailure(context, appId, requestToken);
            return;
        }
        if (!wasLinked && !TextUtils.isEmpty(linkPayload)) {
            linker.sendLinkPayload(context, requestToken, linkPayload, appId);
        }
        AdLog.info("Device is linked for debug signals.");
        DebugSignalLinker.showMessage(context, "The device is successfully linked for troubleshooting.", false, true);
    }
}
