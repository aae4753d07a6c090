/*
 * Holds one car route result in a public field that callers read and replace directly.
 */
package unnamed;

import com.autonavi.minimap.drive.model.ICarRouteResult;

public final class CarRouteResultHolder
{
    public ICarRouteResult routeResult = null;

    public CarRouteResultHolder(ICarRouteResult result)
    {
        routeResult = result;
    }
}
