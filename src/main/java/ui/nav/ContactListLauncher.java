/*
 * Keeps a start activity so a LaunchAction caller can open the contact list later; launch builds
 * an explicit Intent with that activity as its context.
 */
package ui.nav;

import android.content.Intent;

import com.quavinor.callhi.story.anynum.ber.appData.ContactList.QUAVINOR_ListContact;
import com.quavinor.callhi.story.anynum.ber.appData.QUAVINOR_StartActivity;

import app.ads.LaunchAction;

/**
 * LaunchAction that starts QUAVINOR_ListContact. A null activity fails only once launch runs.
 */
public final class ContactListLauncher implements LaunchAction {
  public final QUAVINOR_StartActivity activity;

  public void launch() {
    // The Intent carries no extras, so the target screen gets no input.
    activity.startActivity(new Intent(activity, QUAVINOR_ListContact.class));
  }

  public ContactListLauncher(QUAVINOR_StartActivity activity) {
    this.activity = activity;
  }
}
