/*
 * The device paths of the backend stand-in:
 * - POST /biz/v5/secure/indiv {clientType, sData}: secure-SDK provisioning. sData is the device's
 *   RSA public key (Base64, X.509); the server makes an AES key for that device, keeps it, and
 *   answers {"sData": the key wrapped with the public key (RSA-OAEP SHA-256), Base64}.
 * - POST /biz/v5/secure/indivSave: the app confirms; answers true once a device has been
 *   provisioned here (the confirmations are kept), else code 404.
 * - GET /ws/device/adius/?div=&channel=&output=json&sign=: issues a device id (adiu). sign must be
 *   the MD5 (upper-case hex) of the div value; a wrong sign is answered with code 403. The server
 *   keeps each request and the id it issued, and answers {"adiu": id}.
 */
package backend;

import com.irdeto.securesdk.SecureSDKManager;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import okio.ByteString;

public final class DeviceRoutes {

    /** Device public key (Base64) to the AES key made for it. */
    public final Map<String, SecretKey> individuals = new ConcurrentHashMap<>();
    public final List<Map<String, String>> confirmations = new CopyOnWriteArrayList<>();
    /** Each adiu request's parameters, with the id issued under "adiu". */
    public final List<Map<String, String>> adiuRequests = new CopyOnWriteArrayList<>();

    static void install(BackendServer backend) {
        DeviceRoutes routes = new DeviceRoutes();
        backend.store.put("device", routes);
        backend.route("POST", "/biz/v5/secure/indiv", routes::provision)
                .route("POST", "/biz/v5/secure/indivSave", routes::confirm)
                .route("GET", "/ws/device/adius/", routes::adiu);
    }

    private Object provision(BackendServer.Request request) throws BackendServer.ApiError {
        String sData = request.param("sData");
        if (sData == null || sData.isEmpty()) {
            throw new BackendServer.ApiError(400, "sData is required");
        }
        try {
            PublicKey device = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(sData)));
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            SecretKey key = generator.generateKey();
            Cipher cipher = Cipher.getInstance(SecureSDKManager.WRAP);
            cipher.init(Cipher.WRAP_MODE, device, SecureSDKManager.OAEP);
            String wrapped = Base64.getEncoder().encodeToString(cipher.wrap(key));
            individuals.put(sData, key);
            Map<String, String> data = new LinkedHashMap<>();
            data.put("sData", wrapped);
            return data;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new BackendServer.ApiError(400, "bad provision request: " + e.getMessage());
        }
    }

    private Object confirm(BackendServer.Request request) throws BackendServer.ApiError {
        if (individuals.isEmpty()) {
            throw new BackendServer.ApiError(404, "no device provisioned");
        }
        confirmations.add(request.fields());
        return true;
    }

    private Object adiu(BackendServer.Request request) throws BackendServer.ApiError {
        String div = request.query.get("div");
        String sign = request.query.get("sign");
        if (div == null || sign == null || !sign.equals(md5Hex(div))) {
            throw new BackendServer.ApiError(403, "bad sign");
        }
        Map<String, String> kept = new LinkedHashMap<>(request.query);
        String adiu = UUID.randomUUID().toString().replace("-", "");
        kept.put("adiu", adiu);
        adiuRequests.add(kept);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("adiu", adiu);
        return data;
    }

    static String md5Hex(String text) {
        return ByteString.encodeUtf8(text).md5().hex().toUpperCase();
    }
}
