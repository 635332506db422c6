package com.raltetro.easyvpn;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

/**
 * Waits for results that RxAndroid posts to the paused main looper.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** Idles the main looper until the condition holds, for 10 s at most; returns its last value. */
    public static boolean waitFor(BooleanSupplier condition) {
        // 200 rounds of a 50 ms sleep make the 10 s limit; the sleep gives background threads time
        // to post their results.
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller's thread still sees it, then gives up.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}
