/*
 * Rx error consumer that casts each value it gets to Throwable and discards it.
 */
package unnamed

import io.reactivex.functions.Consumer

object ErrorConsumer : Consumer<Any> {
    override fun accept(t: Any?) = onError(t as Throwable)

    // 出错时不做处理
    fun onError(t: Throwable) {}
}
