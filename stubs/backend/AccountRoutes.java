/*
 * The account paths of the backend stand-in (sign-in service): SMS codes, SMS login, tokens, auth
 * codes, the drag-captcha check and logout. It keeps what it hands out: the SMS code issued for
 * each phone (printed in the log, so a user can type it), the users (one id per phone), the
 * access and refresh tokens and the auth codes. Requests that need a login send the access token
 * in the Authorization header; an unknown or missing token is answered with code 401.
 *
 * Risk control, on request: a phone number whose first eight digits are one of the risk codes the
 * app handles (e.g. 12040101000) is answered with that code when it asks for an SMS code:
 * - 12040101, 12040106 (drag captcha): until a drag-captcha result for that phone has passed in
 *   sceneType "SMS";
 * - 12040102, 12040107 (confirm by SMS): until a code sent for that phone with sceneType "SMS"
 *   has been validated;
 * - 12051102, 12040103, 12040104 (risk notice): always.
 */
package backend;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

public final class AccountRoutes {

    static final int CODE_BAD_REQUEST = 400;
    static final int CODE_TOKEN_EXPIRED = 401;

    private static final Set<String> CAPTCHA_CODES = Set.of("12040101", "12040106");
    private static final Set<String> RISK_SMS_CODES = Set.of("12040102", "12040107");
    private static final Set<String> NOTICE_CODES = Set.of("12051102", "12040103", "12040104");

    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Set<String> verifiedPhones = ConcurrentHashMap.newKeySet();
    private final Set<String> captchaPassed = ConcurrentHashMap.newKeySet();
    private final Set<String> smsConfirmed = ConcurrentHashMap.newKeySet();
    private final Set<String> usedValidates = ConcurrentHashMap.newKeySet();
    private final Map<String, Long> users = new ConcurrentHashMap<>();
    private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> authCodes = new ConcurrentHashMap<>();

    static void install(BackendServer backend) {
        AccountRoutes routes = new AccountRoutes();
        backend.store.put("account", routes);
        backend.route("POST", "/verification/app/v3/sms/code", routes::sendSmsCode)
                .route("POST", "/verification/app/v3/sms/validate", routes::validateSmsCode)
                .route("POST", "/sso/app/v3/smsLogin", routes::smsLogin)
                .route("POST", "/sso/app/v3/token/refresh", routes::refreshToken)
                .route("POST", "/sso/app/v3/authToken/code", routes::authCode)
                .route("POST", "/verification/app/v3/drag/validate", routes::dragValidate)
                .route("POST", "/sso/app/v3/logout", routes::logout);
    }

    private Object sendSmsCode(BackendServer.Request request) throws BackendServer.ApiError {
        String mobile = required(request, "mobile");
        String risk = mobile.length() >= 8 ? mobile.substring(0, 8) : "";
        boolean riskScene = "SMS".equals(request.param("sceneType"));
        if (CAPTCHA_CODES.contains(risk) && !captchaPassed.contains(mobile)) {
            throw new BackendServer.ApiError(Integer.parseInt(risk), "please pass the drag check first");
        }
        if (RISK_SMS_CODES.contains(risk) && !riskScene && !smsConfirmed.contains(mobile)) {
            throw new BackendServer.ApiError(Integer.parseInt(risk), "please confirm the account by SMS");
        }
        if (NOTICE_CODES.contains(risk)) {
            throw new BackendServer.ApiError(Integer.parseInt(risk), "this account is limited for safety reasons");
        }
        // a code stays in force until it is used: asking again sends the same one
        String code = smsCodes.computeIfAbsent(mobile, phone -> String.format("%04d", ThreadLocalRandom.current().nextInt(10000)));
        BackendServer.log("SMS code for " + mobile + ": " + code);
        return null;
    }

