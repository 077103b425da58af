/* Stand-in for a OneSignal 4 internal (its database helper, obfuscated as e2_2): the delete and
   insert that app/notification's outcome tasks call. */
package com.onesignal;

import android.content.ContentValues;

public interface e2_2 {
    void a(String table, String whereClause, String[] whereArgs);

    void n(String table, ContentValues values);
}
