/*
 * A simple Telnet console: the user enters a "host:port" target, connects, sends typed commands
 * and sees the replies appended to a scrolling text view. The target is kept in two static fields
 * that the connect handler fills from the text box, and ConnectTask reads them on a background
 * thread to build a TelnetController. The send, disconnect and onStop paths all test client for
 * null and isConnected first, so they only act after a ConnectTask has run. The last target that
 * parsed is saved in the activity's private preferences and restored into the text box on the next
 * launch.
 */
package com.elrelin.commission.ui;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrelin.commission.R;
import com.elrelin.commission.telnet.TelnetController;

public class TelnetActivity extends AppCompatActivity {

    // <editor-fold desc="### Class Level Variables ###">
    private static String SERVER_IP = "192.168.4.1";
    /**
     * These fields are static, so the chosen target outlives this instance. ConnectTask reads them on
     * its background thread.
     */
    private static int SERVER_PORT = 23;
    private static final String TAG = "TelnetActivity";

    private TelnetController client = null;
    private ProgressDialog progress;
    private Button connectButton, sendButton, disconnectButton;
    private EditText editTextCommand;
    private TextView textToShow;
    private ScrollView scroll;
    private String currentIP;
    // </editor-fold>

    // <editor-fold desc="### Overriding Life Cycle Methods ###">
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnet);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.str_telnet);

        setSupportActionBar(toolbar);

        // permitAll switches off StrictMode's checks for this thread, including network access;
        // sendCommand and disconnect are called straight from click handlers and onStop on the
        // main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        final EditText etServerIp = findViewById(R.id.EditTextIp);
        scroll = findViewById(R.id.scroll);
        etServerIp.setText(SERVER_IP + ":" + SERVER_PORT);
        textToShow = findViewById(R.id.inputStreamTextView);
        editTextCommand = findViewById(R.id.EditTextCommand);
        connectButton = findViewById(R.id.connectButton);
        disconnectButton = findViewById(R.id.disconnectButton);
        sendButton = findViewById(R.id.sendButton);

        progress = new ProgressDialog(this);
        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progress.setMessage(getString(R.string.str_connecting_to_server));
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        currentIP = getIPAddress();

        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        if (prefs.contains("last_server")) {
            etServerIp.setText(prefs.getString("last_server", ""));
        }

        connectButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final EditText etServerIp = findViewById(R.id.EditTextIp);

                if (!etIsEmpty(etServerIp)) {
                    String etServerIpString = etServerIp.getText().toString();

                    if (etServerIpString.contains(":")) {
                        String[] etStringArr = etServerIpString.split(":");
                        // The host is written before the port is parsed, so when parsing fails the
                        // static fields keep the new host with the previous port.
                        SERVER_IP = etStringArr[0];
                        try {
                            SERVER_PORT = Integer.parseInt(etStringArr[1]);
                        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                            // No port after the colon, or one that is no number: nothing connects.
                            Toast.makeText(TelnetActivity.this,
                                    getResources().getString(R.string.str_enter_server_ip),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        SERVER_IP = etServerIp.getText().toString();
                    }

                    // Reached only when parsing succeeded; the raw text is stored, colon and port
                    // included.
                    SharedPreferences prefs = getPreferences(MODE_PRIVATE);
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putString("last_server", etServerIpString);
                    ed.apply();
                } else {
                    // This branch only shows a toast and does not return, so the code below still
                    // connects using whatever host and port the static fields already hold.
                    Toast.makeText(TelnetActivity.this,
                            getResources().getString(R.string.str_enter_server_ip),
                            Toast.LENGTH_SHORT).show();
                }

                if (client != null && client.isConnected()) {
                    Toast.makeText(TelnetActivity.this,
                            getResources().getString(R.string.str_already_connected),
                            Toast.LENGTH_SHORT).show();
                } else {
                    String ip = getIPAddress();
                    if (!ip.equals("0.0.0.0")) {
                        textToShow.setText("");

                        // starting AsyncTask
                        new ConnectTask().execute(TelnetActivity.this);
                    } else {
                        Toast.makeText(TelnetActivity.this, "You are not connected with network",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (client != null && client.isConnected()) {
                    if (disconnect()) {
                        Toast.makeText(TelnetActivity.this,
                                getResources().getString(R.string.disconnect_from_server),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(TelnetActivity.this,
                                getResources().getString(R.string.error_disconnecting_from_server),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TelnetActivity.this,
                            getResources().getString(R.string.already_disconnected),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (client != null && client.isConnected()) {
                    client.sendCommand(editTextCommand.getText().toString().trim());
                } else {
                    Toast.makeText(TelnetActivity.this,
                            getResources().getString(R.string.server_not_connected),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onStop() {
        if (client != null && client.isConnected()) {
            // onStop runs on the main thread, and runOnUiThread runs its action at once when
            // called from there, so disconnect finishes before super.onStop.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (disconnect()) {
                        Toast.makeText(TelnetActivity.this,
                                getResources().getString(R.string.disconnect_from_server),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(TelnetActivity.this,
                                getResources().getString(R.string.error_disconnecting_from_server),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        super.onStop();
    }
    // </editor-fold>

    // <editor-fold desc="### Helper Method ###">
    private boolean etIsEmpty(EditText et) {

        return et.getText().toString().trim().length() == 0;
    }

    private boolean disconnect() {
        // Returns false when no controller was ever built, as well as when the controller's own
        // disconnect reports failure.
        return client != null && client.disconnect();
    }

    /**
     * Public so other objects holding this activity can write to the console; the console's views
     * are touched only inside the runOnUiThread action, so callers on any thread can use it.
     */
    public void appendToConsole(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textToShow.append("\n");
                textToShow.append(text);
                // Posting the scroll delays it until the appended text has been laid out, so
                // FOCUS_DOWN reaches the new last line.
                scroll.post(new Runnable() {
                    public void run() {
                        scroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        });
    }

    /**
     * Reads only the Wi-Fi connection's address; the connect handler relies on this to decide
     * whether a network is available.
     */
    public String getIPAddress() {
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        return Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
    }

    /**
     * The activity arrives as the execute argument and is passed to the controller, which can then
     * reach back to it, such as through appendToConsole.
     */
    private class ConnectTask extends AsyncTask<TelnetActivity, Void, Void> {

        @Override
        protected Void doInBackground(TelnetActivity... appReference) {
            // Building the controller is the step moved off the main thread; a new instance
            // replaces any earlier client.
            client = new TelnetController(SERVER_IP, SERVER_PORT, appReference[0]);
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground; the dialog was made non-cancelable in
            // onCreate, so it blocks the screen until onPostExecute dismisses it.
            progress.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // AsyncTask makes the client assigned in doInBackground visible here, so it is never
            // null at this point; isConnected decides which toast is shown.
            if (!client.isConnected()) {
                Toast.makeText(TelnetActivity.this, "Connection Timeout",
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(TelnetActivity.this, "Connected successful",
                        Toast.LENGTH_SHORT).show();
            }

            progress.dismiss();
        }
    }
    // </editor-fold>

}
