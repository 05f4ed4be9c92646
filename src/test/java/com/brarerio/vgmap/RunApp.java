/*
 * Runs the whole app once under Robolectric against a local backend and reports what the main map
 * shows. start launches the manifest's launcher activity through launch, then loops: each pass
 * advances the main looper with run, taps through the guide pager when it is in front, and hands
 * any Intent the current activity started to launch, until the main map activity is reached. The
 * map then gets ten simulated seconds, printTexts prints its visible texts and its decor view is
 * drawn into a PNG. Each run call pairs a short real sleep with a looper idle.
 */
package com.brarerio.vgmap;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerio.vgmap.activitys.boot_page.BootPageActivity;
import com.brarerio.vgmap.activitys.main.MainActivityNew;
import com.brarerio.vgmap.utils.RequestUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: {@code mvn -q test -Dtest=RunApp}. Starts the replacement backend, points the
 * app at it, launches the app from its launcher entry as Android does, lets the splash screen's own
 * timers run, follows every screen the app starts (tapping "立即体验" on the guide's last page), then
 * prints the texts the main map shows and writes target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start();
        // Set before any activity is launched, so requests made while the first screens set up can
        // already read the local server's address.
        System.setProperty(RequestUtils.BASE_URL_PROPERTY, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        // Granted up front so the app's location permission check passes without a request being
        // left pending.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage returns null when the manifest has no launcher activity, so
        // this fails with a clear message instead of a null pointer in launch.
        assertNotNull("no launcher activity in the manifest", launcher);
        ActivityController<? extends Activity> current = launch(launcher);

        // Simulated milliseconds spent on the current screen without it starting another; reset
        // when a new screen is launched and never advanced on the guide, whose progress comes from
        // the tap.
        long clock = 0;
        while (!(current.get() instanceof MainActivityNew)) {
            Activity activity = current.get();
            if (activity instanceof BootPageActivity) {
                ViewPager pager = activity.findViewById(R.id.in_viewpager);
                // Jumps straight to the last page without animation (false); the 500 ms run lets
                // the page change settle before the experience button is looked up and tapped.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                run(Duration.ofMillis(500));
                View exp = activity.findViewById(R.id.tv_exp);
                System.out.println("[start] guide: last page, tap \"" + ((TextView) exp).getText() + "\"");
                exp.performClick();
            } else {
                run(Duration.ofMillis(500));
                clock += 500;
                // 60 steps of 500 ms give a splash or waiting screen 30 simulated seconds to move
                // on before the run aborts, naming the stuck activity.
                if (clock > 30000) throw new AssertionError("no next screen after " + activity);
            }
            // getNextStartedActivity takes the Intent off the shadow's queue, so each started
            // screen is followed once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("[start] " + activity.getClass().getSimpleName() + " -> "
                        + next.getComponent().getShortClassName() + (clock > 0 ? " after " + clock + " ms" : ""));
                // Only a screen that called finish is torn down; one that stays in the back stack
                // keeps its controller alive.
                if (activity.isFinishing()) {
                    current.pause().stop().destroy();
                }
                current = launch(next);
                clock = 0;
            }
        }

        // network answers and the map's own timers (location fix, markers, nearby recommendations)
        for (int i = 0; i < 20; i++) {
            // Twenty runs give 10 s of looper time and about 1 s of real time for replies from the
            // backend thread.
            run(Duration.ofMillis(500));
        }
        Activity main = current.get();
        System.out.println("[start] " + main.getClass().getSimpleName() + " shows:");
        printTexts(main.getWindow().getDecorView());

        View decor = main.getWindow().getDecorView();
        // Sized from the laid-out decor view; at xhdpi one dp is two pixels, so the 360×640 dp
        // configuration gives at most 720×1280.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // mkdirs returns false when the folder already exists; the result is ignored, and a folder
        // that cannot be made shows up as an exception from FileOutputStream.
        dir.mkdirs();
        File png = new File(dir, "main.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        server.stop();
    }

    /** Creates the activity of the Intent and brings it to the front, as Android does for a started activity. */
    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        // The Intent must carry an explicit component naming an Activity class on the test
        // classpath; setup then drives create, start, resume and visible, and the activity sees
        // the Intent through getIntent.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("[start] open " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Lets the main looper's clock run on, with time for the backend's answers to arrive. */
    private static void run(Duration step) throws InterruptedException {
        // The real 50 ms sleep lets answers from the backend arrive on other threads before
        // idleFor runs the main looper's queued tasks and timers up to step ahead.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(step);
    }

    /**
     * Walks the tree depth first, printing each shown TextView's non-blank text indented; isShown
     * is false when the view or any ancestor is not visible, so hidden branches are skipped whole.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("    " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
