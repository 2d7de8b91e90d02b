/*
 * start walks the app's launch chain. It builds each activity that Robolectric reports as started,
 * lets the main looper run five seconds of its clock, and asks for the next started activity until
 * none is left. It then waits in real time for background answers, draws the last activity's
 * window to a bitmap, and prints the visible texts of that window and of the latest showing
 * dialog.
 */
package in.taltarex.paulharrison;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The app's start here (build/start.sh), not a test: runs the manifest's launcher activity in
 * Robolectric, follows the activities it starts past the splash's 4 s, and on the last one writes
 * target/start/screen.png and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null && intent.getComponent() != null) {
            System.out.println("start: " + intent.getComponent().getClassName());
            // setup drives the activity from create through resume and makes it visible.
            // asSubclass throws if the named class is not an Activity.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Null when the activity started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // the feeds answer on other threads; their results are handed to the main looper
        for (int i = 0; i < 40; i++) {
            // 40 rounds of 200 ms give other threads 8 s of real time, and give the main looper 8
            // s of its clock to run what they post.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }

        View decor = activity.getWindow().getDecorView();
        // Taken before drawing; null when no dialog was shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sized to the decor view's width and height, in ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getName() + ", picture target/start/screen.png");
        printTexts(decor);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out; the walk goes depth-first, in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
