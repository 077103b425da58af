/*
 * Calls invalidate on a SnoozeLoaderView, which marks it for redrawing on a later frame.
 */
package progress;

import com.payu.custombrowser.widgets.SnoozeLoaderView;

public final class SnoozeRedrawRunnable implements Runnable {

  public final SnoozeLoaderView view;

  public SnoozeRedrawRunnable(SnoozeLoaderView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    view.invalidate();
  }
}
