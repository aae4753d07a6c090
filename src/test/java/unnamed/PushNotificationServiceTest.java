package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The push service's IPushAidl binder answers, over a transaction, the server switch "208". */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationServiceTest {

    private static boolean isPushEnabled(IBinder binder) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.autonavi.minimap.controller.IPushAidl");
        binder.transact(1, data, reply, 0);
        reply.readException();
        return reply.readInt() != 0;
    }

    @Test
    public void binderAnswersTheSwitch() throws Exception {
        // the switch as the last config fetch left it in the prefs cache
        IBinder binder = Robolectric.buildService(PushNotificationService.class).create().get().onBind(new Intent());
        SharedPrefs.putString2("config_global_key", "{\"208\":\"true\"}");
        assertTrue(isPushEnabled(binder));
    }
}
