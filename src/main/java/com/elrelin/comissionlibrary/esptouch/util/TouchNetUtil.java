package com.elrelin.comissionlibrary.esptouch.util;
// PLACEHOLDER
public class TouchNetUtil {
    public static byte[] parseBssid2bytes(String bssid) { return new byte[6]; }
}
