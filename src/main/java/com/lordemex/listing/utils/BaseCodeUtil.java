/*
 * encode and decode are inverses: text to UTF-8 bytes to Base64 and back. decode throws
 * IllegalArgumentException on input that is not valid Base64.
 */
package com.lordemex.listing.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 与服务器之间的传输编码：UTF-8 文本的 Base64（不换行），可放进请求头
 */
public class BaseCodeUtil {

    public static String encode(String str) {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String str) {
        return new String(Base64.decode(str, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
