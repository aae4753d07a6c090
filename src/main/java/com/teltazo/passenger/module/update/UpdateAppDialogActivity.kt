/*
 * Shows an update prompt opened through the ARouter path "/update/dialog", filled from the
 * content, url and forceUpdate extras. Touching outside and pressing back do nothing, so the two
 * buttons are the only way to close it. Confirm logs a tracking event, shows a toast, and 100 ms
 * later opens the url with ACTION_VIEW and closes. Cancel logs and closes. When force is set,
 * closing also exits the whole app.
 */
package com.teltazo.passenger.module.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teltazo.passenger.R
import com.teltazo.passenger.support.component.SupportDialogActivity

import kotlin.jvm.JvmField

import timber.log.Timber

import unnamed.ActivityStackManager
import unnamed.DataTracker
import unnamed.ToastUtil

@Route(path = "/update/dialog")
 class UpdateAppDialogActivity : SupportDialogActivity() {

	@JvmField
	@Autowired(name = "content")
	 var content: String? = null

	@JvmField
	@Autowired(name = "url")
	 var url: String? = null

	@JvmField
	@Autowired(name = "forceUpdate")
	 var force: Boolean = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_update_app)
		setFinishOnTouchOutside(false)
		// Injection must come before bindViews, which reads content and force; without it they
		// stay null and false.
		ARouter.getInstance().inject(this)
		bindViews()
	}

	private fun bindViews() {
		content?.let {
			val tv = findViewById<TextView>(R.id.content_tv)
			tv.text = it
		}
		findViewById<TextView>(R.id.confirm_btn).setOnClickListener {
			val bundle = Bundle()
			bundle.putString("mode", if (force) "force" else "rec")
			DataTracker.trackWithParams("upgrade", "P00012", "B002", bundle)

			ToastUtil.showResId(R.string.update_app_downloading)
			findViewById<TextView>(R.id.content_tv).postDelayed({
				try {
					if (url.isNullOrEmpty().not()) {
						startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
					}
				} catch (e: Exception) {
					Timber.tag("javaClass").e(e)
				}
				// This runs even when url is empty or startActivity threw, so a forced update
				// still exits.
				finishDialogFor(force)
			}, 100)
		}
		findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
			val bundle = Bundle()
			bundle.putString("mode", if (force) "force" else "rec")
			DataTracker.trackWithParams("upgrade", "P00012", "B003", bundle)

			finishDialogFor(force)
		}
	}

	override fun onBackPressed() = Unit

	private fun finishDialogFor(isForce: Boolean) {
		finish()
		// force update exit app
		if (isForce) {
			ActivityStackManager.INSTANCE.exitApp()
		}
	}
}
