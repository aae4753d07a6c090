/*
 * Drives the SMS login screens against a backend server that each test starts on the default port
 * and stops afterwards. The server's account routes expose the codes it issued and the users
 * behind its tokens, so the tests type the real code and compare users. Screens are reached in two
 * ways: next() takes the next activity started through the router, and open() builds the
 * verification screen directly with an "account" extra. Requests run on other threads, so every
 * outcome is waited for with await(), which keeps the main looper running. The tests cover a full
 * SDK login, a wrong code and no network, risk answers, and attachment of the screen's fragment.
 */
package com.teltazo.passenger.module.account.platform.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mireza.tripsdk.Inner.TripSDKImpl;
import com.teltazo.passenger.R;
import com.teltazo.passenger.RouterTestSupport;
import com.teltazo.passenger.module.account.platform.home.AccountHomeActivity;
import com.teltazo.passenger.module.account.platform.riskcontrol.DialogFragmentRiskInfo;
import com.teltazo.passenger.module.account.platform.riskcontrol.DialogFragmentRiskMSM;
import com.teltazo.passenger.module.account.session.IAccountService;
import com.teltazo.passenger.module.yy.YYCommunicationService;
import com.teltazo.passenger.support.component.SupportActivity;

import backend.AccountRoutes;
import backend.BackendServer;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The SMS login of /account/home and /account/verification against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VerifyLoginTest {

    private BackendServer backend;
    private AccountRoutes routes;
    /**
     * A copy-on-write list, so infos the SDK listener adds while await() polls can be read without
     * locking; the SDK test reads the first one.
     */
    private final List<JSONObject> sdkInfos = new CopyOnWriteArrayList<>();
    /**
     * Only the SDK login test creates this service, so tearDown destroys it only when it is set.
     */
    private ServiceController<YYCommunicationService> yy;

    @Before
    public void setUp() throws Exception {
        // The port is fixed, so each test's server must be stopped in tearDown before the next
        // test binds it again.
        backend = BackendServer.create().start(BackendServer.DEFAULT_PORT);
        // Holds the SMS code the server issued for each number and the user each token or auth
        // code belongs to.
        routes = (AccountRoutes) backend.store.get("account");
        TripSDKImpl.getInstance().setProviderInfoListener(sdkInfos::add);
    }

    @After
    public void tearDown() {
        backend.stop();
        if (yy != null) {
            yy.destroy();
        }
    }

    @Test
    public void theSdkLoginAsksForTheNumberThenLogsInWithTheCodeTheServerSent() throws Exception {
        // The router is set up first, because the login action reaches its screens through routes.
        RouterTestSupport.initRouter();
        yy = Robolectric.buildService(YYCommunicationService.class).create();
        Robolectric.buildActivity(SupportActivity.class).setup();
        // The SDK login action opens the account home screen, which next() picks up as the next
        // started activity.
        TripSDKImpl.getInstance().sendAction2Provider("{\"type\":\"login\"}");
        AccountHomeActivity home = next(AccountHomeActivity.class);
        EditText phone = home.findViewById(R.id.et_phone_number);
        // Ten digits are rejected: no screen opens, and the latest toast is the enter_right_number
        // text.
        phone.setText("1380013800");
        home.findViewById(R.id.btn_get_code).performClick();
        assertEquals(home.getString(R.string.enter_right_number), ShadowToast.getTextOfLatestToast());

        // With eleven digits the tap opens the verification screen, whose tips show the number.
        phone.setText("13800138000");
        home.findViewById(R.id.btn_get_code).performClick();
        VerifyLoginActivity activity = next(VerifyLoginActivity.class);
        TextView tips = activity.findViewById(R.id.verification_account_tips);
        assertTrue(tips.getText().toString().contains("13800138000"));
        // No button is pressed here: filling the code boxes alone leads to the login that the SDK
        // listener then reports.
        type(activity, routes.smsCode("13800138000"));
        await(() -> !sdkInfos.isEmpty());

        JSONObject info = sdkInfos.get(0);
        assertEquals("login", info.getString("type"));
        IAccountService session = (IAccountService) ARouter.getInstance().build("/account/service").navigation();
        assertTrue(session.isLoggedIn());
        // The token in the SDK info maps on the server to the same user id the session reports.
        assertEquals(Long.valueOf(session.getUserId()), routes.authCodeUser(info.getJSONObject("data").getString("token")));
    }

    @Test
    public void wrongCodeOrNoNetworkShowsTheErrorAndClearsTheCode() {
        // open() does not send a code, so sendCode waits out the count-down and taps send before
        // the server holds a code.
        VerifyLoginActivity activity = open("13800138001");
        sendCode(activity);
        await(() -> routes.smsCode("13800138001") != null);
        String code = routes.smsCode("13800138001");
        // Whichever of "0000" and "1111" differs from the real code is typed, so the attempt is
        // wrong whatever code the server drew.
        type(activity, code.equals("0000") ? "1111" : "0000");
        await(() -> "the verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        // After the error the first box is empty again, so the code has to be typed anew.
        assertEquals("", ((EditText) boxes(activity).getChildAt(0)).getText().toString());

        // With the server stopped, a send from a new screen fails, and the toast switches to the
        // network_disconnect text.
        backend.stop();
        sendCode(open("13800138002"));
        String offline = activity.getString(R.string.network_disconnect);
        await(() -> offline.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void riskAnswersOpenTheCaptchaOrTheRiskDialogs() {
        // For this number the send brings up a dialog with a slider; the wait needs the dialog
        // showing and a SeekBar inside it.
        sendCode(open("12040101000"));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findSlider(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        SeekBar slider = findSlider(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // setProgress does not call the start/stop tracking callbacks, so the release is delivered
        // to the listener by hand.
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // Once the slider check passes, the code is sent and the server records it for the number.
        await(() -> routes.smsCode("12040101000") != null);

        VerifyLoginActivity notice = open("12040103000");
        sendCode(notice);
        // The info dialog is found by its tag and carries the server's message under TIPS_KEY.
        await(() -> notice.getSupportFragmentManager().findFragmentByTag("DialogFragmentRiskInfo") != null);
        Fragment info = notice.getSupportFragmentManager().findFragmentByTag("DialogFragmentRiskInfo");
        assertEquals("this account is limited for safety reasons",
                info.getArguments().getString(DialogFragmentRiskInfo.TIPS_KEY));

        VerifyLoginActivity confirm = open("12040102000");
        sendCode(confirm);
        // The confirm answer shows a DialogFragmentRiskMSM under the tag "RiskMsgDialogFragment".
        await(() -> confirm.getSupportFragmentManager().findFragmentByTag("RiskMsgDialogFragment") instanceof DialogFragmentRiskMSM);
    }

    @Test
    public void theScreenCountsAsAttachedWhileItsActivityLives() {
        VerifyLoginActivity activity = open("13800138003");
        VerifyLoginFragment fragment = (VerifyLoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Right after setup the presenter side sees the view as attached, and finish() alone is
        // enough to end that, with no destroy run.
        assertTrue(fragment.isViewAttached());
        activity.finish();
        assertFalse(fragment.isViewAttached());
    }

    /**
     * Waits up to 10 s for the next started intent, checks that it targets the expected class,
     * then builds that activity from the same intent so its extras arrive.
     */
    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = RouterTestSupport.nextStartedActivity(Duration.ofSeconds(10));
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Builds the verification screen without the router, with the phone number as the "account"
     * extra.
     */
    private static VerifyLoginActivity open(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyLoginActivity.class)
                .putExtra("account", phone);
        return Robolectric.buildActivity(VerifyLoginActivity.class, intent).setup().get();
    }

    /** Waits out the count-down the screen starts with, then taps the send button. */
    private static void sendCode(VerifyLoginActivity activity) {
        // Advances the main looper's clock by 61 s without real waiting, so the delayed count-down
        // messages due in that span all run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        activity.findViewById(R.id.btn_send_verify_code).performClick();
    }

    private static LinearLayout boxes(VerifyLoginActivity activity) {
        return activity.findViewById(R.id.verification_code_layout);
    }

    /**
     * Box i gets character i; a code longer than the layout's child count makes getChildAt return
     * null and the cast-and-set fail.
     */
    private static void type(VerifyLoginActivity activity, String code) {
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes(activity).getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /**
     * Depth-first search in child order that returns the first SeekBar under the view, or null if
     * there is none.
     */
    private static SeekBar findSlider(android.view.View view) {
        if (view instanceof SeekBar) {
            return (SeekBar) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SeekBar found = findSlider(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper while the requests go out on their own threads, until done holds. */
    private static void await(BooleanSupplier done) {
        // Gives up after 10 s.
        RouterTestSupport.awaitUntil(done, Duration.ofSeconds(10));
    }
}
