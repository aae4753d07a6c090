package unnamed;

import android.content.res.Resources;

import java.io.InputStream;

public final class VoiceResourceLoadTask extends CancellableTask
{

    private final ResultCallback callback;
    private final Resources resources;

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        // Only the first stream is parsed, so at least one InputStream must be passed.
        InputStream ainputstream[] = (InputStream[])aobj;
        return JsonParseContext.parser.parse(resources, ainputstream[0]);
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        JsonParseContext jsonparser = (JsonParseContext)obj;
        callback.onResult(jsonparser);
    }

    public VoiceResourceLoadTask(Resources resources1, ResultCallback resultcallback)
    {
        resources = resources1;
        callback = resultcallback;
    }
}
