/*
 * Builds each of the app's custom input views inside a Robolectric activity, sets their XML
 * attributes through Robolectric.buildAttributeSet, then types into, clicks or touches their child
 * views. Each test checks what the view shows and what its listeners receive. Clicks and touches
 * are followed by idling the main looper so that posted work runs before the next check. Views
 * that need focus, clicks or layout are set as the activity's content, and the others are tested
 * while detached.
 */
package com.teltazo.passenger.support.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltazo.passenger.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/** The input the app's code views take: what they show, what they hand on, their attributes. */
@RunWith(RobolectricTestRunner.class)
public class InputViewsTest {

    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so views set as its content
        // are attached and can take focus and clicks.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * All clicks on the account, password and verify-code views go through this helper, so a
     * second click in the same test still registers.
     */
    private static void click(View view) {
        view.performClick();
        // ButterKnife's debouncing listener takes the next click once the attached view's post ran
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void verifyCodeViewMirrorsTypedDigitsIntoItsBoxesUpToItsCount() {
        // vc_count sets both the number of boxes the view builds and the number of characters it
        // keeps.
        VerifyCodeView fewer = new VerifyCodeView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.vc_count, "4").build());
        VerifyCodeView view = new VerifyCodeView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.vc_count, "6").build());
        // The boxes are TextViews inside one LinearLayout, and typing goes to a single EditText
        // whose text is copied into them.
        LinearLayout boxes = view.findViewById(R.id.verify_code_layout);
        EditText input = view.findViewById(R.id.edit_text_view);
        assertEquals(6, boxes.getChildCount());

        // Typing "12" puts "1" in box 0 and "2" in box 1; boxes past the typed text show an em
        // dash (U+2014).
        input.setText("12");
        assertEquals("2", ((TextView) boxes.getChildAt(1)).getText().toString());
        assertEquals("\u2014", ((TextView) boxes.getChildAt(2)).getText().toString());

        // Eight digits are cut to the six the view holds, so getInputContent returns "123456" and
        // box 5 shows "6".
        input.setText("12345678");
        assertEquals("123456", view.getInputContent());
        assertEquals("6", ((TextView) boxes.getChildAt(5)).getText().toString());

        // the view built first keeps its own count of boxes
        ((EditText) fewer.findViewById(R.id.edit_text_view)).setText("12345");
        // With a count of 4, typing "12345" keeps "1234", and box 3 shows "4".
        assertEquals("1234", fewer.getInputContent());
        assertEquals("4", ((TextView) ((LinearLayout) fewer.findViewById(R.id.verify_code_layout)).getChildAt(3)).getText().toString());
    }

    @Test
    public void smsVerifyCodeBoxesMaskPasswordsAndReadTheBoxesThereAre() {
        // vcv_inputType takes an XML input-type name; "numberPassword" gives every box the number
        // class with the password variation.
        SmsVerifyCodeView view = new SmsVerifyCodeView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.vcv_inputType, "numberPassword").build());
        activity.setContentView(view);
        LinearLayout boxes = view.findViewById(R.id.verification_code_layout);
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD,
                ((EditText) boxes.getChildAt(0)).getInputType());
        // This second view is never attached and still has its input type, so the type does not
        // depend on being attached.
        SmsVerifyCodeView text = new SmsVerifyCodeView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.vcv_inputType, "textPassword").build());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) ((LinearLayout) text.findViewById(R.id.verification_code_layout)).getChildAt(0)).getInputType());

        List<String> filled = new ArrayList<>();
        view.setOnCodeFinishListener(new SmsVerifyCodeView.OnCodeFinishListener() {
            @Override
            public void onCodeFilled(String code) {
                filled.add(code);
            }

            @Override
            public void onSendClicked() {
            }
        });
        // a larger count set after the four boxes were built
        view.setCodeCount(6);
        // Filling each of the four existing boxes with one digit completes the code, so the
        // listener gets "1234" once and does not wait for six.
        for (int i = 0; i < 4; i++) {
            ((EditText) boxes.getChildAt(i)).setText(String.valueOf(i + 1));
        }
        assertEquals(Collections.singletonList("1234"), filled);
        assertEquals("1234", view.getVerifyCode());
        // After clearCode every box is empty, so getVerifyCode, which reads the boxes, returns "".
        view.clearCode();
        assertEquals("", view.getVerifyCode());
    }

    @Test
    public void navBarLeftTapIsIgnoredWhileTheLeftButtonIsDisabled() {
        // Setting cnb_leftEnable to "false" makes the left button start disabled.
        CustomerNavBar bar = new CustomerNavBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cnb_leftEnable, "false").build());
        activity.setContentView(bar);
        // A one-element array lets the lambda count taps, because a lambda can only capture
        // effectively final locals.
        int[] taps = {0};
        bar.setLeftListener(() -> taps[0]++);
        View left = bar.findViewById(R.id.fly_left_btn);

        // While the button is disabled the tap reaches no listener; after setLeftBtnEnable(true)
        // the same tap counts once.
        touch(left);
        assertEquals(0, taps[0]);
        bar.setLeftBtnEnable(true);
        touch(left);
        assertEquals(1, taps[0]);
    }

    /**
     * Dispatches a DOWN at time 0 and an UP 10 ms later at (1,1), so the view's own touch handling
     * runs, not performClick; the looper is then idled so the click posted on UP runs.
     */
    private static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountInputShowsClearOnlyWithFocusAndTextAndHandsOnChanges() {
        AccountInputView view = new AccountInputView(activity);
        activity.setContentView(view);
        StringBuilder seen = new StringBuilder();
        // The watcher appends every text it is handed plus a bar, which records each change in
        // order.
        view.setTextWatcher((s, start, before, count) -> seen.append(s).append('|'));
        EditText field = view.findViewById(R.id.et_phone_number);
        View clear = view.findViewById(R.id.btn_clear);

        // Text alone leaves the clear button hidden because the field has no focus; focus plus
        // text shows it.
        view.setAccount("138");
        assertEquals(View.GONE, clear.getVisibility());
        field.requestFocus();
        assertEquals(View.VISIBLE, clear.getVisibility());

        click(clear);
        assertEquals("", view.getAccount());
        assertEquals(View.GONE, clear.getVisibility());
        // "138||" comes from two calls: "138" from setAccount and then "" from the clear, each
        // followed by "|".
        assertEquals("138||", seen.toString());
    }

    @Test
    public void pwdInputTogglesShowingThePasswordAndClears() {
        PwdInputView view = new PwdInputView(activity);
        activity.setContentView(view);
        EditText field = view.findViewById(R.id.et_pwd);
        TextView toggle = view.findViewById(R.id.btn_show_hide);
        field.setText("secret");

        // The first tap removes the password transformation so the text shows and relabels the
        // toggle with the hide string; the second tap masks the text again and restores the show
        // label.
        click(toggle);
        assertFalse(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(activity.getString(R.string.hide), toggle.getText().toString());
        click(toggle);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(activity.getString(R.string.show), toggle.getText().toString());

        // The clear button empties the field, after which getString returns "".
        click(view.findViewById(R.id.btn_clear));
        assertEquals("", view.getString());
    }

    @Test
    public void commonVerifyCodeAsksForACodeOnlyWithANetwork() {
        CommonVerifyCodeView view = new CommonVerifyCodeView(activity);
        activity.setContentView(view);
        int[] requests = {0};
        view.setOnVerifyCodeListener(() -> requests[0]++);
        View send = view.findViewById(R.id.btn_send_verify_code);

        // With Robolectric's default active network, the tap calls the listener once.
        click(send);
        assertEquals(1, requests[0]);

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Once the active network is null, the next tap shows the network_disconnect toast and
        // skips the listener, so the count stays at 1.
        shadowOf(manager).setActiveNetworkInfo(null);
        click(send);
        assertEquals(1, requests[0]);
        assertEquals(activity.getString(R.string.network_disconnect), ShadowToast.getTextOfLatestToast());

        ((EditText) view.findViewById(R.id.et_verification_code)).setText("4321");
        // getVerifyCode returns the code field's text as typed.
        assertEquals("4321", view.getVerifyCode());
    }

    @Test
    public void buttonWithProgressBarTakesItsTextAndStateFromAttributes() {
        // bwp_text sets the label and bwp_enabled the enabled state of the inner text view.
        ButtonWithProgressBar fromXml = new ButtonWithProgressBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bwp_text, "Go").addAttribute(R.attr.bwp_enabled, "true").build());
        assertEquals("Go", fromXml.getButtonTextView().getText().toString());
        assertTrue(fromXml.getButtonTextView().isEnabled());

        // Without attributes the inner button starts disabled.
        assertFalse(new ButtonWithProgressBar(activity).getButtonTextView().isEnabled());
    }

    @Test
    public void stringTabViewBuildsATabPerPageAndATapSelectsItsPage() {
        // The pager gets four blank pages, the same number as the titles given to the tab view.
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The added view is also returned as the page key, which is what isViewFromObject
                // compares it with.
                View page = new View(activity);
                container.addView(page);
                return page;
            }
        });
        // titles from the layout: Home, Work, Other, Custom
        StringTabView tabs = new StringTabView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.stvTitles, "@android:array/emailAddressTypes").build());
        // Tabs and pager share one attached layout, so layout and click handling run for both.
        LinearLayout root = new LinearLayout(activity);
        root.addView(tabs);
        root.addView(pager);
        activity.setContentView(root);
        // After setViewPager the tab strip has one child per title, four here.
        tabs.setViewPager(pager);

        assertEquals(4, tabs.getChildCount());
        // Each tab is a FrameLayout whose first child is the title TextView; index 2 holds
        // "Other".
        TextView month = (TextView) ((FrameLayout) tabs.getChildAt(2)).getChildAt(0);
        assertEquals("Other", month.getText().toString());
        // Clicking the title, followed by idling, moves the pager to page 2, turns that title
        // black and marks its tab selected.
        month.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Color.BLACK, month.getCurrentTextColor());
        assertTrue(tabs.getChildAt(2).isSelected());
    }
}
