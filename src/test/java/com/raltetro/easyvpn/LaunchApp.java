/*
 * Drives Splash through its real delay on the paused main looper, follows the intent it starts to
 * build Home, and renders each activity's window into a PNG through show. The API server is
 * started first so that Home's calls get answers.
 */
package com.raltetro.easyvpn;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import standin.ApiServer;

/**
 * Starts the app as a launcher does, in Robolectric, with the API stand-in running: Splash, then
 * Home. Each screen is saved as a PNG in target/launch. Run with `mvn -B test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        ApiServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The flag is static; false makes Splash wait out its delay instead of jumping to Home at
        // once.
        Splash.isSplashinMemory = false;
        Activity splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        show(splash, "splash");
        // 2500 ms is the splash delay that SplashTest pins down, so advancing the clock by it lets
        // Splash start Home.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent home = shadowOf(splash).getNextStartedActivity();
        // Home's class is read from the started intent, so this follows whatever screen Splash
        // actually opens.
        Activity homeActivity = Robolectric.buildActivity(Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home).setup().get();
        show(homeActivity, "home");
        ApiServer.stop();
    }

    private static void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws when either
        // side is 0; native graphics mode is what puts real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/launch/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + activity.getClass().getSimpleName() + ": " + file.getAbsolutePath());
    }
}
