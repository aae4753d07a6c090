/*
 * Wires map controllers to one map host and keeps traffic in step with map lifecycle events. init
 * stores the context and map manager, builds four controllers that share a single MapContext, and
 * then registers a listener on the map manager. The MapContext reads this object's fields on every
 * call, so each controller sees the current context, map manager and customize manager, and sees
 * null before init runs. The traffic and widget controllers can be read through the getters;
 * before init they return null.
 */
package unnamed;

import android.content.Context;

import com.autonavi.map.core.MapCustomizeManager;
import com.autonavi.map.core.MapManager;

public class MapComponentManager implements MapComponentService {

    /**
     * 地图上下文
     */
    private MapContext mapContext = new MapContext() {
        @Override
        public final Context getContext() {
            return MapComponentManager.this.context;
        }

        @Override
        public final MapManager getMapManager() {
            return MapComponentManager.this.mapManager;
        }

        @Override
        public final MapCustomizeManager getCustomizeManager() {
            return MapComponentManager.this.customizeManager;
        }
    };

    private MapCustomizeManager customizeManager;
    /**
     * Package-private and read by the anonymous listener below; it is refreshed on five of the six
     * map events.
     */
    TrafficController trafficController;
    private WidgetController widgetController;
    private StyleController styleController;
    private RouteController routeController;
    private MapManager mapManager;
    private Context context;

    @Override
    public final void init(Context context, MapManager mapManager) {
        this.context = context;
        this.mapManager = mapManager;
        // All four controllers get the same mapContext instance, so they share one view of
        // context, map manager and customize manager.
        this.trafficController = new TrafficController(this.mapContext);
        this.routeController = new RouteController(this.mapContext);
        this.styleController = new StyleController(this.mapContext);
        this.widgetController = new WidgetController(this.mapContext);
        this.mapManager.addAllMapEventListener(new MapEventListener() {
            @Override
            public final boolean onMapModeSwitch() {
                MapComponentManager.this.trafficController.refresh();
                return false;
            }

            @Override
            public final void onMap2dCreated() {
                MapComponentManager.this.trafficController.refresh();
            }

            @Override
            public final void onMap2dDestroyed() {
                // Destroying the 2D map clears the shared state cache instead of refreshing
                // traffic, unlike the other five callbacks.
                MapStateCache.getInstance().clear();
            }

            @Override
            public final void onMap3dCreated() {
                MapComponentManager.this.trafficController.refresh();
            }

            @Override
            public final void onMap3dDestroyed() {
                MapComponentManager.this.trafficController.refresh();
            }

            @Override
            public final void onMapCreateFailed() {
                MapComponentManager.this.trafficController.refresh();
            }
        });
    }

    @Override
    @Deprecated
    public final void setCustomizeManager(MapCustomizeManager customizeManager) {
        this.customizeManager = customizeManager;
    }

    @Override
    @Deprecated
    public final MapCustomizeManager getCustomizeManager() {
        return this.customizeManager;
    }

    @Override
    public final TrafficController getTrafficController() {
        return this.trafficController;
    }

    @Override
    public final WidgetController getWidgetController() {
        return this.widgetController;
    }

}
