package com.teltazo.passenger.module.yy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.mireza.tripsdk.Inner.TripSDKImpl;
import com.teltazo.passenger.module.account.platform.verify.VerifyLoginActivity;
import com.teltazo.passenger.support.component.SupportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SDK actions reach the YY service and open the screen they name. */
@RunWith(RobolectricTestRunner.class)
public class YYCommunicationServiceTest {

    private YYCommunicationService service;

    @Before
    public void setUp() throws Exception {
        RouterTestSupport.initRouter();
        service = Robolectric.buildService(YYCommunicationService.class).create().get();
    }

    @Test
    public void triggerBluetoothOpensTheTip() {
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(service.getSystemService(NotificationManager.class)
                .getNotificationChannel(notification.getChannelId()));
        assertNotNull(notification.getSmallIcon());

        TripSDKImpl.getInstance().sendAction2Provider("{\"type\":\"triggerBluetooth\"}");

        assertEquals(BluetoothTipActivity.class.getName(),
                RouterTestSupport.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginInTheForegroundOpensTheVerificationScreen() {
        Robolectric.buildActivity(SupportActivity.class).setup();

        TripSDKImpl.getInstance().sendAction2Provider("{\"type\":\"login\"}");

        assertEquals(VerifyLoginActivity.class.getName(),
                RouterTestSupport.nextStartedActivity().getComponent().getClassName());
    }
}
