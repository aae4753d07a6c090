/*
 * Stand-in for the host's car route result type (the host program is not part of this project).
 */
package com.autonavi.minimap.drive.model;

public interface ICarRouteResult {
}
