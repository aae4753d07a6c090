package unnamed;

import com.autonavi.common.model.POI;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of a search around a point: its title and the POIs found.
 */
public class PoiSearchResult {
    public String title;
    public List<POI> pois = new ArrayList<>();
}
