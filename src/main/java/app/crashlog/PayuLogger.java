/*
 * Logging helper with two parts. log walks a message in pieces, breaking at each newline and after
 * at most 4000 characters, and checks verbose logging for the PAYU tag on each piece.
 * readVersionName reads a class's static VERSION_NAME field by reflection and logs what it found.
 */
package app.crashlog;

import android.util.Log;

import kotlin.text.StringsKt;

import java.lang.reflect.Field;

public final class PayuLogger {

    public static final PayuLogger instance;

    static {
        instance = new PayuLogger();
    }

    /**
     * Loads the named class with CrashLogState's class loader and reads its public static
     * VERSION_NAME. A null value returns the text "null" from String.valueOf; a missing class or
     * field throws, is logged, and gives an empty string.
     */
    public static String readVersionName(String className) {
        try {
            ClassLoader classLoader = CrashLogState.class.getClassLoader();
            Object versionName = null;
            Class<?> versionClass = classLoader != null ? classLoader.loadClass(className) : null;
            Field field;
            // field.get ignores its argument for a static field, so passing the Class object
            // works.
            Object loggedVersion = versionClass != null && (field = versionClass.getField("VERSION_NAME")) != null ? field.get(versionClass) : null;
            PayuLogger.log("Version Name" + String.valueOf(loggedVersion));
            if (versionClass != null) {
                Field versionNameField = versionClass.getField("VERSION_NAME");
                if (versionNameField != null) {
                    versionName = versionNameField.get(versionClass);
                }
            }
            return String.valueOf(versionName);
        } catch (Exception exception) {
            PayuLogger.log(PayuLogger.class.getCanonicalName() + "Exception " + exception.getMessage());
            return "";
        }
    }

    // Walks the message line by line in chunks of at most 4000 characters
    public static void log(String message) {
        String TAG = "PAYU";
        // message must not be null, since length() throws on null.
        int length = message.length();
        int end = 0;
        int maxLineLength = 4000;
        while (end < length) {
            // Example: a 9000-character message with no newline has newlineIndex 9000, so pieces
            // end at 4000, 8000 and 9000, then end becomes 9001 and both loops stop. For "ab\ncd"
            // the pieces are [0,2) and [3,5).
            int newlineIndex = StringsKt.indexOf(message, '\n', end, false);
            if (newlineIndex == -1) {
                newlineIndex = length;
            }
            while (true) {
                int batchEnd = Math.min(newlineIndex, end + maxLineLength);
                // Priority 2 is Log.VERBOSE.
                if (Log.isLoggable(TAG, 2)) {
                    message.substring(end, batchEnd);
                }
                if (batchEnd >= newlineIndex) {
                    // The +1 steps past the newline so it is not part of the next piece.
                    end = batchEnd + 1;
                    break;
                } else {
                    // A line longer than 4000 characters continues from where this piece stopped.
                    end = batchEnd;
                }
            }
        }
    }
}
