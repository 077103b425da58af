// Stand-in for the payment SDK's analytics upload task (renamed package; not rebuilt): there is no analytics
// server here, so upload() sends nothing.
package eb;

import com.payu.payuanalytics.analytics.listener.OnEventsLogListener;
import com.payu.payuanalytics.analytics.model.BaseAnalytics;

public final class EventsUploadTask {
    public EventsUploadTask(BaseAnalytics analytics, String events, OnEventsLogListener listener) {
    }

    public void upload() {
    }
}
