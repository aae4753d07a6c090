package unnamed;

/**
 * The map's style, over the map context.
 */
public class StyleController {
    final MapContext mapContext;

    public StyleController(MapContext mapContext) {
        this.mapContext = mapContext;
    }
}
