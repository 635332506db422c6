/*
 * Checks Splash's timing on the paused main looper: a fresh launch shows its text, starts Home
 * only once 2500 ms have passed and then finishes, and pausing before that holds the jump until
 * the screen resumes. Each test sets the static isSplashinMemory flag first, because the outcome
 * depends on it.
 */
package com.raltetro.easyvpn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.raltetro.easyvpn.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashOpensHomeAfterItsDelayThenAtOnceOnTheNextLaunch() {
        Splash.isSplashinMemory = false;
        ActivityController<Splash> first = Robolectric.buildActivity(Splash.class, launcherIntent()).setup();
        Splash splash = first.get();
        assertTrue(splash.splashBinding.mainText.isShown());

        // 2400 ms is just short of the delay, so nothing may have started yet; the next 100 ms
        // crosses it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Nothing resets the flag between the two launches, and this second Splash must start Home
        // during setup, with no idling.
        Splash second = Robolectric.buildActivity(Splash.class, launcherIntent()).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void leavingTheSplashBeforeItsDelayHoldsTheJumpToHomeUntilItsBack() {
        Splash.isSplashinMemory = false;
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, launcherIntent()).setup();
        controller.pause();
        // Three seconds is past the delay, yet a paused Splash must not start Home.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        // After resume, Home must start within 2500 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(HomeActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The intent that a launcher sends, resolved through the manifest. */
    private static Intent launcherIntent() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher activity stops being Splash.
        assertEquals(Splash.class.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
