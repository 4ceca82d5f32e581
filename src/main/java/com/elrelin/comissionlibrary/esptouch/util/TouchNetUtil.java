/*
 * Turns a colon-separated hex BSSID into its raw bytes.
 */
package com.elrelin.comissionlibrary.esptouch.util;

public class TouchNetUtil {

    /**
     * "aa:bb:cc:dd:ee:ff" to its 6 bytes.
     */
    public static byte[] parseBssid2bytes(String bssid) {
        String[] parts = bssid.split(":");
        byte[] result = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Each part is read as hex and cast, so "ff" becomes byte -1.
            result[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return result;
    }
}
