/*
 * Stand-in for the Irdeto secure SDK (ISF), which no package registry serves. It does the work its
 * calls name with the JDK's own ciphers, keeping its state in the app's files (folder "isf"):
 * - isfInitialize makes (once) the device's RSA key pair; a second call in the same process
 *   answers 4104, already initialized;
 * - the provision request is the device's public key (Base64 of its X.509 form); the provision
 *   response is the server's AES key wrapped with it (RSA-OAEP), which the SDK unwraps and keeps;
 *   provisioned means that key is kept;
 * - isfEncrypt takes base64url data and gives base64url(iv + AES-GCM ciphertext); isfDecrypt
 *   gives the plain text back;
 * - the store keeps each entry sealed with the same key, in one file per key;
 * - tokens are kept in the store under their path; isfTokenOperate is the HMAC-SHA256 (hex) of
 *   the data keyed by the tokens saved under the given paths.
 */
package com.irdeto.securesdk;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import okio.ByteString;

public class SecureSDKManager {

    public static final int ISF_OK = 0;
    public static final int ISF_NOT_INITIALIZED = 4101;
    public static final int ISF_NOT_PROVISIONED = 4102;
    public static final int ISF_BAD_INPUT = 4103;
    public static final int ISF_ALREADY_INITIALIZED = 4104;
    public static final int ISF_ID_NOT_EXIST = 4105;
    public static final int ISF_CRYPTO_ERROR = 4106;

