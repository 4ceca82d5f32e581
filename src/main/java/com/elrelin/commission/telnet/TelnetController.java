package com.elrelin.commission.telnet;

import android.util.Log;

import com.elrelin.commission.ui.TelnetActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TelnetController {
    //Infinite loop for receiving telnet responses
    //TODO display slash

    protected static final String TAG = "TelnetController";

    //global variables
    private static TelnetClient tClient; //telnet client connecting to the telnet server
    private Thread readerThread; //the thread for the infinite loop
    private TelnetActivity activity; //the main activity, where the UI is

    public TelnetController(String serverIP, int serverPort, TelnetActivity activity){
        Log.e(TAG, "TelnetController: " );
        //keep the activity so it can be used to call methods for updating the console
        this.activity = activity;

        // establish connection to the provided server
        TelnetClient client = null;
        try {
            client = new TelnetClient(serverIP, serverPort);
        } catch (IOException e) {
            Log.e("TelnetController", "Could not establish connection with server");
            e.printStackTrace();
        }
        // Static, so a new controller replaces the client used by every controller. It stays null
        // if the connection failed.
        tClient= client;

        //initiate the infinite loop for request, right after connecting to telnet server
        this.readerThread = new Thread(new ResponseReader());
        // Started even when the connection failed. In that case run() sees a null client and ends
        // at once.
        this.readerThread.start();
    }

    public boolean isConnected(){
       return tClient != null && tClient.isConnected();
   }
   /**
    * Returns false when no client exists.
    */
   public boolean disconnect(){
       Log.e(TAG, "disconnect: " );
        if(tClient!=null){
          return   tClient.disconnect();
        }
        return false;
   }
    /**
     * Commands are ignored while there is no client.
     */
    public void sendCommand(String cmdString){
        Log.e(TAG, "sendCommand: "+ cmdString );
        if (tClient != null) {
            tClient.sendCommand(cmdString);
        }
    }



    /**
     * Reads server output line by line on a worker thread until interrupted, the server closes the
     * connection or an IOException ends it.
     */
    private class ResponseReader implements Runnable {

        @Override
        public void run() {
            //This is the main infinite loop for the program. This loop looks for responses from the telnet server and updates the textview
            //with the responses
            try {
                InputStream in;
                if (tClient != null && tClient.getInputStream() != null) {
                    in = tClient.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));

                    while (!Thread.currentThread().isInterrupted()) {
                        String line = reader.readLine();
                        Log.e(TAG, "run: Read line: "+ line );
                        // A null line, which readLine returns once the server has closed the
                        // connection, ends the loop.
                        if (line != null) {
                            // Called from this worker thread, not the UI thread.
                            activity.appendToConsole(line);
                        } else {
                            break;
                        }


                    }
                }
            } catch (IOException e
                    ) {
                // Any read failure ends the loop, and the thread finishes.
                e.printStackTrace();
            }
        }
    }

}
