/*
 * Bottom sheet dialog whose content layout and callbacks come from outside. The layout resource id
 * is read from the "layoutId" argument in onCreate and inflated in onCreateView. A SheetListener
 * receives the inflated view once it is created and a call when the sheet is cancelled. The
 * listener can be set on the field directly or, if still null when the fragment attaches, taken
 * from the host context when that context implements it.
 */
package app.ui.overlay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.quavinor.callhi.story.anynum.ber.R;

public final class SheetFragment extends BottomSheetDialogFragment {
    public interface SheetListener {
        /**
         * Called from onViewCreated with this fragment, so the listener can fill in the view and
         * dismiss the sheet.
         */
        void onViewReady(View view, SheetFragment fragment);

        void onSheetCancelled();
    }

    public SheetListener sheetListener;
    /**
     * Stays null without arguments, and onCreateView then throws NullPointerException when it
     * unboxes it.
     */
    public Integer layoutId;

    /**
     * Uses the same theme that getTheme() returns; keep the two in step.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style id here must match the one getTheme returns.
        return new BottomSheetDialog(requireContext(), R.style.PayU_BottomSheetDialogTheme);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A listener set on the field before attach wins over the host context.
        if (sheetListener == null && context instanceof SheetListener)
            sheetListener = (SheetListener) context;
    }

    @Override
    public int getTheme() {
        return R.style.PayU_BottomSheetDialogTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 when the key is absent, and inflating id 0 fails with
            // Resources.NotFoundException.
            layoutId = args.getInt("layoutId");
        }

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (sheetListener != null) {
            // Reached when the user cancels the sheet, such as by back press or an outside tap,
            // not when code calls dismiss.
            sheetListener.onSheetCancelled();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (sheetListener != null)
            sheetListener.onViewReady(view, this);
    }
}
