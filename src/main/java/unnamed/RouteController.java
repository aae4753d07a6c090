package unnamed;

/**
 * The map's route, over the map context.
 */
public class RouteController {
    final MapContext mapContext;

    public RouteController(MapContext mapContext) {
        this.mapContext = mapContext;
    }
}
