package com.elrelin.comissionlibrary.esptouch.util;
// PLACEHOLDER
public class ByteUtil {
    public static byte[] getBytesByString(String string) { return string.getBytes(); }
}
