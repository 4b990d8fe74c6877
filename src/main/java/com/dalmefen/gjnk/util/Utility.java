package com.dalmefen.gjnk.util;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Encodes the JSON request fields that the server takes as Base64 text.
 */
public class Utility {

    public static String getBase64(String str) {
        if (str == null) {
            return null;
        }
        return Base64.encodeToString(str.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
