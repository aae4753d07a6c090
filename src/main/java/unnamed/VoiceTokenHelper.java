package unnamed;

import com.autonavi.common.utils.Logs;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The results of requests made by voice: each carries a token ("voice_tokenid", -1 when the
 * request was not made by voice), and its outcome code is reported back under that token.
 */
public final class VoiceTokenHelper {
    static final Map<Integer, Integer> results = new HashMap<>();

    public static int parseTokenId(JSONObject json) {
        return json.optInt("voice_tokenid", -1);
    }

    public static void reportResult(int tokenId, int code) {
        if (tokenId == -1) {
            return;
        }
        Logs.i("VoiceToken", "token " + tokenId + " result " + code);
        synchronized (results) {
            results.put(tokenId, code);
        }
    }
}
