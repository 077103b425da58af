/*
 * Callback handed to a floating action button. When invoked, it moves the button sideways to the
 * offset the bar's t method computes for the stored position. It then calls the button's k with a
 * second callback whose b only dereferences the bar.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TranslateFabCallback extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    public final int position;

    public TranslateFabCallback(BottomAppBar bottomAppBar, int position) {
        this.bottomAppBar = bottomAppBar;
        this.position = position;
    }

    @Override
    public final void a(FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.bottomAppBar.t(this.position));
        floatingActionButton.k(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                BottomAppBar bottomAppBar = TranslateFabCallback.this.bottomAppBar;

                bottomAppBar.getClass();
            }
        }, true);
    }
}
