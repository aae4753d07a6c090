/*
 * Shows one view, either at once or by sliding it up into place from one own height below over 250
 * ms, and records the show on the owning AnimatedVisibilityController; the Integer argument is
 * ignored. lastShowTime on the controller is set before the view changes. The view joins the
 * controller's visibleViews set only once it is fully shown. After that, the optional completion
 * callback gets the same truncated timestamp.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.autonavi.common.Callback;

public class AnimatedShowCallback implements Callback<Integer> {
	final AnimatedVisibilityController controller;
	final View willShow;
	final boolean showAnim;
	final Callback callback;

	AnimatedShowCallback(AnimatedVisibilityController controller, View view, boolean showAnim, Callback callback) {
		this.controller = controller;
		this.willShow = view;
		this.showAnim = showAnim;
		this.callback = callback;
	}

	@Override
	public void callback(Integer object) {
		final AnimatedVisibilityController owner = this.controller;
		final View view = this.willShow;
		final boolean anim = this.showAnim;
		final Callback done = this.callback;

		// A null or already visible view ends the call with no timestamp, no set change and no
		// completion callback.
		if (view == null || view.getVisibility() == View.VISIBLE) {
			return;
		}

		// The cast keeps only the low 32 bits of the millisecond clock, so the value may be
		// negative and repeats about every 49.7 days.
		final int showTime = (int) System.currentTimeMillis();
		owner.lastShowTime = showTime;

		for (Object listener : owner.listeners) {

		}

		if (anim) {
			// The view is made visible as its animation starts, since a hidden view's animation
			// may never run; membership in visibleViews changes only when the animation ends. The
			// callback gets the same showTime as the one stored on the owner.
			Animation.AnimationListener listener = new Animation.AnimationListener() {
				@Override
				public final void onAnimationEnd(Animation animation) {
					owner.visibleViews.add(view);

					if (done != null) {
						done.callback(showTime);
					}
				}

				@Override
				public final void onAnimationRepeat(Animation animation) {
				}

				@Override
				public final void onAnimationStart(Animation animation) {
				}
			};

			if (view != null) {
				Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
						Animation.RELATIVE_TO_SELF, 0.f);
				animation.setDuration(250);
				animation.setAnimationListener(listener);
				animation.setFillAfter(false);
				animation.setStartOffset(0);
				view.setDrawingCacheEnabled(true);
				view.setVisibility(View.VISIBLE);
				view.startAnimation(animation);
			}
		} else {
			view.setVisibility(View.VISIBLE);
			owner.visibleViews.add(view);

			if (done != null) {
				done.callback(showTime);
			}
		}
	}

	@Override
	public void error(Throwable e, boolean isCallbackError) {

	}
}
