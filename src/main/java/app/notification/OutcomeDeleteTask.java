/*
 * Reacts to the outcome of an operation on an outcome event. On success it passes the "outcome"
 * table, a where-clause that picks rows by this event's timestamp and that timestamp as a string
 * argument to the cache's database helper. That call runs inside a block synchronized on the
 * repository's cache, so it cannot overlap other code that locks the same cache object.
 */
package app.notification;

import com.onesignal.e2_2;
import com.onesignal.m1_2;

import outcomes.OutcomeCache;
import outcomes.OutcomeRepository;
import outcomes.model.OutcomeEvent;

public final class OutcomeDeleteTask implements OutcomeListener {
    public final m1_2 dbHelper;
    public final OutcomeEvent event;

    public OutcomeDeleteTask(m1_2 dBSQLiteOpenHelper, OutcomeEvent eventRecord) {
        this.dbHelper = dBSQLiteOpenHelper;
        this.event = eventRecord;
    }

    @Override
    public final void onSuccess() {
        OutcomeRepository repository = this.dbHelper.b.a();
        OutcomeEvent eventRecord = this.event;
        OutcomeCache cache = repository.cache;
        synchronized (cache) {
            ((e2_2) cache.dbHelper).a("outcome", "timestamp = ?", new String[]{String.valueOf(eventRecord.timestamp)});
        }
    }

    @Override
    public final void onFailure(int i, String str) {
    }
}
