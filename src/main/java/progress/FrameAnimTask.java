/*
 * A TimerTask that animates a progress image. Each run posts work to the UI thread, which moves to
 * the next frame in a cycle and shows its drawable in the ImageView. No work is done once the
 * dialog's activity is null or finishing.
 */
package progress;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.TimerTask;

public final class FrameAnimTask extends TimerTask {
  public final Drawable[]         frames;
  public final ProgressDialog2    dialog;
  public final ImageView          imageView;
  public int                      frame;

  public FrameAnimTask(ProgressDialog2 d, Drawable[] f, ImageView iv) {
    super();
    // Starting at -1 makes the first run show frames[0]; with three frames, the index goes 0, 1,
    // 2, 0.
    frame = -1;
    dialog      = d;
    frames      = f;
    imageView   = iv;
  }

  @Override
  public final synchronized void run() {
    final ProgressDialog2 d = dialog;
    Activity activity = d.activity;
    if (activity != null && !activity.isFinishing()) {
      // Views may only be changed on the UI thread, but a TimerTask runs on the timer's own
      // thread.
      d.activity.runOnUiThread(new Runnable() {
                               @Override
                               public final void run() {
                                 FrameAnimTask task = FrameAnimTask.this;
                                 ProgressDialog2  dialog = task.dialog;
                                 // Checked again because the runnable runs later, and the public
                                 // activity field may have changed by then.
                                 if (dialog.activity != null) {
                                   if (++task.frame >= task.frames.length) {
                                     task.frame = 0;
                                   }
                                   
                                   task.imageView.setImageBitmap(null);
                                   task.imageView.destroyDrawingCache();
                                   task.imageView.refreshDrawableState();
                                   task.imageView.setImageDrawable(task.frames[task.frame]);
                                 }
                               }
                             });
    }
  }
}
