/*
 * Opens the road camera payment database once, on first use, and exposes a DAO bound to that
 * connection.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.map.db.RdCameraPaymentItemDao;

import de.greenrobot.dao.internal.DaoConfig;

/**
 * The database of road camera payments (rd_camera_payment.db) and its greenDAO DAO.
 */
public final class RdCameraPaymentDbHelper {
    private static RdCameraPaymentDbHelper instance;
    public final RdCameraPaymentItemDao paymentItemDao;

    private RdCameraPaymentDbHelper() {
        // Getting the writable database creates the file on first use, which runs onCreate and
        // builds the table.
        SQLiteDatabase db = new SQLiteOpenHelper(AMapAppGlobal.getApplication(), "rd_camera_payment.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The false argument is greenDAO's if-not-exists flag; onCreate runs only for a
                // new file, where the table is absent.
                RdCameraPaymentItemDao.createTable(db, false);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        paymentItemDao = new RdCameraPaymentItemDao(new DaoConfig(db, RdCameraPaymentItemDao.class));
    }

    /**
     * Synchronized so threads racing on first use share one helper and one open database.
     */
    public static synchronized RdCameraPaymentDbHelper getInstance() {
        if (instance == null) {
            instance = new RdCameraPaymentDbHelper();
        }
        return instance;
    }
}
