/*
 * Holds one commons-net telnet client for a fixed host and port, and exposes connecting, the
 * output stream, the connected state and disconnecting on that single client.
 */
package com.elrelin.commission.telnet;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketException;

class TelnetConnection {
    private final String SERVER_IP;
    private final int SERVER_PORT;
    /**
     * Connect timeout in milliseconds, which is 20 seconds.
     */
    private final int TIMEOUT = 20000;
    private org.apache.commons.net.telnet.TelnetClient telnetClient;

    TelnetConnection(final String serverIp, final int serverPort) {
        SERVER_IP = serverIp;
        SERVER_PORT = serverPort;
        telnetClient = new org.apache.commons.net.telnet.TelnetClient();
    }

    void connect()throws IOException {
        try {
            // A SocketException is caught and dropped, so connect returns normally and callers
            // must check isConnected; any other IOException reaches the caller.
            telnetClient.connect(SERVER_IP, SERVER_PORT);
             telnetClient.setConnectTimeout(TIMEOUT);
             telnetClient.setKeepAlive(true);


        } catch (SocketException e) {
            //TODO SHOW TOAST
        }


    }
    OutputStream getOutput(){
       return  telnetClient.getOutputStream();
    }




    boolean isConnected(){
        return telnetClient.isConnected();
    }
    /**
     * Returns true only when the underlying disconnect finished without an IOException; on failure
     * the exception message is logged and false is returned.
     */
    boolean disconnect(){
        boolean disconnected=false;
        try {
            telnetClient.disconnect();
            disconnected= true;
        } catch (IOException e) {
            Log.e("Couldn't disconnect",e.getMessage());
        }
        return disconnected;
    }
    org.apache.commons.net.telnet.TelnetClient getTelnetClient(){
        return telnetClient;
    }


}
