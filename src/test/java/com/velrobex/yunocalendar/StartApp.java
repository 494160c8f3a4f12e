/*
 * main hands its arguments to the nested Run test through a system property, runs it with
 * JUnitCore and turns the result into the exit status. Run builds the first intent, starts
 * WorkManager and the local HTTP servers, then builds activities one after another as each starts
 * the next. Finally it walks the last activity's views and draws them. The servers are started
 * before the first activity so that a screen calling them on creation finds them up.
 */
package com.velrobex.yunocalendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;
import com.cometari.airportsfinder.AirportsFinderServer;
import com.sun.net.httpserver.HttpServer;
import com.velrobex.promoapp.PromoListServer;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the app in Robolectric as a launcher would, from the
 * manifest's launcher intent with the real Application, follows the activities it opens until it
 * settles, prints the visible text of the resumed window and writes its PNG under target/.
 * Arguments: [activity class name [key=value ...]] opens that activity with string extras instead.
 */
public class StartApp {
    public static void main(String[] arguments) {
        // Robolectric loads the test class again in its own class loader: the arguments go over as a property.
        System.setProperty("start.args", String.join("\n", arguments));
        // Runs Run synchronously; each failure is printed with its stack trace.
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exits 0 only when the test passed, so a calling script can check the status.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void start() throws Exception {
            Intent intent;
            // An empty property means no arguments; splitting an empty string would instead yield
            // one empty argument, which would be read as a class name.
            String[] args = System.getProperty("start.args", "").isEmpty() ? new String[0] : System.getProperty("start.args").split("\n");
            if (args.length == 0) {
                // With no arguments, the manifest's launcher activity is looked up by the package
                // name.
                intent = RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            } else {
                intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), args[0]);
                for (int i = 1; i < args.length; i++) {
                    // The limit of 2 keeps any further '=' in the value, so a=b=c gives key a and
                    // value b=c; a bare key gets an empty string.
                    String[] pair = args[i].split("=", 2);
                    intent.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
                }
            }
            // Robolectric runs no manifest providers: start WorkManager as androidx.startup's provider would.
            AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
            // The airport finder is a paid web service: its stand-in on this machine answers instead.
            AirportsFinderServer.start();
            // The promoted-apps list does not ship: its stand-in serves the test list.
            HttpServer promo = PromoListServer.start(new File("stubs/com/velrobex/promoapp/promo_apps.json"), 0);
            // Port 0 lets the system pick a free port; the chosen port is read back and published
            // in the promoapp.url property.
            System.setProperty("promoapp.url", "http://localhost:" + promo.getAddress().getPort() + "/apps");
            Activity activity = null;
            // Follows what each screen starts (the splash opens the main screen), a few hops at most.
            for (int hop = 0; intent != null && hop < 5; hop++) {
                // Needs an explicit component; an intent without one was already set to null on
                // the previous hop.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup takes the activity through create, start, post-create, resume and visible.
                activity = Robolectric.buildActivity(type, intent).setup().get();
                // Advances the main looper clock by five seconds, so posts delayed by up to that
                // long run now.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                // Pops the next intent the app started; null ends the loop.
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // An intent with no component is resolved outside the app and cannot be built
                // here, so following stops at the current screen.
                if (intent != null && intent.getComponent() == null) {
                    System.out.println("Opens outside the app: " + intent);
                    intent = null;
                }
            }
            // The decor view is the root of the whole window, toolbar and content included.
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getName());
            printText(root);
            File png = new File("target", "start-" + activity.getClass().getSimpleName() + ".png");
            // The sizes are at least 1 because createBitmap rejects a zero width or height, as a
            // window that was never laid out would have.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality argument has no effect on lossless PNG.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== picture: " + png.getAbsolutePath());
        }

        private static void printText(View view) {
            // isShown is false when this view or any ancestor is not visible, so a hidden branch
            // is skipped whole.
            if (!view.isShown()) {
                return;
            }
            // Empty texts are skipped; buttons and edit fields are TextViews too and are printed.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                // Depth-first in child order, so the output follows the layout's drawing order.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printText(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
