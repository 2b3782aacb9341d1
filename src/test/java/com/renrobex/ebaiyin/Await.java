/*
 * Waits on a condition under Robolectric. Each round idles the main looper so posted work and
 * replies run, then calls the condition, and sleeps 20 ms between rounds until the deadline
 * passes.
 */
package com.renrobex.ebaiyin;

import android.os.Looper;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: idles the main looper until a condition holds, or fails after a timeout.
 */
public final class Await {

    private Await() {
    }

    public static void until(Callable<Boolean> cond) {
        until(cond, 10000);
    }

    public static void until(Callable<Boolean> cond, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Only TRUE ends the wait; null or false keeps polling, and an exception from the
                // condition fails the test at once.
                if (Boolean.TRUE.equals(cond.call())) {
                    return;
                }
            } catch (Exception e) {
                throw new AssertionError("condition threw", e);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError("interrupted", e);
            }
        }
    }
}