    private Object validateSmsCode(BackendServer.Request request) throws BackendServer.ApiError {
        String mobile = required(request, "mobile");
        String code = request.param("code");
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "the verification code is wrong");
        }
        smsCodes.remove(mobile);
        if ("SMS".equals(request.param("sceneType"))) {
            smsConfirmed.add(mobile);
        } else {
            verifiedPhones.add(mobile);
        }
        return null;
    }

    private Object smsLogin(BackendServer.Request request) throws BackendServer.ApiError {
        String mobile = required(request, "mobile");
        if (!verifiedPhones.remove(mobile)) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "verify the SMS code first");
        }
        long uid = users.computeIfAbsent(mobile, m -> 10000L + users.size() + 1);
        return issueTokens(uid, mobile);
    }

    private Object refreshToken(BackendServer.Request request) throws BackendServer.ApiError {
        Long uid = refreshTokens.remove(String.valueOf(request.param("refreshToken")));
        if (uid == null) {
            throw new BackendServer.ApiError(CODE_TOKEN_EXPIRED, "please log in again");
        }
        accessTokens.values().removeIf(uid::equals);
        return issueTokens(uid, null);
    }

    private Object authCode(BackendServer.Request request) throws BackendServer.ApiError {
        long uid = loggedIn(request);
        String code = UUID.randomUUID().toString().replace("-", "");
        authCodes.put(code, uid);
        Map<String, Object> data = new HashMap<>();
        data.put("code", code);
        return data;
    }

    private Object dragValidate(BackendServer.Request request) throws BackendServer.ApiError {
        String mobile = required(request, "mobile");
        String validate = request.param("validate");
        boolean valid = validate != null && !validate.isEmpty() && "SMS".equals(request.param("sceneType"))
                && usedValidates.add(validate);
        if (valid) {
            captchaPassed.add(mobile);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("xid", UUID.randomUUID().toString());
        data.put("testCaptchaId", request.param("captchaId"));
        data.put("valid", valid);
        return data;
    }

    private Object logout(BackendServer.Request request) throws BackendServer.ApiError {
        long uid = loggedIn(request);
        accessTokens.values().removeIf(owner -> owner == uid);
        refreshTokens.values().removeIf(owner -> owner == uid);
        return null;
    }

    /** The user whose access token the request carries. */
    private long loggedIn(BackendServer.Request request) throws BackendServer.ApiError {
        Long uid = tokenUser(request.headers.get("authorization"));
        if (uid == null) {
            throw new BackendServer.ApiError(CODE_TOKEN_EXPIRED, "the login has expired");
        }
        return uid;
    }

    /** The SMS code last issued for a phone and not yet used, or null. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The user an access token stands for, or null once it is unknown or revoked. */
    public Long tokenUser(String token) {
        return token == null ? null : accessTokens.get(token);
    }

    /** The user an auth code was handed out for, or null. */
    public Long authCodeUser(String code) {
        return authCodes.get(code);
    }

    private Map<String, Object> issueTokens(long uid, String mobile) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, uid);
        refreshTokens.put(refresh, uid);
        Map<String, Object> mqtt = new HashMap<>();
        mqtt.put("clientId", "passenger-" + uid);
        mqtt.put("username", String.valueOf(uid));
        mqtt.put("password", UUID.randomUUID().toString());
        mqtt.put("serverSsl", MqttBroker.address());
        Map<String, Object> data = new HashMap<>();
        data.put("accessToken", access);
        data.put("refreshToken", refresh);
        data.put("expiresIn", 7200L);
        data.put("refreshExpiresIn", 30L * 24 * 3600);
        data.put("uid", uid);
        data.put("mqttAccount", mqtt);
        data.put("sData", null);
        BackendServer.log("login of user " + uid + (mobile == null ? " renewed" : " (" + mobile + ")"));
        return data;
    }

    private static String required(BackendServer.Request request, String name) throws BackendServer.ApiError {
        String value = request.param(name);
        if (value == null || value.isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, name + " is missing");
        }
        return value;
    }
}
