/*
 * Looks up TextView's private cursor fields by reflection once, when the class loads, and provides
 * a helper that hides the soft keyboard for an activity.
 */
package com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.countrypicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.lang.reflect.Field;

public final class CountryPickerHelper {

    public static Context context;
    public static Dialog dialog;

    public static Field editorField;
    public static Field cursorDrawableField;
    public static Field cursorDrawableResField;

    static {
        boolean reflectionError = false;

        Field tempEditorField = null;
        Field tempCursorDrawableField = null;
        Field tempCursorDrawableResField = null;

        // Look up the cursor fields by reflection; on any failure all of them stay null
        try {
            tempCursorDrawableResField = TextView.class.getDeclaredField("mCursorDrawableRes");
            tempCursorDrawableResField.setAccessible(true);

            tempEditorField = TextView.class.getDeclaredField("mEditor");
            tempEditorField.setAccessible(true);

            // mCursorDrawable is looked up on the declared type of mEditor, so this step depends
            // on that field having been found first.
            Class<?> editorClass = tempEditorField.getType();

            tempCursorDrawableField = editorClass.getDeclaredField("mCursorDrawable");
            tempCursorDrawableField.setAccessible(true);
        } catch (Exception e) {
            reflectionError = true;
        }

        // Because results go to temporaries first, a partial success, such as mCursorDrawableRes
        // found but mEditor missing, still leaves all three fields null. The fields are therefore
        // either all set or all null.
        if (reflectionError) {
            editorField = null;
            cursorDrawableField = null;
            cursorDrawableResField = null;
        } else {
            editorField = tempEditorField;
            cursorDrawableField = tempCursorDrawableField;
            cursorDrawableResField = tempCursorDrawableResField;
        }
    }

    public static void hideKeyboard(final Context ctx) {
        // Any context that is not an Activity is left alone, because the focus lookup needs an
        // Activity.
        if (ctx instanceof Activity) {
            final InputMethodManager imm = (InputMethodManager) ((Activity)ctx).getSystemService(Activity.INPUT_METHOD_SERVICE);

            View currentFocus = ((Activity)ctx).getCurrentFocus();
            // When nothing has focus, a new unattached View stands in, so reading the window token
            // does not dereference null.
            if (currentFocus == null) {
                currentFocus = new View(((Activity)ctx));
            }

            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }
}
