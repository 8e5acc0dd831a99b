/*
 * main runs the nested Launch test through JUnit, prints any failure traces and exits with 0 or 1
 * so that scripts can read the outcome. Launch finds the launcher activity through the package
 * manager and starts it set up and visible. If that activity started another one at once, Launch
 * starts that one as well, following a single hop. It then draws the window's decor view into a
 * bitmap and writes it as a PNG under target/, named after the final activity's class.
 */
package com.zalnenex.avatarmakerapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.zalnenex.avatarmakerapp.stubs.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (see README): opens the app in Robolectric as Android's launcher would, with an
 * ACTION_MAIN / CATEGORY_LAUNCHER intent, follows the activity it starts, prints that activity's
 * name and saves a picture of its screen under target/. The media store stand-in of stubs/ is
 * registered first, as Android would provide the real one.
 */
public class AppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Without System.exit the process would end with 0 even when the test failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {

        @Test
        public void launch() throws Exception {
            Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
            // Takes the first match; with no launcher activity, get(0) throws and the test fails.
            // Setting the component makes the intent explicit, so start can load the class by its
            // name.
            launcher.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
            Activity activity = start(launcher);
            // Only the first activity started during setup is followed, so a chain of redirects
            // stops after one hop.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
            }
            View screen = activity.getWindow().getDecorView();
            // A window that has not been laid out has zero width or height, and createBitmap
            // throws on that, so this relies on start having made the activity visible.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            File file = new File("target/" + activity.getClass().getSimpleName() + ".png");
            // try-with-resources closes the stream even if compress throws; target/ must already
            // exist, or the FileOutputStream constructor throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The quality value does not matter for PNG, which is lossless.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Started " + activity.getClass().getName() + "; its screen is saved as " + file.getPath());
        }

        @SuppressWarnings("unchecked")
        private static Activity start(Intent intent) throws ClassNotFoundException {
            // Unchecked cast: the component must name an Activity subclass on the test classpath.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            // Runs the tasks already queued on the main looper, so any startActivity they make is
            // recorded before the caller looks.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        }
    }
}
