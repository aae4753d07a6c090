package unnamed

import com.teltazo.passenger.R
import com.teltazo.passenger.module.update.model.UpdateBean

object LatestVersionCallback: ConfigCallback<UpdateBean?> {

    override fun onResult(config: UpdateBean?) {
        val latestUpdate = config?.latestVersion
        // Opens the dialog whenever a newer version exists, ignoring mode and prompt limits.
        if (config != null && !latestUpdate.isNullOrEmpty() && AppUtils.compareVersions(config.latestVersion, "1.0.0.133") > 0) {
            UpdateManager.openUpdateDialog(config)
        } else {
            ToastUtil.showResId(R.string.update_app_newest_version)
        }
    }
}
