package com.teltazo.passenger.module.yy;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.Supplier;

/** Router start and waiting for what the app does off the main thread, for these tests. */
final class RouterTestSupport {

    private RouterTestSupport() {
    }

    /**
     * ARouter is set up once per process: its context is still the first test's Application, so
     * point it at this test's one.
     */
    static void initRouter() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Navigation passes the router's interceptors on a worker thread before it lands on the main one. */
    static Intent nextStartedActivity() {
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static <T> T await(Supplier<T> result) {
        long end = System.nanoTime() + 5_000_000_000L;
        T value;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            value = result.get();
            if (value != null || System.nanoTime() > end) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        assertNotNull("nothing came", value);
        return value;
    }
}
