/*
 * Builds a canonical request string for signing from an OkHttp method, form fields, XP- headers
 * and body, and offers two signing helpers. buildCanonicalRequest joins three parts with "&": the
 * upper-cased method, a sorted key=value list merging lower-cased form keys with upper-cased XP-
 * header keys, and an MD5 hex of the body for PUT and POST. signContent passes a string to
 * SecurityUtil, while hmacSha256 computes a keyed hash on its own.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.common.collect.Maps;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import okio.Buffer;

public class RequestSigner {

    public static String buildCanonicalRequest(String httpMethod,  HttpUrl httpUrl,  Headers
                                                       headers, RequestBody requestBody) {
        StringBuilder canonicalRequest = new StringBuilder();


        // Null or empty defaults to GET, but bodyHash gets the raw value, so its PUT/POST test is
        // exact and case-sensitive.
        String method = TextUtils.isEmpty(httpMethod)? "GET":httpMethod;
        canonicalRequest.append(method.toUpperCase());


        Map<String, String> map = new HashMap<>();

        Map<String, String> formParams = getFormParams(requestBody);
        Map<String, String> xpHeaders= getXpHeaders(headers);

        map.putAll(formParams);
        // Headers go in last, so on an identical key the header value replaces the form value.
        map.putAll(xpHeaders);
        String queryString = buildQueryString(map);

        // E.g. POST with form a=1 and header XP-T: 5 gives "POST&XP-T=5&a=1&" followed by the body
        // hash.
        canonicalRequest.append("&").append(queryString);

        // body hash
        String bodyOfRequest = bodyHash(httpMethod, requestBody);
        // Appended even when empty, so a request with no hashable body ends in "&".
        canonicalRequest.append("&").append(bodyOfRequest);


        return canonicalRequest.toString();

    }

    private static String bodyHash(String httpMethod, RequestBody requestBody) {
        Buffer buffer = new Buffer();
        try {
            if ( requestBody != null ) {
                // The body is serialized into an in-memory buffer to hash exactly what is sent.
                requestBody.writeTo(buffer);

                // 只支持PUT和POST请求Content的签名
                if((TextUtils.equals(httpMethod, "PUT")||TextUtils.equals(httpMethod,
                        "POST")) &&buffer.size()>0) {
                    return buffer.md5().hex();
                }
            }
        } catch ( IOException e ) {
        } finally {
            buffer.close();
        }
        // Reached for other methods, a null or empty body, or a write failure.
        return "";
    }

    private static Map<String, String> getXpHeaders(Headers headers) {
        Map<String, String> map = Maps.newHashMap();
        if(headers!= null) {
            Set<String> set = headers.names();
            for (String key : set) {
                // Only these two exact prefixes count; a mixed-case name like "Xp-Id" is left out.
                if(key.startsWith("XP-") || key.startsWith("xp-")) {
                    String value = headers.get(key);
                    String upperKey = key.toUpperCase();
                    map.put(upperKey, value);
                }
            }
        }
        return map;
    }

    // 提取表单参数, key转为小写
    private static Map<String,String> getFormParams(RequestBody requestBody) {

        Map<String, String> formParams = new HashMap<>();
        if(requestBody != null && (requestBody instanceof FormBody))
        {   FormBody formBody = (FormBody) requestBody;
            int size = formBody.size();
            for (int index=0;index<size;index++) {
                String key = formBody.name(index);
                String value = formBody.value(index);
                // Lower-casing means repeated names, or names differing only in case, keep the
                // last value.
                formParams.put(key.toLowerCase(),value);
            }
        }
        return formParams;
    }


    // 按key自然排序后拼接成key1=value1&key2=value2形式的字符串
    private static String buildQueryString(Map<String, String> param) {

        List<String> keysList = new ArrayList<>(param.keySet());

        // Natural String order compares UTF-16 codes, so upper-cased header keys sort before
        // lower-case form keys.
        Collections.sort(keysList);

        StringBuilder queryString = new StringBuilder();
        int i = 0;
        int count = keysList.size();
        for(String key : keysList) {
            queryString.append(key).append("=").append(param.get(key));
            // "&" goes only between pairs; an empty map gives an empty string.
            if (++i< count) {
                queryString.append("&");
            }
        }

        return queryString.toString();
    }

    public static String signContent(String stringToSign) {
        return SecurityUtil.sign(stringToSign);
    }

    public static String hmacSha256(@NonNull String key, String content) {
        final String HMAC_SHA256 = "HmacSHA256";
        try {
            Mac sha256_HMAC = Mac.getInstance(HMAC_SHA256);
            byte[] bytes = key.getBytes("UTF-8");
            // The key's UTF-8 bytes are used directly as the HMAC key.
            SecretKeySpec secret_key = new SecretKeySpec(bytes, 0, bytes.length, HMAC_SHA256);
            sha256_HMAC.init(secret_key);

            byte[] digest = sha256_HMAC.doFinal(content.getBytes("UTF-8"));
            // The 32-byte digest is rendered as hex and lower-cased.
            return HexUtils.toHexString(digest).toLowerCase();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException | InvalidKeyException e) {
            // Any setup or encoding failure returns an empty string instead of throwing.
            return "";
        }
    }
}
