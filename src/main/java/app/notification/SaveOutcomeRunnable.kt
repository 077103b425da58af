/*
 * Builds one record of column values for an outcome event and passes it, with the table name
 * "outcome", to n on the influence cache's dbHelper. The record holds the event's name, weight and
 * timestamp, plus the notification ids and in-app message ids that influenced the event. It also
 * holds the influence type for each, which is direct, indirect or unattributed. All the work runs
 * while holding the lock on influenceDB.cache, so other code that synchronizes on the same object
 * cannot interleave with building and handing off the record.
 */
package app.notification

import android.content.ContentValues
import com.onesignal.e2_2
import com.onesignal.l1_2
import org.json.JSONArray as IdArray
import influence.InfluenceType
import java.util.Locale

class SaveOutcomeRunnable(val params: l1_2) : Runnable {
    override fun run() {
        // This raises the priority of whichever thread calls run(), which is not necessarily a new
        // thread.
        Thread.currentThread().priority = Thread.MAX_PRIORITY

        val outcomeEvent = params.a

        // The event's timestamp is overwritten from params before the record is built, so the
        // stored timestamp comes from params and not from whatever the event held.
        outcomeEvent.timestamp = params.b
        val influenceDB = params.d.b.a()

        synchronized(influenceDB.cache) {
            // These defaults remain when there is no outcome source or every id list is empty.
            // Such a record stores "[]" for both id columns and "unattributed" for both types.
            var notificationsInfluencedId = IdArray()
            var iamsInfluencedId = IdArray()
            var notificationChannel = InfluenceType.UNATTRIBUTED
            var iamChannel = InfluenceType.UNATTRIBUTED

            outcomeEvent.outcomeSource?.let { influence ->
                influence.directBody?.let { notifications ->
                    notifications.notificationIds?.let { ids ->
                        if (ids.length() > 0) {
                            // An id list is adopted only when it is non-empty. Notifications and
                            // in-app messages are decided independently, so a record can hold
                            // direct notifications and indirect in-app messages.
                            notificationChannel = InfluenceType.DIRECT
                            notificationsInfluencedId = ids
                        }
                    }
                    notifications.inAppMessagesIds?.let { ids ->
                        if (ids.length() > 0) {
                            iamChannel = InfluenceType.DIRECT
                            iamsInfluencedId = ids
                        }
                    }
                }
            }

            // INDIRECT ids, when present, replace the DIRECT ones
            outcomeEvent.outcomeSource?.let { influence ->
                influence.indirectBody?.let { notifications ->
                    notifications.notificationIds?.let { ids ->
                        if (ids.length() > 0) {
                            // For example, direct notification ids ["a"] followed by indirect
                            // ["b"] store ["b"] with type "indirect".
                            notificationChannel = InfluenceType.INDIRECT
                            notificationsInfluencedId = ids
                        }
                    }
                    notifications.inAppMessagesIds?.let { ids ->
                        if (ids.length() > 0) {
                            iamChannel = InfluenceType.INDIRECT
                            iamsInfluencedId = ids
                        }
                    }
                }
            }
            val values = ContentValues()
            // The ids are stored as JSON array text, for example ["a","b"].
            values.put("notification_ids", notificationsInfluencedId.toString())
            values.put("iam_ids", iamsInfluencedId.toString())
            // The type is stored as the lowercased string form of the InfluenceType, using the
            // device's default locale.
            values.put("notification_influence_type", notificationChannel.toString().lowercase(Locale.getDefault()))
            values.put("iam_influence_type", iamChannel.toString().lowercase(Locale.getDefault()))

            values.put("name", outcomeEvent.name)
            values.put("weight", outcomeEvent.weight)
            values.put("timestamp", outcomeEvent.timestamp)

            (influenceDB.cache.dbHelper as e2_2).n(
                "outcome", values
            )
        }
    }
}
