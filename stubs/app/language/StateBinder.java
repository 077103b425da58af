/* Stand-in for a OneSignal 4 internal (its language provider interface) that app/language's
   ViewStateBinder implements and LanguageManager holds. */
package app.language;

public interface StateBinder {
    String getLanguage();
}
