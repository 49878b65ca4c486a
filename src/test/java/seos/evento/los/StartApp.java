/*
 * Runs the app under Robolectric and prints what it shows. It builds SlotsLaunch from a MAIN
 * intent, then for fifty rounds drains the main looper. Whenever the app has asked to start
 * another activity, it builds that activity from the recorded intent and prints it. show and texts
 * walk each screen's view tree depth first.
 */
package seos.evento.los;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the README's start command. It plays the host under Robolectric: starts SlotsLaunch
 * as the launcher would, lets the main looper and background work settle for five seconds,
 * and prints each screen the app reaches with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        show(Robolectric.buildActivity(SlotsLaunch.class, new Intent(Intent.ACTION_MAIN)).setup().get());
        // Fifty rounds with a 100 ms sleep give the five seconds. getNextStartedActivity takes one
        // recorded start per call, so several starts made at once are handled one per round.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // The class is loaded by the component's name, so an intent that names no
                // component fails here with a NullPointerException.
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                show(Robolectric.buildActivity(screen, next).setup().get());
            }
            // The sleep lets other threads run, so their posts reach the main looper before the
            // next idle.
            Thread.sleep(100);
        }
    }

    static void show(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView());
    }

    static void texts(View view) {
        // Returning here skips the whole subtree, so nothing inside a hidden or gone group is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and contents print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
