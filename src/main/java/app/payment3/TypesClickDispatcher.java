/*
 * Click listener routed by kind: 0 sends a back press to the QUAVINOR_TypesActivity screen, and
 * any other value passes the start activity and a new ContactListLauncher to AdManager.showAdThen.
 * As in TermsClickDispatcher, the activity comes first in the constructor. A host whose type does
 * not match its kind fails with ClassCastException when clicked.
 */
package app.payment3;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;
import com.quavinor.callhi.story.anynum.ber.appData.CallHisData.QUAVINOR_TypesActivity;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;
import ui.nav.ContactListLauncher;

public final class TypesClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity hostRef;

    public TypesClickDispatcher(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.hostRef = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QUAVINOR_TypesActivity quavinor_TypesActivity = (QUAVINOR_TypesActivity) hostRef;
                quavinor_TypesActivity.onBackPressed();
                return;
            default:
                QUAVINOR_StartActivity quavinor_StartActivity = (QUAVINOR_StartActivity) hostRef;
                AdManager.getInstance().showAdThen(quavinor_StartActivity, new ContactListLauncher(quavinor_StartActivity));
                return;
        }
    }
}
