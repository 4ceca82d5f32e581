/*
 * Wraps a TelnetConnection to open a telnet session as soon as the object is built, and sends
 * lowercased text commands over that session's output stream. The constructor connects, then
 * caches the commons-net client and its output stream, so sendCommand, disconnect and
 * getInputStream all act on that one session.
 */
package com.elrelin.commission.telnet;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

class TelnetClient {
    private final static String TAG = "TelnetClient";

    private TelnetConnection connectionClient;
    private org.apache.commons.net.telnet.TelnetClient rawConnection;
    /**
     * Static, so the stream from the most recently constructed client is the one that every
     * instance writes to.
     */
    private static OutputStream outputStream;

    TelnetClient(String serverIp, int serverPort) throws IOException {
        connectionClient = new TelnetConnection(serverIp, serverPort);
        connectionClient.connect();
        rawConnection = connectionClient.getTelnetClient();
        outputStream = connectionClient.getOutput();

    }

    private void close() throws IOException {
        rawConnection.disconnect();
    }

    void sendCommand(String command) {
        if (null != connectionClient && connectionClient.isConnected()) {
            StringBuilder buffer = new StringBuilder();
            // Lowercases with the English locale and appends a newline and then a carriage return,
            // so "Status" goes out as "status\n\r".
            buffer.append(command.toLowerCase(Locale.ENGLISH)).append("\n").append("\r");
            Log.e(TAG, "sendCommand: " + buffer.toString());
            byte[] bytes = buffer.toString().getBytes();
            try {
                outputStream.write(bytes, 0, bytes.length);
                outputStream.flush();
                Log.e(TAG, "sendCommand: sent: " + true);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }


     boolean isConnected(){
         Log.e(TAG, "isConnected: " );
         return connectionClient.isConnected();
     }
     boolean disconnect(){
         Log.e(TAG, "disconnect: " );
        try {
            close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // close() and this call both act on the same commons-net client, the one rawConnection was
        // taken from, and the value returned is the result of this second call.
        return connectionClient.disconnect();
     }
     InputStream getInputStream(){
         return rawConnection.getInputStream();
     }

}
