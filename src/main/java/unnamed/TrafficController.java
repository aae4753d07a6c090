package unnamed;

/**
 * The map's traffic layer: refresh shows it as the saved "traffic" switch says.
 */
public class TrafficController {
    private final MapContext mapContext;

    public TrafficController(MapContext mapContext) {
        this.mapContext = mapContext;
    }

    public void refresh() {
        mapContext.getMapManager().setTrafficEnabled(AppPreferences.getPreference().getBooleanValue("traffic", false));
    }
}
