/*
 * Signs data with the Alibaba security SDK's signature component, built at class load from the
 * application context together with storage and cipher components. A static initializer obtains
 * the dynamic data-encryption component and marks the SDK initialized only when that call
 * succeeds. sign checks that flag and returns an empty string when it is unset or when signing
 * throws.
 */
package unnamed;

import android.content.Context;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityCipher;
import com.alibaba.wireless.security.jaq.SecuritySignature;
import com.alibaba.wireless.security.jaq.SecurityStorage;
import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.dynamicdataencrypt.IDynamicDataEncryptComponent;
import com.teltazo.passenger.YPTripApplication;

import timber.log.Timber;

/**
 * 安全相关工具类.
 *
 */
public class SecurityUtil {
    private static String tag = "SecurityUtil";
    private static String signKey = "";

    private static boolean initialized = false;                    // SDK是否被初始化
    /**
     * Static fields initialize in textual order, so the application context must be available when
     * this class first loads; each component below is built from it.
     */
    private static Context context = YPTripApplication.getContext();
    private static SecurityStorage storage = new SecurityStorage(context);
    private static SecurityCipher cipher = new SecurityCipher(context);
    private static SecuritySignature signature = new SecuritySignature(context);

    private static IDynamicDataEncryptComponent dataEncryptComponent;
    static {
        try {
            // On failure the component stays null, the SDK counts as not initialized and the error
            // is only printed.
            dataEncryptComponent = SecurityGuardManager.getInstance(context).getDynamicDataEncryptComp();
            initialized = true;
        } catch (SecException e) {
            e.printStackTrace();
        }
    }
    /**
     * 数据签名.
     *
     * @param data 签名数据
     * @return 签名结果, 当未初始化或API执行失败时, 返回空字符串. {@link JAQException}
     */
    public synchronized static String sign(String data) {
        // Stays empty when signing throws, so both failure cases give callers the same result.
        String sign = "";
        try {
            if (!initialized) {
                return "";
            }
            // The method is synchronized on the class, so concurrent callers sign one at a time.
            sign = signature.sign(data, signKey);
        } catch (JAQException e) {
            // Only message and error code are logged at debug level; the exception is not
            // rethrown.
            Timber.tag(tag).d("msg = %s, code = %d", e.getMessage(), e.getErrorCode());
        }
        return sign;
    }

}
