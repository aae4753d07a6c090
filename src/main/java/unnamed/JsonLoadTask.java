/*
 * Parses one JSON object off the caller's path with the shared parser and passes the resulting
 * context to the callback.
 */
package unnamed;

import android.content.res.Resources;

import org.json.JSONObject;

/**
 * 加载json数据并解析
 */
public final class JsonLoadTask extends CancellableTask {
  private final Resources resources;
  private final ResultCallback callback;

  public JsonLoadTask(Resources resources, ResultCallback callback) {
    this.resources = resources;
    this.callback = callback;
  }

  @Override
  protected Object doInBackground(Object[] params) {
    // Only the first element is read; params must really be a JSONObject array or the cast throws.
    return JsonParseContext.parser.parse(resources, ((JSONObject[]) params)[0]);
  }

  @Override
  protected void onPostExecute(Object params) {
    callback.onResult((JsonParseContext) params);
  }

}
