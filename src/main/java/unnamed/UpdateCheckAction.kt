/*
 * Runs the background update check: it builds a refresh-only config request for the upgradeVersion
 * key and hands the result to UpdateManager.processUpdate through the nested callback.
 */
package unnamed

import com.teltazo.passenger.module.update.model.UpdateBean
import io.reactivex.functions.Action

object UpdateCheckAction : Action {

    override fun run() {
        val request = ConfigRequest("upgradeVersion")
                .withPolicy(CachePolicy.REFRESH_ONLY)
                .withProvider(ConfigLoader.client.getProvider())
        ConfigLoader.fetch(request, UpdateBean::class.java, UpdateCheckCallback)
    }

    object UpdateCheckCallback : ConfigCallback<UpdateBean?> {
        override fun onResult(config: UpdateBean?) {
            // No config answer means no update to offer.
            if (config != null) UpdateManager.processUpdate(config)
        }

    }

}
