package unnamed;

import android.content.res.Resources;

import java.io.InputStream;

/**
 * Parses a resource stream off the main thread with the shared JsonParseContext parser and hands
 * the parsed context to the callback once the task finishes.
 */
public final class VoiceResourceLoadTask extends CancellableTask
{

    private final ResultCallback callback;
    private final Resources resources;

    @Override
    protected final Object doInBackground(Object[] params)
    {
        // The cast requires the task to be run with an actual InputStream array. Only the first
        // stream is parsed, and any others are ignored.
        InputStream[] streams = (InputStream[])params;
        return JsonParseContext.parser.parse(resources, streams[0]);
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        JsonParseContext parsed = (JsonParseContext)obj;
        callback.onResult(parsed);
    }

    public VoiceResourceLoadTask(Resources resources, ResultCallback callback)
    {
        this.resources = resources;
        this.callback = callback;
    }
}
