package unnamed;

import android.content.Context;

import com.autonavi.map.core.MapCustomizeManager;
import com.autonavi.map.core.MapManager;

/**
 * What the map components work on.
 */
public interface MapContext {
    Context getContext();

    MapManager getMapManager();

    MapCustomizeManager getCustomizeManager();
}
