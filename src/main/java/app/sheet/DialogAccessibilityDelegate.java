/*
 * Accessibility delegate for a bottom sheet dialog that offers dismissal only while the dialog's g
 * flag is true. In that case the node info gets the dismiss action and is marked dismissable;
 * otherwise it is marked not dismissable. Performing the dismiss action cancels the dialog, and
 * every other action goes to the base handling.
 */
package app.sheet;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import accessibility.NodeInfoWrapper;
import viewcompat.AccessibilityDelegateBase;

public final class DialogAccessibilityDelegate extends AccessibilityDelegateBase {
    public final BottomSheetDialog dialog;

    public DialogAccessibilityDelegate(BottomSheetDialog sheetDialog) {
        this.dialog = sheetDialog;
    }

    @Override
    public final void onInitializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        // Default node info is filled in first, so the additions below are not overwritten.
        delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        if (this.dialog.g) {
            // AccessibilityNodeInfo.ACTION_DISMISS
            nodeInfo.addAction(1048576);
            nodeInfo.info.setDismissable(true);
            return;
        }
        nodeInfo.info.setDismissable(false);
    }

    @Override
    public final boolean performAction(View view, int i, Bundle bundle) {
        // When g is false, the dismiss action falls through to the base handler instead of
        // cancelling the dialog.
        if (i == 1048576) {
            BottomSheetDialog sheetDialog = this.dialog;
            if (sheetDialog.g) {
                sheetDialog.cancel();
                return true;
            }
        }
        return super.performAction(view, i, bundle);
    }
}
