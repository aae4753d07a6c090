/*
 * Shows a single-item splash ad inside a caller-supplied container, either a fitted image with a
 * countdown or a video that plays to its end. The constructor fixes the kind from adType. showAd
 * inflates the matching layout, then applies the title, background and button styling that both
 * kinds share. Closing is reported through one AdCloseListener from several places: the start
 * button, the skip button, the countdown, and video completion or error. The start and skip
 * handlers cancel the countdown first, so it cannot close again after them.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.autonavi.ad.AdSplashVideoView;
import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.common.utils.RemotePackageConfig;
import com.autonavi.minimap.bundle.webview.page.WebViewPage;
import com.autonavi.minimap.common.R;

import org.json.JSONObject;

public final class SplashAdController {
    /**
     * Stays 0 when adType is neither 1 nor 2, which sends showAd into its default branch.
     */
    private int splashType;
    private ImageView imageView;
    AdSplashVideoView videoView;
    Activity activity;
    AdCloseListener listener;
    AdInfo adInfo;
    /**
     * Number of countdown ticks seen so far; it is compared with the display seconds to decide
     * when to close.
     */
    int skipCount;
    TextView timeText;
    CountDownTimer countDownTimer;
    /**
     * Set by the first tap on the start button, so further taps are ignored.
     */
    boolean clicked = false;
    private FrameLayout container;
    private boolean loaded = false;

    public SplashAdController(Activity activity, FrameLayout container, AdInfo adInfo, AdCloseListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.adInfo = adInfo;
        this.container = container;
        if(adInfo.adType == 1) {
            this.splashType = SplashType.IMAGE;
        }
        else if(adInfo.adType == 2) {
            this.splashType = SplashType.VIDEO;
        }
    }

    public final void showAd() throws Exception {
        // Only the first item is shown, and its media comes from resPath, which isAdAvailable
        // fills.
        final AdItem adItem = this.adInfo.ads.get(0);
        int displayTime;
        switch(this.splashType) {
            case SplashType.IMAGE:
                View imageLayout = activity.getLayoutInflater().inflate(R.layout.ad_single_image_splash, null);
                container.addView(imageLayout);

                imageView = container.findViewById(R.id.ad_imageView);
                @SuppressWarnings("deprecation") BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), adItem.resPath);

                imageView.setImageDrawable(drawable);
                int screenWidth = DisplayUtil.getScreenWidth();
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = screenWidth;
                // The image is screen-wide and its height follows the bitmap.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                imageView.setLayoutParams(params);
                imageView.setMaxWidth(screenWidth);
                // Height is capped at five times the screen width, so a very tall bitmap is
                // limited there.
                imageView.setMaxHeight(screenWidth * 5);
                container.setVisibility(View.VISIBLE);
                // A missing or non-positive displayTime becomes 3 seconds, so image ads always get
                // a countdown.
                displayTime = this.adInfo.displayTime > 0 ? this.adInfo.displayTime : 3;
                this.timeText = container.findViewById(R.id.ad_time);

                // Uses the same rule as the banner: the color's luma picks dark or light text for
                // the countdown and status bar. For example, white gives darkness 0, which is
                // below 0.5, so the text is dark.
                if(!TextUtils.isEmpty(adItem.bgColor)) {
                    int backgroundColor = Color.parseColor(adItem.bgColor);

                    if (StatusBarUtil.isSupported()) {
                        double darkness = 1.0d - ((((((double) Color.red(backgroundColor)) * 0.299d) + (((double) Color.green(backgroundColor)) * 0.587d)) + (((double) Color.blue(backgroundColor)) * 0.114d)) / 255.0d);
                        boolean darkMode = darkness < 0.5d;

                        if (darkMode) {
                            this.timeText.setTextColor(Color.parseColor("#80000000"));
                            StatusBarUtil.setStatusBarDarkText(this.activity, Color.parseColor("#00000000"));
                        } else {
                            this.timeText.setTextColor(Color.parseColor("#80ffffff"));
                            StatusBarUtil.setStatusBarLightText(this.activity, Color.parseColor("#00000000"));
                        }
                    }
                }
                break;
            case SplashType.VIDEO:
                View movieLayout = activity.getLayoutInflater().inflate(R.layout.ad_movie_splash, null);
                container.addView(movieLayout);

                videoView = container.findViewById(R.id.ad_videoView);
                params = videoView.getLayoutParams();
                // The video is 31 dp narrower than the screen on each side and has a 4:3 shape.
                // Example: a 1080 px screen where 31 dp is 93 px gives width 894 and height 894 *
                // 3 / 4 = 670 after integer division.
                int videoWidth = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(31.0f) * 2;
                int videoHeight = (videoWidth * 3) / 4;
                params.width = videoWidth;
                params.height = videoHeight;
                videoView.setLayoutParams(params);
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public final void onPrepared(MediaPlayer mediaPlayer) {
                        // The info and completion listeners are attached in onPrepared, on the
                        // player handed over there.
                        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                                // The window is switched to black only once the first frame is
                                // drawn.
                                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && SplashAdController.this.videoView != null) {
                                    SplashAdController.this.videoView.setSplashVideoStatue(true);
                                    SplashAdController.this.activity.getWindow().getDecorView().setBackgroundColor(Color.BLACK);
                                    SplashAdController.this.activity.getWindow().setBackgroundDrawable(null);
                                }
                                return true;
                            }
                        });
                        // Video ads close when playback ends, since they get no countdown.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public final void onCompletion(MediaPlayer mediaPlayer) {
                                SplashAdController.this.listener.onClose();
                            }
                        });
                    }
                });
                // Returning true marks the error as handled, and the ad closes instead of playing.
                videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                        SplashAdController.this.listener.onClose();
                        return true;
                    }
                });
                videoView.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public final boolean onKey(View v, int keyCode, KeyEvent event) {
                        // The back key only pauses playback; returning false lets the key pass on
                        // to other handlers.
                        if (keyCode != KeyEvent.KEYCODE_BACK || SplashAdController.this.videoView == null) {
                            return false;
                        }
                        SplashAdController.this.videoView.pause();
                        return false;
                    }
                });
                videoView.invalidate();
                videoView.setVideoPath(adItem.resPath);
                videoView.start();
                videoView.requestFocus();
                container.setVisibility(View.VISIBLE);
                this.timeText = container.findViewById(R.id.ad_time);
            // The video case has no break and runs on into here, so video ads end with displayTime
            // 0: no countdown starts and the time text shows only the skip label.
            default:
                displayTime = 0;
                break;
        }

        // Where StatusBarUtil reports support, the content is pushed below the status bar by the
        // bar's height.
        if (StatusBarUtil.isSupported()) {
            container.findViewById(R.id.status_layout).setPadding(0, StatusBarUtil.getStatusBarHeight(container.getContext()), 0, 0);
        }

        TextView titleTextView = container.findViewById(R.id.ad_title);

        // The title color applies only when a title is set.
        if (!TextUtils.isEmpty(adItem.title)) {
            titleTextView.setText(adItem.title);
            if (!TextUtils.isEmpty(adItem.titleColor)) {
                titleTextView.setTextColor(Color.parseColor(adItem.titleColor));
            }
        }
        View rootLayout = container.findViewById(R.id.ad_root_layout);
        // A background color takes precedence over a cached background image; with neither, the
        // layout's own background stays.
        if (!TextUtils.isEmpty(adItem.bgColor)) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(adItem.bgColor));
            rootLayout.setBackground(colorDrawable);
        } else if (!TextUtils.isEmpty(adItem.bgPath)) {
            Drawable bgDrawable = new BitmapDrawable(this.activity.getResources(), adItem.bgPath);
            rootLayout.setBackground(bgDrawable);
        }
        Button startButton = container.findViewById(R.id.ad_btn_start);
        if (!TextUtils.isEmpty(adItem.button)) {
            startButton.setText(adItem.button);
        }
        if (!TextUtils.isEmpty(adItem.btnTextColor)) {
            startButton.setTextColor(Color.parseColor(adItem.btnTextColor));
        }
        // As with the background, a button color wins over a cached button image. The color is
        // turned into two drawables at alpha 225 and 255, which createPressedStateDrawable
        // combines.
        if (!TextUtils.isEmpty(adItem.btnBgColor)) {
            int btnBgColor = Color.parseColor(adItem.btnBgColor);
            Drawable buttonDrawable = DrawableUtil.createPressedStateDrawable(DrawableUtil.createAlphaDrawable(btnBgColor, 225), DrawableUtil.createAlphaDrawable(btnBgColor, 255));

            startButton.setBackground(buttonDrawable);
        } else if (!TextUtils.isEmpty(adItem.btnPath)) {
            BitmapDrawable buttonImage = new BitmapDrawable(this.activity.getResources(), adItem.btnPath);
            startButton.setBackground(buttonImage);
        }
        startButton.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View v) {
                // The clicked flag lets only the first tap act, so this button requests onClose
                // once.
                if (!SplashAdController.this.clicked) {
                    SplashAdController.this.clicked = true;
                    // Stops the countdown, as the skip button does, so its end cannot call onClose again.
                    if (SplashAdController.this.countDownTimer != null) {
                        SplashAdController.this.countDownTimer.cancel();
                    }
                    // With a link, the web page is started and the click is logged, and onClose
                    // follows in finally even if that throws. Without a link, the tap just closes.
                    if (!TextUtils.isEmpty(adItem.link)) {
                        try {
                            WebViewConfig webViewConfig = new WebViewConfig(adItem.link);
                            PageContext page = PageListenerRegistry.getTopPage();
                            PageParams pageParams = new PageParams();
                            pageParams.put("h5_config", webViewConfig);
                            page.startPage(WebViewPage.class, pageParams);
                            JSONObject object = new JSONObject();
                            try {
                                object.put("id", SplashAdController.this.adInfo.adId);
                            } catch (Exception ex) {
                            }
                            if (RemotePackageConfig.getType(AMapAppGlobal.getApplication()) == 1) {
                                StatTracker.trackEvent("dri-eventopenapppage", "eventopenapppage_click", object);
                            } else {
                                StatTracker.trackEvent("openapppage", "click_eventopenapppage", object);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            SplashAdController.this.listener.onClose();
                        }
                    } else {
                        SplashAdController.this.listener.onClose();
                    }
                }
            }

        });
        if (displayTime > 0) {
            // Recomputes the same seconds as the image branch, since only that branch reaches here
            // with a positive value.
            int countdownSeconds = this.adInfo.displayTime > 0 ? this.adInfo.displayTime : 3;
            // The timer runs one second longer than the display time and ticks every second.
            // Example with 3 seconds: it lasts 4000 ms, a tick with 3500 ms left shows 3500 / 1000
            // - 1 = 2, and negative results display as 0.
            this.countDownTimer = new CountDownTimer(((long) (countdownSeconds * 1000)) + 1000, 1000) {

                public void onTick(long millisUntilFinished) {
                    SplashAdController.this.skipCount++;
                    long second = (millisUntilFinished / 1000) - 1;
                    TextView textView = SplashAdController.this.timeText;
                    StringBuilder sb = new StringBuilder();
                    sb.append(second < 0 ? 0 : second);
                    sb.append("s跳过");
                    textView.setText(sb.toString());
                    // Closes on the displayTime-th tick or when the shown value reaches 0,
                    // whichever comes first; the timer stops there, so onClose comes once.
                    if (SplashAdController.this.skipCount == countdownSeconds || second == 0) {
                        cancel();
                        SplashAdController.this.listener.onClose();
                    }
                }

                // onFinish does nothing; closing is done from onTick.
                public void onFinish() {
                }
            };
            this.countDownTimer.start();
        } else {
            // Reached for video ads, whose timeText gets only the skip label.
            this.timeText.setText("跳过");
        }
        container.findViewById(R.id.ad_btn_skip).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Skip cancels any running countdown before closing, so the timer cannot close
                // again; it does not set clicked.
                if (SplashAdController.this.countDownTimer != null) {
                    SplashAdController.this.countDownTimer.cancel();
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("id", SplashAdController.this.adInfo.adId);
                } catch (Exception e) {
                }
                if (RemotePackageConfig.getType(AMapAppGlobal.getApplication()) == 1) {
                    StatTracker.trackEvent("dri-eventopenapppage", "eventopenapppage_close", object);
                } else {
                    StatTracker.trackEvent("openapppage", "close_eventopenapppage", object);
                }
                SplashAdController.this.listener.onClose();
            }
        });
    }

    static final class SplashType {
        public static final int IMAGE = 1;
        public static final int VIDEO = 2;
        /**
         * values() hands out a copy, so callers cannot change this shared array.
         */
        private static final int[] valueArray = new int[]{IMAGE, VIDEO};

        public static int[] values() {
            return valueArray.clone();
        }

        protected SplashType() {
        }
    }
}
