/*
 * Drives the device-id content provider only through the ContentResolver, on its authority, with
 * the key as the URI path. An insert is expected to store the value encoded by StringCodec, both
 * in the SharedPreferenceAdiu preferences and in Settings.System. A query returns one cursor_value
 * row for each store that holds the key. Each test starts from a cleared DeviceIdManager
 * singleton.
 */
package com.autonavi.minimap.adiu.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeviceIdManager;
import unnamed.StringCodec;

/** The provider as other apps reach it, through a ContentResolver on its manifest authority. */
@RunWith(RobolectricTestRunner.class)
public class AdiuContentProviderTest {

    private Application app;
    private ContentResolver resolver;

    @Before
    public void setUp() throws Exception {
        // Clears DeviceIdManager's static instance by reflection, so that nothing from an earlier
        // test in the same process carries over.
        java.lang.reflect.Field instance = DeviceIdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
    }

    private List<String> query(Uri uri) {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            // A null cursor gives an empty list, which is what the unknown-key test expects.
            while (cursor != null && cursor.moveToNext()) {
                ids.add(cursor.getString(cursor.getColumnIndexOrThrow("cursor_value")));
            }
        }
        return ids;
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("SharedPreferenceAdiu", Context.MODE_PRIVATE);
    }

    @Test
    public void insertedIdIsAnsweredUnderItsKeyAndStoredEncoded() {
        Uri uri = Uri.parse("content://com.teltazo.passenger.adiu/adiu_key");
        ContentValues values = new ContentValues();
        values.put("adiu_key", "device-0042");
        resolver.insert(uri, values);

        assertEquals(List.of("device-0042"), query(uri));
        // For this URI, getType answers with the stored id itself, not with a MIME type.
        assertEquals("device-0042", resolver.getType(uri));
        String kept = prefs().getString("adiu_key", null);
        assertNotEquals("device-0042", kept);
        assertEquals("device-0042", StringCodec.decode(kept));
        assertEquals(kept, Settings.System.getString(resolver, "adiu_key"));
    }

    @Test
    public void settingsIdWinsAndIsWrittenBackToTheStoresThatDiffer() throws Exception {
        Settings.System.putString(resolver, "k", StringCodec.encode("A"));
        prefs().edit().putString("k", StringCodec.encode("B")).commit();

        // When the two stores hold different ids, the query returns the Settings value first and
        // the preferences value second.
        assertEquals(List.of("A", "B"), query(Uri.parse("content://com.teltazo.passenger.adiu/k")));

        // The write-back to the preferences happens off the test thread, so the test polls up to
        // 100 times at 20 ms each, about two seconds, until the encoded A appears.
        for (int i = 0; i < 100 && !StringCodec.encode("A").equals(prefs().getString("k", null)); i++) {
            Thread.sleep(20);
        }
        assertEquals("A", StringCodec.decode(prefs().getString("k", null)));
        assertEquals("A", StringCodec.decode(Settings.System.getString(resolver, "k")));
    }

    @Test
    public void unknownKeyAnswersNothing() {
        assertTrue(query(Uri.parse("content://com.teltazo.passenger.adiu/none")).isEmpty());
    }
}
