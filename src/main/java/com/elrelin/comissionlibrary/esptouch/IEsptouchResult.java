package com.elrelin.comissionlibrary.esptouch;

import java.net.InetAddress;

/**
 * One device's answer to a SmartConfig run, or the run's failure or cancellation.
 */
public interface IEsptouchResult {

    boolean isSuc();

    /**
     * The device's BSSID as "aa:bb:cc:dd:ee:ff".
     */
    String getBssid();

    boolean isCancelled();

    InetAddress getInetAddress();
}
