/*
 * Contract that the Analytics facade forwards its track, flush and resume calls to.
 */
package unnamed;

import android.os.Bundle;

/**
 * 统计接口
 */
public interface Tracker {

    void flush();

    void track(String module, String buttonId, String pageId, String netType, long userId, Bundle bundle);

    void resume();

}