    /** RSA-OAEP with SHA-256, as the server wraps the key. */
    public static final String WRAP = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";
    public static final OAEPParameterSpec OAEP =
            new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);

    private static final Object LOCK = new Object();
    private static boolean initializedInProcess;

    private final File dir;
    private PrivateKey privateKey;
    private byte[] publicKey;
    private SecretKeySpec sessionKey;

    public SecureSDKManager(Context context) {
        this.dir = new File(context.getFilesDir(), "isf");
    }

    public int isfInitialize() throws ISFException {
        synchronized (LOCK) {
            try {
                File priv = new File(dir, "device.key");
                File pub = new File(dir, "device.pub");
                if (!priv.exists() || !pub.exists()) {
                    dir.mkdirs();
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                    generator.initialize(2048);
                    KeyPair pair = generator.generateKeyPair();
                    Files.write(priv.toPath(), pair.getPrivate().getEncoded());
                    Files.write(pub.toPath(), pair.getPublic().getEncoded());
                }
                privateKey = KeyFactory.getInstance("RSA")
                        .generatePrivate(new PKCS8EncodedKeySpec(Files.readAllBytes(priv.toPath())));
                publicKey = Files.readAllBytes(pub.toPath());
                File key = new File(dir, "session.key");
                if (key.exists()) {
                    sessionKey = new SecretKeySpec(Files.readAllBytes(key.toPath()), "AES");
                }
            } catch (IOException | GeneralSecurityException e) {
                throw new ISFException(ISF_CRYPTO_ERROR, "init: " + e);
            }
            int ret = initializedInProcess ? ISF_ALREADY_INITIALIZED : ISF_OK;
            initializedInProcess = true;
            return ret;
        }
    }

    public boolean isfProvisioned() throws ISFException {
        checkInitialized();
        return sessionKey != null;
    }

    public String isfGetProvisionRequest() throws ISFException {
        checkInitialized();
        return Base64.getEncoder().encodeToString(publicKey);
    }

    public void isfProvisionResponse(String response) throws ISFException {
        checkInitialized();
        if (response == null || response.isEmpty()) {
            throw new ISFException(ISF_BAD_INPUT, "empty provision response");
        }
        try {
            Cipher cipher = Cipher.getInstance(WRAP);
            cipher.init(Cipher.UNWRAP_MODE, privateKey, OAEP);
            byte[] key = cipher.unwrap(Base64.getDecoder().decode(response), "AES", Cipher.SECRET_KEY).getEncoded();
            Files.write(new File(dir, "session.key").toPath(), key);
            sessionKey = new SecretKeySpec(key, "AES");
        } catch (IOException | GeneralSecurityException | IllegalArgumentException e) {
            throw new ISFException(ISF_BAD_INPUT, "provision response: " + e);
        }
    }

    public String isfEncrypt(String base64UrlData) throws ISFException {
        try {
            byte[] plain = Base64.getUrlDecoder().decode(base64UrlData);
            return Base64.getUrlEncoder().withoutPadding().encodeToString(seal(plain));
        } catch (IllegalArgumentException e) {
            throw new ISFException(ISF_BAD_INPUT, "encrypt: " + e);
        }
    }

    public String isfDecrypt(String data) throws ISFException {
        try {
            return new String(open(Base64.getUrlDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ISFException(ISF_BAD_INPUT, "decrypt: " + e);
        }
    }

    public void isfStorePut(String key, byte[] data) throws ISFException {
        byte[] sealed = seal(data);
        try {
            new File(dir, "store").mkdirs();
            Files.write(entry(key).toPath(), sealed);
        } catch (IOException e) {
            throw new ISFException(ISF_CRYPTO_ERROR, "store: " + e);
        }
    }

    public byte[] isfStoreGet(String key) throws ISFException {
        checkProvisioned();
        File file = entry(key);
        if (!file.exists()) {
            throw new ISFException(ISF_ID_NOT_EXIST, "no entry " + key);
        }
        try {
            return open(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            throw new ISFException(ISF_CRYPTO_ERROR, "store: " + e);
        }
    }

    public void isfStoreDelete(String key) throws ISFException {
        checkProvisioned();
        if (!entry(key).delete()) {
            throw new ISFException(ISF_ID_NOT_EXIST, "no entry " + key);
        }
    }

    public void isfTokenSave(String[] path, String[] tokens) throws ISFException {
        if (path == null || tokens == null || path.length != tokens.length) {
            throw new ISFException(ISF_BAD_INPUT, "paths and tokens differ in number");
        }
        for (int i = 0; i < path.length; i++) {
            isfStorePut("token:" + path[i], tokens[i].getBytes(StandardCharsets.UTF_8));
        }
    }

    public String isfTokenOperate(String[] path, byte[] data) throws ISFException {
        StringBuilder key = new StringBuilder();
        for (String p : path) {
            key.append(new String(isfStoreGet("token:" + p), StandardCharsets.UTF_8));
        }
        try {
            return ByteString.of(data).hmacSha256(ByteString.encodeUtf8(key.toString())).hex();
        } catch (IllegalArgumentException e) {
            throw new ISFException(ISF_BAD_INPUT, "token operate: " + e);
        }
    }

    private byte[] seal(byte[] plain) throws ISFException {
        checkProvisioned();
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, sessionKey, new GCMParameterSpec(128, iv));
            byte[] body = cipher.doFinal(plain);
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new ISFException(ISF_CRYPTO_ERROR, "seal: " + e);
        }
    }

    private byte[] open(byte[] sealed) throws ISFException {
        checkProvisioned();
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, sessionKey, new GCMParameterSpec(128, sealed, 0, 12));
            return cipher.doFinal(sealed, 12, sealed.length - 12);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new ISFException(ISF_BAD_INPUT, "open: " + e);
        }
    }

    private File entry(String key) {
        return new File(new File(dir, "store"), ByteString.encodeUtf8(key).sha256().hex());
    }

    private void checkInitialized() throws ISFException {
        if (privateKey == null) {
            throw new ISFException(ISF_NOT_INITIALIZED, "not initialized");
        }
    }

    private void checkProvisioned() throws ISFException {
        checkInitialized();
        if (sessionKey == null) {
            throw new ISFException(ISF_NOT_PROVISIONED, "not provisioned");
        }
    }
}
