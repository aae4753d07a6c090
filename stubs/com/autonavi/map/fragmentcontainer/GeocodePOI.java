/*
 * Stand-in for the host's POI of a point picked on the map (its name and address are set later).
 */
package com.autonavi.map.fragmentcontainer;

import com.autonavi.common.model.POI;

public class GeocodePOI extends POI {
}
