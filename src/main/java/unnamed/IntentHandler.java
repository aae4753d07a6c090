package unnamed;

import android.content.Intent;

/**
 * Returns true only when the handler has taken care of the intent.
 */
public interface IntentHandler {
  /**
   * @param intent 要处理的意图
   * @return 是否成功相应
   */
  boolean handle(Intent intent);
}
