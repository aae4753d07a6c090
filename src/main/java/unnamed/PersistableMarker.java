package unnamed;

import java.io.Serializable;

/**
 * Marker interface for serializable objects.
 */
public interface PersistableMarker extends Serializable {
    // Marker interface — no methods
}
