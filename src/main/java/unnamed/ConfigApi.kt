package unnamed

import com.teltazo.passenger.module.config.platform.ConfigBean
import com.teltazo.passenger.support.http.response.ResultModel

import io.reactivex.Observable

import retrofit2.http.GET

/**
 * Server config api
 */
interface ConfigApi {

	/**
	 * Get all config from server
	 */
	@GET("/config/v2/config")
	fun fetchConfig(): Observable<ResultModel<List<ConfigBean>>>
}
