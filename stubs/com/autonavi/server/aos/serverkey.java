/*
 * Stand-in for the host SDK's server-key holder (a native library in the host): the channel the
 * host build reports to its servers, and amapEncode, the host's encryption of a request body,
 * done here with the JDK's AES (CBC, PKCS5 padding, random IV before the ciphertext, Base64).
 */
package com.autonavi.server.aos;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class serverkey {

    /** The channel of this host build. */
    public static final String AOS_CHANNEL = "tripsdk";

    /** The host's body key (AES-128). */
    static final byte[] BODY_KEY = "aos-body-key-128".getBytes(StandardCharsets.US_ASCII);

    private serverkey() {
    }

    public static String getAosChannel() {
        return AOS_CHANNEL;
    }

    public static String amapEncode(String text) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(BODY_KEY, "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
