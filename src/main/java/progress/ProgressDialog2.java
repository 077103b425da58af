/*
 * A progress dialog with a custom style that shows either a view passed in by the caller or the
 * default cb_prog_dialog layout. Its public activity and timer fields are shared: FrameAnimTask
 * reads activity before each frame, and DismissCancelListener cancels timer on dismiss.
 */
package progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavinor.callhi.story.anynum.ber.R;
import helper.DialogHelper;

import java.util.Timer;

public final class ProgressDialog2 extends Dialog {

    public Activity     activity;
    public View         contentView;
    public TextView     descView;
    public Timer        timer = null;
    public DialogHelper helper;

    public ProgressDialog2(Activity a, View v) {
        super(a, R.style.cb_progress_dialog);
        activity    = a;

        final LayoutInflater inflater = LayoutInflater.from(a);
        if(v != null) {
            contentView = v;
            // A view can have only one parent, so it is detached from any current parent before
            // setContentView adds it to the dialog.
            if (contentView.getParent() != null) {
                ((ViewGroup)contentView.getParent()).removeView(contentView);
            }
            setContentView(contentView);
        } else {
            contentView = inflater.inflate(R.layout.cb_prog_dialog, null, false);
            setContentView(contentView);
            // descView is set only for the default layout and stays null when a view is passed in.
            descView  = contentView.findViewById(R.id.dialog_desc);
        }

        // The back action can cancel the dialog, but taps outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Loads the drawable with the context's theme so theme attributes inside it resolve.
     */
    public static Drawable getDrawable2(Context con,int drawableId) {
        return con.getResources().getDrawable(drawableId, con.getTheme());
    }
}
