/*
 * Holds a single IWXAPI instance in a mutable static field.
 */
package unnamed;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WxApiHolder {
   public static IWXAPI api;
}
