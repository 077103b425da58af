package app.appset;

import tasks.ResultSource;
import app.identity.AppSetIdResult;

/**
 * Holds the ResultSource that AppSetIdCallbackStub completes when transaction code 1 arrives.
 */
public final class AppSetIdResultHolder extends BaseAppSetIdCallback {
    public final ResultSource<AppSetIdResult> taskSource;

    public AppSetIdResultHolder(ResultSource<AppSetIdResult> taskSource) {
        this.taskSource = taskSource;
    }
}
