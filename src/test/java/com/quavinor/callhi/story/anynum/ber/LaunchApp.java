/*
 * Drives the app from its launcher entry, the way a device would. It starts the plan server on the
 * port of the url string, builds the launch activity, then advances the main looper one second at
 * a time. Whenever the activity on top has started another activity of this package, it builds
 * that activity and makes it the new top. After the last tick it prints the top activity's visible
 * view tree, indented two spaces per level, and stops the server. Because only the current top's
 * started intents are read, each step follows the most recently built activity.
 */
package com.quavinor.callhi.story.anynum.ber;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.sun.net.httpserver.HttpServer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import recharge.PlanServer;

/**
 * Not a test: starts the app as the launcher would (the manifest's MAIN/LAUNCHER activity), advances
 * the clock past the splash, follows each activity that the one on top starts, and prints the view
 * tree of the activity then on top. The recharge screen's plan server (stubs/recharge) runs meanwhile.
 * Run: mvn -B -ntp test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false [-Dapp.seconds=8]
 * (Surefire's default includes skip it: the name does not end in Test)
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // the recharge screen's plan server (stand-in), on the port of the url setting
        HttpServer plans = PlanServer.start(RuntimeEnvironment.getApplication().getString(R.string.url));
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        System.out.println("launcher intent: " + intent);
        Activity top = start(intent);
        // The number of one-second ticks comes from the app.seconds system property and defaults
        // to 8. That covers the 6000 ms splash time that StartTest observes before the next screen
        // starts.
        long seconds = Long.getLong("app.seconds", 8);
        for (long s = 0; s < seconds; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // getNextStartedActivity removes the intent it returns, so each start is followed
            // once. Only one intent is read per tick, so if an activity makes a second start in
            // the same tick, that start is never read once top changes.
            Intent next = shadowOf(top).getNextStartedActivity();
            // Implicit intents and starts into other packages are skipped, because start needs a
            // component class it can load from this classpath.
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(pkg)) {
                System.out.println("started: " + next.getComponent().getClassName());
                top = start(next);
            }
        }
        System.out.println("on top: " + top.getClass().getName());
        dump(top.getWindow().getDecorView(), "");
        plans.stop(0);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs the whole lifecycle up to resumed and visible, so anything the activity
        // schedules in onCreate or onResume is queued for the next idleFor.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void dump(View v, String indent) {
        // Views that are GONE are skipped together with their whole subtree. Views that are
        // INVISIBLE are still printed.
        if (v.getVisibility() == View.GONE) return;
        // Views without a positive id are printed without a name. Ids that do not come from
        // resources are handled by safeName.
        String id = v.getId() > 0 ? safeName(v) : "";
        String text = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View v) {
        // getResourceEntryName throws a RuntimeException for an id that has no resource entry,
        // such as one generated at runtime. The name is then simply left out rather than stopping
        // the dump.
        try { return " #" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return ""; }
    }
}
