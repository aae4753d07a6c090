/*
 * Stand-in for the MD5 helper of Alibaba Cloud's mobile-service common utils (not served by any
 * registry): md5_32 gives the 32-digit lower-case hex MD5 of a string's UTF-8 bytes.
 */
package com.alibaba.sdk.android.ams.common.util;

import okio.ByteString;

public final class Md5Util {

    private static final Md5Util INSTANCE = new Md5Util();

    private Md5Util() {
    }

    public static Md5Util getInstance() {
        return INSTANCE;
    }

    public String md5_32(String text) {
        return ByteString.encodeUtf8(text).md5().hex();
    }
}
