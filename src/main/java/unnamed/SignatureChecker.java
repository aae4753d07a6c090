/*
 * Reports whether the running app's own signing certificates fail a byte-sum check.
 * isSignatureInvalid negates isSignatureValid, which reads the signatures of the app's own package
 * through PackageManager and keeps the outcome in a static Boolean.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.autonavi.amap.app.AMapAppGlobal;

/**
 * 签名验证检测
 */
public final class SignatureChecker {

    public static boolean isSignatureInvalid() {
        return !isSignatureValid();
    }

    // 任一签名的字节之和等于 13686 即视为签名有效，结果只计算一次并缓存
    private static boolean isSignatureValid() {
        if (signatureValid == null) {
            Application application = AMapAppGlobal.getApplication();
            int sum = 0;
            try {
                PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 64);
                if (packageInfo != null) {
                    Signature[] signatureArr = packageInfo.signatures;
                    int length = signatureArr.length;
                    for (int i = 0; i < length; i++) {
                        byte[] toByteArray = signatureArr[i].toByteArray();
                        // The sum starts again for each certificate, so it is the total of one
                        // certificate's signed bytes, not a running total, and bytes above 127
                        // count as negative.
                        sum = 0;
                        for (int j = 0; j < toByteArray.length; j++) {
                            sum += toByteArray[j];
                        }
                        if (sum == 13686) {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // The finally block still stores the result before the exception propagates, so
                // later calls return that cached value instead of checking again.
                throw new RuntimeException(e);
            } finally {
                signatureValid = Boolean.valueOf(sum == 13686);
            }
        }
        return signatureValid.booleanValue();
    }

    /**
     * This stays null until the first check, and isSignatureValid is not synchronized.
     */
    private static Boolean signatureValid;
}
