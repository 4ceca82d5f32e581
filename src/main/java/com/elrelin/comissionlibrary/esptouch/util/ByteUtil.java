package com.elrelin.comissionlibrary.esptouch.util;

import java.nio.charset.Charset;

public class ByteUtil {

    /**
     * The UTF-8 bytes of the string.
     */
    public static byte[] getBytesByString(String string) {
        return string.getBytes(Charset.forName("UTF-8"));
    }
}
