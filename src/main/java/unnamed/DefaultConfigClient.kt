package unnamed

import android.annotation.SuppressLint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type
import java.util.concurrent.locks.ReentrantLock

import timber.log.Timber

internal class DefaultConfigClient : ConfigClient {

	/**
	 * Uses RemoteConfigProvider's fetcher when no custom provider is set.
	 */
	override fun getProvider(): (() -> Map<String, String?>?)? = customProvider ?: configFetcher

	private var customProvider: (() -> Map<String, String?>)? = null

	/**
	 * Serialises whole chains, so the interceptors' caches and prefs see one request at a time.
	 */
	private var lock = ReentrantLock()

	@SuppressLint("CheckResult")
	override fun <T> fetch(request: ConfigRequest, type: Type, env: ConfigLoader, callback: ConfigCallback<T?>) {
		// The chain runs on an io thread, and the callback is invoked on the main thread. RxJava 2
		// carries no null item, so the parsed value (null for a missing key) goes in a list.
		Observable.fromCallable<ConfigResult> {
			// lock firstly, and execute all interceptors of current env
			lock.lock()
			Timber.tag("XConfig").i("start config fetch strategy is %s", request.policy)
			var result: ConfigResult? = null
			try {
				// Starts at index 0: memory cache, then prefs, then refresh.
				result = RealChain(env.store.getInterceptors(),
						0, request, env).proceed(request)

				Timber.tag("XConfig").i("get result %s, extra size is %d", result.value, result.extras?.size ?: 0)
			} catch (e: Throwable) {
				Timber.e(e)
				// answered null, as a failed refresh is: RxJava 2 would fail the stream on a null
				result = ConfigResult()
			} finally {
				lock.unlock()
			}
			result
		}.map { result -> listOf(parseResult<T>(result, type)) }
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(CallbackConsumer(callback), ErrorIgnoringConsumer)
	}

	/**
	 * Null or empty values become null without reaching the JSON parser.
	 */
	private fun <T> parseResult(result: ConfigResult?, type: Type): T? {
		val json = result?.value
		return if (json.isNullOrEmpty()) {
			null
		} else {
			JsonUtils.fromJsonType(json!!, type)
		}
	}

	private class CallbackConsumer<T> constructor(private val callback: ConfigCallback<T?>) : Consumer<List<T?>> {
		override fun accept(t: List<T?>) {
			callback.onResult(t[0])
		}
	}

	/**
	 * Swallows stream errors so that a failed fetch does not reach RxJava's default error handler.
	 */
	private object ErrorIgnoringConsumer : Consumer<Throwable> {
		override fun accept(t: Throwable) {
			onError(t)
		}

		fun onError(throwable: Throwable) {
		}
	}
}
