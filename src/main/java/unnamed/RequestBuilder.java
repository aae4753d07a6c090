/*
 * Collects request settings, headers and parameters, then turns them into one of several
 * RequestTask kinds. Setters fill a RequestArgs whose headers map also receives everything added
 * through addParam, while customParams and commonParams hold query or body values. In secure mode
 * the build methods add device and location fields to commonParams, merge the json field, sign
 * through addSignature (which writes _yy_ headers), and serialize the result into a JSON body
 * under a commonParams key. Otherwise parameters travel on the URL or as an encoded body. Setters
 * must run before a build call, since builders read state only at that moment, and each build
 * stores its result in the request field.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.autonavi.common.utils.RemotePackageConfig;
import com.autonavi.sdk.location.LocationInstrument;
import com.autonavi.sdk.util.DeviceInfo;
import com.autonavi.server.aos.serverkey;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestBuilder {
    /**
     * JSON object text whose keys are copied into commonParams before signing. The default empty
     * object adds nothing, and text that fails to parse is ignored.
     */
    String json = "{}";
    /**
     * Payload text, set by setRawParams only when raw parameters are off. It is the JSON body base
     * in secure mode and the encoded body otherwise.
     */
    String keys;
    /**
     * Milliseconds passed to setTimeout on every built request; the constructor sets 10000.
     */
    int timeout;

    protected boolean async;
    protected ResponseHolder responseHolder;
    /**
     * Holds the last request built or handed to prepareRequest; buildGetRequest in mode 0 reuses
     * it when not async.
     */
    protected RequestTask request;

    boolean secure;
    JSONObject jsonBody;
    String format;
    boolean enabledFlag;
    boolean signEnabled;

    private int retryTimes;
    boolean cacheEnabled;
    /**
     * Set from setRawParams; it decides whether customParams or keys feed GET and body building.
     */
    private boolean hasRawParams;
    /**
     * Keys handed to RequestArgs.sign. setKeys appends to this list, so repeated calls accumulate.
     */
    private List<String> signKeyList;

    protected RequestArgs params;
    private Context context;

    /**
     * Defaults are a 10-second timeout, no retries, caching off and signing with the account token
     * on; RequestArgs gets the same secure flag.
     */
    RequestBuilder(@NonNull Context context, boolean secure) {
        this.timeout = 10000;
        this.retryTimes = 0;
        this.cacheEnabled = false;
        this.signEnabled = true;
        signKeyList = new ArrayList<>();
        this.context = context;
        this.secure = secure;
        this.params = new RequestArgs(secure);
    }

    final void setFormat(String format) {
        this.format = format;
    }

    final void setMode(int mode) {
        this.params.mode = mode;
    }

    /**
     * Writes to the header map, not to customParams; every builder later copies that map onto the
     * request.
     */
    final void addParam(String key, String value) {
        this.params.headers.put(key, value);
    }

    final void setCompressed(boolean compressed) {
        this.params.compressed = compressed;
    }

    final void setRawParams(boolean rawParams, String keys) {
        // Empty keys return at once and leave both raw flags unchanged.
        if (TextUtils.isEmpty(keys)) {
            return;
        }

        this.hasRawParams = rawParams;
        this.params.rawParams = rawParams;

        // 如果没有包含 url 参数符号, 则优先尝试 json 转 map
        if (rawParams) {
            // 如果不是传入嵌套 url 参数格式, 则尝试按 json 格式转换
            if (!keys.contains("?") && !keys.contains("&")) {
                try {
                    // Text without ? or & is either one key=value pair or a JSON object. "a=1"
                    // stores a → 1. "a=" splits to just ["a"] because trailing empty strings are
                    // dropped, so it stores a → a single space. "a=1=2" splits into three parts
                    // and falls through to JSON parsing, which fails and only prints the stack
                    // trace.
                    if (keys.contains("=")) {
                        String[] kvs = keys.split("=");
                        if (kvs.length == 2) {
                            putParam(kvs[0], kvs[1]);
                            return;
                        } else if (kvs.length == 1) {
                            putParam(kvs[0], " ");
                            return;
                        }
                    }
                    // Each non-empty top-level JSON key is stored with its value as a string
                    // through optString, so {"n":5} stores n → "5".
                    JSONObject o = new JSONObject(keys);
                    for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                        String key = it.next();
                        if (!TextUtils.isEmpty(key)) {
                            putParam(key, o.optString(key));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return;
            }

            // Query-style text is split on & and then on =. "a=1&b=x%20y" stores a → 1 and b → "x
            // y" after Uri.decode. A bare "c" or "c=" stores an empty string, unlike the
            // single-pair branch above, and pieces with more than one = are skipped.
            String[] params = keys.split("&");
            for (String param : params) {
                String[] kvs = param.split("=");
                if (kvs.length == 2) {
                    putParam(kvs[0], Uri.decode(kvs[1]));
                }
                if (kvs.length == 1) {
                    putParam(kvs[0], "");
                }
            }
        } else {
            // With raw parameters off, the text is kept whole as the payload instead of being
            // parsed.
            if (!TextUtils.isEmpty(keys)) {
                this.keys = keys;
            }
        }
    }

    /**
     * Copies the header map into a JSON object, skipping a null key; this is the header input to
     * the signature.
     */
    final JSONObject toJson() {
        JSONObject json = null;
        Map<String, String> map = null;
        Set<Map.Entry<String, String>> entrySet = this.params.headers.entrySet();
        Iterator<Map.Entry<String, String>> iter = entrySet.iterator();
        map = new HashMap();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            if (entry.getKey() != null) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        json = new JSONObject(map);
        return json;
    }

    final void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    final void setAsync(boolean async) {
        this.async = async;
        this.params.async = async;
    }

    /**
     * The strings are appended to signKeyList, while RequestArgs is given the caller's list
     * itself.
     */
    final void setKeys(List<String> list) {
        for (String s : list) {
            this.signKeyList.add(s);
        }
        this.params.signKeys = list;
    }

    private void putParam(String k, String v) {
        // Silently drops the pair when RequestArgs has no customParams map.
        if (this.params.customParams != null) {
            this.params.customParams.put(k, v);
        }
    }

    /**
     * 构建请求; secure 模式下会将公共参数签名后与 keys 合并为 JSON body
     */
    final RequestTask buildRequest() {
        String keys = this.keys;
        String json = this.json;
        // In the secure path, order matters because the signature covers headers and commonParams
        // as they stand when addSignature runs.
        if (this.secure) {
            Map<String, String> header = this.params.headers;
            // Only the lowercase key is looked up, so a header stored as "Content-Type" is
            // replaced with application/json.
            if (header == null || (TextUtils.isEmpty(header.get("content-type")))) {
                this.addParam("Content-Type", "application/json");
            }

            addCommonParams();
            this.params.getURL();

            Map<String, String> commonParams = this.params.commonParams;
            // Keys of the json field overwrite common parameters with the same name; unparsable
            // json is ignored.
            try {
                JSONObject jsonParams = new JSONObject(json);
                Iterator<String> keyIter = jsonParams.keys();
                while (keyIter.hasNext()) {
                    String key = keyIter.next();
                    commonParams.put(key, jsonParams.optString(key));
                }
            } catch (JSONException e) {

            }

            // Signing adds the _yy_ headers, so it must come before the header copy at the end.
            this.addSignature(this.params.commonParams, this.keys);
            JSONObject paramObj = new JSONObject();

            try {
                Iterator<String> paramIter = commonParams.keySet().iterator();

                while (paramIter.hasNext()) {
                    String key = paramIter.next();
                    paramObj.put(key, commonParams.get(key));
                }
            } catch (JSONException e) {

            }

            // The body starts from keys parsed as JSON, or from an empty object when keys is empty
            // or not JSON. For example, keys {"q":"x"} becomes {"q":"x","commonParams":{...}}.
            JSONObject bodyObj = new JSONObject();

            try {
                if (!TextUtils.isEmpty(keys)) {
                    bodyObj = new JSONObject(keys);
                }
            } catch (JSONException e) {

            }

            try {
                bodyObj.put("commonParams", paramObj);
                keys = bodyObj.toString();
            } catch (JSONException e) {

            }

            this.request = new JsonBodyRequest();
            if (!TextUtils.isEmpty(keys)) {
                try {
                    ((PayloadRequest) request).setBody(keys.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // output=bin is put after the body was serialized, so the body does not contain it;
            // getURL is read after the put.
            this.params.commonParams.put("output", "bin");
            request.setUrl(this.params.getURL());
        } else {
            // In the non-secure path the URL is taken before output=bin is put, and no device
            // fields or signature are added.
            String requestURL = this.params.getURL();
            this.params.commonParams.put("output", "bin");
            request = new UrlParamRequest(requestURL, params.customParams, params.commonParams, cacheEnabled);
            // A body is set only in mode 1 with non-raw, non-empty keys; otherwise UrlParamRequest
            // carries customParams and commonParams alone.
            if (hasRawParams || this.params.mode != 1 || TextUtils.isEmpty(keys)) {
                // 这些情况下不设置 body
            } else {
                try {
                    String body = serverkey.amapEncode(keys);
                    // With caching on, the encoded text is rebuilt from keys joined by & to the
                    // URL-encoded common parameters plus ent=2 and the csid. This replaces the
                    // plain encoding of keys.
                    if (cacheEnabled) {
                        List<ParamPair> pairs = new ArrayList<>();
                        if (this.params.commonParams != null) {
                            for (Map.Entry<String, String> entry : this.params.commonParams.entrySet()) {
                                pairs.add(new ParamPair(entry.getKey(), entry.getValue()));
                            }
                        }
                        pairs.add(new ParamPair("ent", "2"));
                        pairs.add(new ParamPair("csid", DeviceIds.getCsid()));
                        String allParams = ParamEncoder.encode(pairs, "UTF-8");
                        body = serverkey.amapEncode(keys + "&" + allParams);
                    }
                    ((PayloadRequest) request).setBody(body.getBytes("UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while encoding returns null without setting headers, timeout or
                    // retries, so callers must handle null.
                    return null;
                }
            }
        }

        // Headers are copied last so the signature headers added above reach the request.
        Map<String, String> headers = this.params.headers;
        if (headers != null) {
            Iterator<String> headerIter = headers.keySet().iterator();

            while (headerIter.hasNext()) {
                String key = headerIter.next();
                request.addHeader(key, headers.get(key));
            }
        }

        request.setTimeout(this.timeout);
        request.setRetryTimes(this.retryTimes);
        return request;
    }

    /**
     * Builds a RawPostRequest with a caller-supplied body. Common fields and the json field go
     * into commonParams and are signed with keys. The URL is read straight from params.url rather
     * than getURL, and no Content-Type header is added. A null body leaves the payload unset.
     */
    final RequestTask buildWithBody(byte[] body) {
        this.addCommonParams();
        String url = this.params.url;
        Map<String, String> commonParams = this.params.commonParams;

        try {
            JSONObject jsonParams = new JSONObject(json);
            Iterator<String> keyIter = jsonParams.keys();

            while (keyIter.hasNext()) {
                String key = keyIter.next();
                commonParams.put(key, jsonParams.optString(key));
            }
        } catch (JSONException e) {
        }

        this.addSignature(this.params.commonParams, keys);
        this.request = new RawPostRequest(url, this.params.customParams, commonParams);
        if (body != null) {
            ((PayloadRequest) request).setBody(body);
        }

        Map<String, String> header = this.params.headers;
        if (header != null) {
            Iterator<String> headerIter = header.keySet().iterator();

            while (headerIter.hasNext()) {
                String key = headerIter.next();
                request.addHeader(key, header.get(key));
            }
        }

        request.setTimeout(this.timeout);
        request.setRetryTimes(this.retryTimes);
        return request;
    }

    final RequestTask buildGetRequest() {
        String keys = this.keys;
        // Mode 0 builds a CommonGetRequest only when async; otherwise the request already held in
        // the field is reused and receives the headers. No GET path adds device fields or a
        // signature.
        if (this.params.mode == 0) {
            if (this.params.async) {
                this.request = new CommonGetRequest(this.params.getURL(), this.params.customParams, this.params.commonParams);
            }

            Map<String, String> headers = this.params.headers;
            if (headers != null) {
                Iterator<String> headerIter = headers.keySet().iterator();

                while (headerIter.hasNext()) {
                    String key = headerIter.next();
                    this.request.addHeader(key, headers.get(key));
                }
            }
        } else {
            // In other modes without a format, raw parameters go as the customParams map and plain
            // ones as the keys string. With a format, a FormRequest gets customParams.
            if (TextUtils.isEmpty(this.format)) {
                if (this.hasRawParams) {
                    this.request = new UrlParamRequest(this.params.getURL(), this.params.customParams, this.params.commonParams,
                                                  this.cacheEnabled);
                } else {
                    this.request = new UrlParamRequest(this.params.getURL(), keys, this.params.commonParams, this.cacheEnabled);
                }
            } else {
                FormRequest formRequest =
                        new FormRequest(this.params.getURL(), this.params.customParams, this.params.commonParams, false);
                formRequest.setFormat(format);
                this.request = formRequest;
            }

            Map<String, String> headers = this.params.headers;
            if (headers != null) {
                Iterator<String> headerIter = headers.keySet().iterator();

                while (headerIter.hasNext()) {
                    String key = headerIter.next();
                    request.addHeader(key, headers.get(key));
                }
            }
        }

        request.setTimeout(this.timeout);
        request.setRetryTimes(this.retryTimes);
        return request;
    }

    public final RequestTask buildPostRequest() {
        String keys = this.keys;
        if (this.params.mode == 0) {
            // Mode 0 posts nothing and sets only the URL.
            this.request = new EmptyRequest();
            request.setUrl(this.params.getURL());
        } else if (this.secure) {
            // buildBodyJson runs first and adds the common fields and signature headers, so the
            // Content-Type set below is not part of the signed header JSON.
            String commonParams = buildBodyJson();
            Map<String, String> header = this.params.headers;
            // With a format, both header spellings are checked before the JSON content type is
            // added.
            if (!TextUtils.isEmpty(this.format)) {
                if(header == null) {
                    this.addParam("Content-Type", "application/json");
                } else if(TextUtils.isEmpty(header.get("content-type")) && TextUtils.isEmpty(header.get("Content-Type"))){
                    this.addParam("Content-Type", "application/json");
                }

                Map<String, String> customParamMap = this.params.customParams;
                Map<String, String> commonParamMap = this.params.commonParams;

                try {
                    // Each top-level entry of keys parsed as JSON is URI-encoded into
                    // customParams, so {"q":"a b"} stores q → a%20b. Keys that are not JSON add
                    // nothing.
                    if(!TextUtils.isEmpty(keys)) {
                        JSONObject keysJson = new JSONObject(keys);
                        Iterator<String> keyIter = keysJson.keys();

                        while(keyIter.hasNext()) {
                            String key = keyIter.next();
                            customParamMap.put(key, Uri.encode(keysJson.getString(key)));
                        }
                    }
                } catch (JSONException e) {
                }

                FormRequest formRequest = new FormRequest(this.params.getURL(), customParamMap, commonParamMap, true);
                formRequest.setFormat(this.format);
                this.request = formRequest;
            } else {
                // Without a format, the signed JSON from buildBodyJson becomes the UTF-8 body of a
                // JsonBodyRequest.
                if(header == null || TextUtils.isEmpty(header.get("content-type"))){
                    this.addParam("Content-Type", "application/json");
                }

                this.request = new JsonBodyRequest();
                if (!TextUtils.isEmpty(commonParams)) {
                    try {
                        ((PayloadRequest) this.request).setBody(commonParams.getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                this.request.setUrl(this.params.getURL());
            }
        } else {
            // Non-secure posts send keys as-is as the UTF-8 body, with no device fields or
            // signature.
            this.request = new PayloadRequest();
            if (!TextUtils.isEmpty(keys)) {
                try {
                    ((PayloadRequest) this.request).setBody(keys.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            this.request.setUrl(this.params.getURL());
        }

        Map<String, String> headers = this.params.headers;
        if (headers != null) {
            Iterator<String> headerIter = headers.keySet().iterator();

            while (headerIter.hasNext()) {
                String key = headerIter.next();
                request.addHeader(key, headers.get(key));
            }
        }

        // Secure builds carry commonParams in the body or in the FormRequest, so commonParams are
        // added as params only when not secure.
        this.request.addParams(this.params.customParams);
        if (!this.secure) {
            this.request.addParams(this.params.commonParams);
        }

        request.setTimeout(this.timeout);
        request.setRetryTimes(this.retryTimes);
        return request;
    }

    /**
     * Fills a caller-supplied request, which must be a PayloadRequest for the body cast, with the
     * signed JSON body, URL, headers and params, whatever the mode. The Content-Type check runs
     * after signing, so that header is not in the signed header JSON.
     */
    public final RequestTask prepareRequest(RequestTask request) {
        this.request = request;
        String commonParamsJsonStr = buildBodyJson();
        Map<String, String> header = params.headers;
        if (header == null || (TextUtils.isEmpty(header.get("content-type")))) {
            addParam("Content-Type", "application/json");
        }

        if (!TextUtils.isEmpty(commonParamsJsonStr)) {
            try {
                ((PayloadRequest) this.request).setBody(commonParamsJsonStr.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        this.request.setUrl(this.params.getURL());
        header = this.params.headers;
        if (header != null) {
            Iterator<String> headerItor = header.keySet().iterator();

            while (headerItor.hasNext()) {
                String key = headerItor.next();
                request.addHeader(key, header.get(key));
            }
        }

        this.request.addParams(this.params.customParams);
        if (!this.secure) {
            this.request.addParams(this.params.commonParams);
        }

        request.setTimeout(this.timeout);
        request.setRetryTimes(this.retryTimes);
        return request;
    }

    /**
     * Produces the signed JSON body. After the common fields, the json-field merge and signing,
     * keys parsed as JSON (or an empty object) gets the commonParams object, plus the customParams
     * entries when raw parameters are on. For example, raw a=1 with empty keys gives
     * {"a":"1","commonParams":{...}}. If the final put fails, the original keys string is
     * returned.
     */
    private String buildBodyJson() {
        String keys = this.keys;
        this.addCommonParams();
        this.params.getURL();
        Map<String, String> commonParams = this.params.commonParams;

        try {
            JSONObject jsonParams = new JSONObject(json);
            Iterator<String> keyIter = jsonParams.keys();
            while (keyIter.hasNext()) {
                String key = keyIter.next();
                commonParams.put(key, jsonParams.optString(key));
            }
        } catch (JSONException e) {

        }

        this.addSignature(this.params.commonParams, keys);
        JSONObject commonParamsJson = new JSONObject();

        try {
            Iterator<String> paramIter = commonParams.keySet().iterator();

            while (paramIter.hasNext()) {
                String mapKey = paramIter.next();
                commonParamsJson.put(mapKey, commonParams.get(mapKey));
            }
        } catch (JSONException e) {

        }

        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(keys)) {
                jsonObj = new JSONObject(keys);
            }
        } catch (JSONException e) {

        }


        // Raw parameters live in customParams rather than keys, so they are copied into the body
        // here and override entries from keys with the same name.
        if (this.hasRawParams) {
            try {
                Set<Map.Entry<String, String>> entries = this.params.customParams.entrySet();
                Iterator<Map.Entry<String, String>> modifiableMapIter = entries.iterator();

                while (modifiableMapIter.hasNext()) {
                    Map.Entry<String, String> entry = modifiableMapIter.next();
                    jsonObj.put(entry.getKey(), entry.getValue());
                }
            } catch (Exception e) {
            }
        }

        try {
            jsonObj.put("commonParams", commonParamsJson);
            keys = jsonObj.toString();
        } catch (JSONException e) {
        }
        return keys;
    }

    /**
     * Adds the timestamp, a fixed _yy_eid value, a fresh random UUID and, when signing is on and
     * an AccountService is found, the account token as headers, then signs. toJson is evaluated
     * before _yy_sign is put, so the sign header never covers itself, while the other _yy_ headers
     * just added are included.
     */
    private void addSignature(Map<String, String> commonParams, String params) {
        addParam("_yy_ts", "" + System.currentTimeMillis());
        addParam("_yy_eid", "800001");
        addParam("_yy_csid", UUID.randomUUID().toString());
        if (signEnabled) {
            AccountService accountService = ServiceFactory.getService(AccountService.class);
            if (accountService != null) {
                addParam("_yy_tk", accountService.getToken());
            }
        }
        addParam("_yy_sign",
                 RequestArgs.sign(signKeyList, toJson(), commonParams, params,
                                 this.params.url));
    }

    /**
     * Overwrites the device, channel and location fields in commonParams on each call. rid is "1"
     * only when RemotePackageConfig reports type 1, and "2" otherwise.
     */
    private void addCommonParams() {
        Map<String, String> commonParams = this.params.commonParams;
        commonParams.put("sdk", DeviceIds.getSdk());
        commonParams.put("diu", DeviceIds.getDiu());
        commonParams.put("diu1", DeviceIds.getDiu1());
        commonParams.put("div", DeviceIds.getDiv());
        commonParams.put("dibv", DeviceIds.getDibv());
        commonParams.put("dsrc", "AppStore");
        commonParams.put("channel", "app");
        int rid = RemotePackageConfig.getType(context);
        if (rid == 1) {
            commonParams.put("rid", "1");
        } else {
            commonParams.put("rid", "2");
        }

        commonParams.put("stat", "");
        Location loc = null;
        // The instrument's latest location is used only when a latest position exists; otherwise
        // DeviceInfo's stored longitude and latitude, already integers, are used.
        if (LocationInstrument.getInstance().getLatestPosition(false) != null) {
            loc = LocationInstrument.getInstance().getLatestLocation();
        }
        int latInt;
        int lonInt;
        if (loc != null) {
            // Degrees become truncated millionths, so longitude 1.5 gives 1500000.
            lonInt = (int) (loc.getLongitude() * 1000000);
            latInt = (int) (loc.getLatitude() * 1000000);
        } else {
            DeviceInfo info = DeviceInfo.getInstance(context);
            lonInt = info.getLon();
            latInt = info.getLat();
        }

        // Each int prints as 16 zero-padded uppercase hex digits, longitude first, so 1500000
        // gives 000000000016E360. Negative values print as 8-digit two's complement padded the
        // same way, which keeps dif at 32 characters.
        String locStr = String.format("%016X", lonInt) + String.format("%016X", latInt);
        commonParams.put("dif", locStr);
        commonParams.put("pf", "2");
    }
}
