package unnamed;

/**
 * The overlay that names a point picked on the map after the POIs around it.
 */
public interface PoiOverlayService {
}
