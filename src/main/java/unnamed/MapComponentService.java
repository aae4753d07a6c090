package unnamed;

import android.content.Context;

import com.autonavi.map.core.MapCustomizeManager;
import com.autonavi.map.core.MapManager;

/**
 * The map's components: traffic, route, style and widget controllers over one map.
 */
public interface MapComponentService {
    void init(Context context, MapManager mapManager);

    void setCustomizeManager(MapCustomizeManager manager);

    MapCustomizeManager getCustomizeManager();

    TrafficController getTrafficController();

    WidgetController getWidgetController();
}
