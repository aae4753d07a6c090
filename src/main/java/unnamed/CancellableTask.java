package unnamed;

import android.os.AsyncTask;

public abstract class CancellableTask<Params> extends AsyncTask<Params, Void, JsonParseContext> implements Cancelable {
    /**
     * 取消任务.
     * <p>
     * 调用AsyncTask#cancel(boolean)实现,
     * 等于 {@code cancel(true)}.
     * </p>
     *
     */
    @Override
    public final void cancel() {
        cancel(true);
    }
}
