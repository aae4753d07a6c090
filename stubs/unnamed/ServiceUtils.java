/*
 * Stand-in for the host map application's registry of its own services (the host program is not
 * part of this project). Its one service here is the IServiceLoader, which reads the embedded
 * app's service implementations from the app's manifest: an <application> meta-data entry named
 * after the service interface, whose value is the implementing class.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.inter.IServiceLoader;

public final class ServiceUtils {

    private static final IServiceLoader MANIFEST_LOADER = new IServiceLoader() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> Class<T> getService(Class<T> clazz) {
            Context context = AMapAppGlobal.getApplication();
            if (context == null) {
                return null;
            }
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                String name = info.metaData == null ? null : info.metaData.getString(clazz.getName());
                return name == null ? null : (Class<T>) Class.forName(name);
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                return null;
            }
        }
    };

    private ServiceUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return clazz == IServiceLoader.class ? (T) MANIFEST_LOADER : null;
    }
}
