/*
 * Decides whether and how to offer an update to installed version 1.0.0.133. A delayed background
 * check feeds processUpdate, which reports the new-version flag and then opens the update dialog.
 * Forced updates always get the dialog. Recommended ones get it at most three times per version,
 * with 24 hours between prompts, tracked in shared preferences. requestUpdate goes through
 * LatestVersionCallback instead and skips those limits.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import com.teltazo.passenger.module.update.model.UpdateBean
import com.mireza.tripsdk.TripSDK
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONObject

import timber.log.Timber

/**
 * 用于升级更新的管理器
 */
object UpdateManager {

    @JvmStatic
    @SuppressLint("CheckResult")
    fun scheduleUpdateCheck() {
        // The delay is 2 to 4 seconds: random() in [0,1) times 3 truncates to 0, 1 or 2, which is
        // added to 2. ErrorConsumer swallows errors.
        Completable.timer(2 + (Math.random() * 3).toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(UpdateCheckAction, ErrorConsumer)
    }

    @JvmStatic
    fun requestUpdate() {
        ConfigLoader.fetchByKey("upgradeVersion", UpdateBean::class.java, LatestVersionCallback)
    }

    /**
     * The update is forced when the installed version is below minVersion, when the mode is
     * "force", or when the installed version is listed as unavailable; any one of these suffices.
     */
    private fun isForceUpdate(bean: UpdateBean): Boolean {
        // 是否强制升级
        return (!bean.minVersion.isNullOrEmpty() && AppUtils.compareVersions("1.0.0.133", bean.minVersion) < 0) || "force" == bean.mode ||
                bean.unavailableVersions?.find { it == "1.0.0.133" } != null
    }

    internal fun processUpdate(update: UpdateBean) {
        val currentVersion = "1.0.0.133"
        val latestUpdate = update.latestVersion
        val hasUpdate = !latestUpdate.isNullOrEmpty() && AppUtils.compareVersions(update.latestVersion, currentVersion) > 0

        // The SDK gets the flag before the early return, so it also learns of the no-update case.
        notifyAppNewVersion(hasUpdate)
        if (!hasUpdate) {
            Timber.tag("UpdateManager").i("target version smaller than current")
            return
        }

        val bundle = Bundle()
        bundle.putString("currentVersion", currentVersion)
        bundle.putString("latestVersion", update.latestVersion)
        DataTracker.trackWithParams("upgrade", "P00011", "", bundle)

        // 强制升级
        if (isForceUpdate(update)) {
            openUpdateDialog(update)
        } else if (update.mode == "rec") {
            // 建议升级
            var updatePop: UpdatePop? = null

            // 读取缓存内容
            val updatePopStr = SharedPrefs.getString("recShowUpdate", null)

            if (updatePopStr != null) {
                updatePop = JsonUtils.fromJson(updatePopStr, UpdatePop::class.java)
            }

            // When nothing is cached or parsing yields null, the record starts from zero, so the
            // first prompt passes the 24-hour test.
            if (updatePop == null) {
                updatePop = UpdatePop(0, 0, 0)
            }

            // 输出日志信息
            Timber.tag("UpdateManager").i("current version is %d, update msg is %d %d %d", 133, updatePop.time, updatePop.version, updatePop.count)

            // A record written by an older version restarts the three-prompt allowance. The reset
            // is only in memory and is saved only when a prompt is shown.
            if (updatePop.version < 133) {
                // 如果版本升级了 则重置计数器
                updatePop.count = 0
            }

            val currentTime = System.currentTimeMillis()
            // 如果当前时间距离上次升级提示时间超过了24小时，且弹出提示次数小于3次，则弹出升级提示
            if (currentTime - updatePop.time > 24 * 3600 * 1000 && updatePop.count < 3) {
                // Example: a last prompt at time T with count 2 shows again after T plus
                // 86,400,000 ms and saves count 3. After that, this version never prompts again.
                openUpdateDialog(update)
                val value = JsonUtils.toJson(UpdatePop(currentTime, 133, updatePop.count + 1))
                // If serialization yields null, nothing is saved, and the next check sees the old
                // record.
                if (value != null) {
                    SharedPrefs.putString("recShowUpdate", value)
                }
            }
        }
    }

    internal fun openUpdateDialog(config: UpdateBean) {
        // LatestVersionCallback also reaches this method, so the force flag is computed here from
        // the config.
        RouteHelper.buildPostcard("/update/dialog")
                .withString("content", config.content)
                .withBoolean("forceUpdate", isForceUpdate(config))
                .withString("url", config.url)
                .navigation()

        // 上报给大数据
        val bundle = Bundle()
        bundle.putString("mode", config.mode)
        DataTracker.trackWithParams("upgrade", "P00012", "B001", bundle)
    }

    private fun notifyAppNewVersion(hasNewVersion: Boolean) {
        val updateObj = JSONObject()
                .put("type", "appInitData")
                .put("data", JSONObject().put("appNewVersion", if (hasNewVersion) 1 else 0))
        TripSDK.getInstance().notifyInfo(updateObj)
    }

    /**
     * Holds the last prompt time in epoch ms, the version code that wrote the record, and the
     * prompt count. The count is mutable so it can be reset in place.
     */
    private data class UpdatePop(val time: Long, val version: Int, var count: Int)

}
