package com.elrelin.comissionlibrary.esptouch;
// PLACEHOLDER
import java.net.InetAddress;
public interface IEsptouchResult {
    boolean isSuc();
    String getBssid();
    boolean isCancelled();
    InetAddress getInetAddress();
}
