package unnamed;

/**
 * The map's widgets, over the map context.
 */
public class WidgetController {
    final MapContext mapContext;

    public WidgetController(MapContext mapContext) {
        this.mapContext = mapContext;
    }
}
