/*
 * Stand-in for the MD5 helper of Alibaba Cloud's mobile-service common utils (not served by any
 * registry): md5_32 gives the 32-digit lower-case hex MD5 of a string's UTF-8 bytes.
 */
package com.alibaba.sdk.android.ams.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {

    private static final Md5Util INSTANCE = new Md5Util();

    private Md5Util() {
    }

    public static Md5Util getInstance() {
        return INSTANCE;
    }

    public String md5_32(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
