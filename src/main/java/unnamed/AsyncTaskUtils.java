/*
 * Runs work through TaskDispatcher: runTask passes the callback to TaskDispatcher.execute and
 * returns what that call returns. AsyncTaskCallback is the base for such work, giving subclasses
 * an onFinished that does nothing and an onError that defers to the base Task.
 */
package unnamed;

public final class AsyncTaskUtils {
    static final PoolExecutor threadPool = new PoolExecutor(3);

    /***
     * 执行一个异步任务
     *
     * @param <T>  The result of the operation
     */
    public static <T> TaskDispatcher.Task<T> runTask(AsyncTaskCallback<T> task) {
        return TaskDispatcher.execute(task);
    }

    /***
     * 异步任务回调
     *
     * @param <ResultType>
     */
    public static abstract class AsyncTaskCallback<ResultType> extends TaskDispatcher.Task<ResultType> {
        public AsyncTaskCallback() {

        }

        @Override
        protected void onFinished(ResultType result) {
        }

        @Override
        protected void onError(Throwable error) {
            super.onError(error);
        }
    }
}
