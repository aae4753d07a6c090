package com.teltazo.passenger;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Router start, waiting for what the app does off the main thread, and preference taps, for the tests. */
public final class RouterTestSupport {

    private RouterTestSupport() {
    }

    /**
     * ARouter is set up once per process: its context is still the first test's Application, so
     * point it at this test's one.
     */
    public static void initRouter() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Navigation passes the router's interceptors on a worker thread before it lands on the main one. */
    public static Intent nextStartedActivity(Duration timeout) {
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), timeout);
    }

    /** Runs the main looper until result gives a value, and returns it. */
    public static <T> T await(Supplier<T> result, Duration timeout) {
        long end = System.nanoTime() + timeout.toNanos();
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

    /** Runs the main looper until done holds. */
    public static void awaitUntil(BooleanSupplier done, Duration timeout) {
        await(() -> done.getAsBoolean() ? Boolean.TRUE : null, timeout);
    }

    /** Taps the row of the preference KEY on a preference screen, as a user does. */
    public static void tapPreference(Fragment fragment, String key) {
        ListView list = fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
            }
        }
    }
}
