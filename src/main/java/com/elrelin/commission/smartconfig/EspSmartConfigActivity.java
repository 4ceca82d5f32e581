/*
 * Collects SmartConfig parameters in a form and hands them to a GatewayCommissioningManager made
 * for this screen. Start shows a spinner, clears the last result and starts a run. Stop asks the
 * same manager to stop. Success and failure both end in showResult, which hides the spinner and
 * prints the message. The broadcast radio button picks the transmission mode.
 */
package com.elrelin.commission.smartconfig;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elrelin.comissionlibrary.GatewayCommissioningManager;
import com.elrelin.commission.R;

/**
 * SmartConfig commissioning: sends SSID, BSSID, password and the expected device count by
 * broadcast or multicast, and shows the outcome. SSID and BSSID start as the current Wi-Fi
 * connection's.
 */
public class EspSmartConfigActivity extends AppCompatActivity {

    private final String TAG = EspSmartConfigActivity.class.getSimpleName();
    private EditText ssidInput;
    private EditText bssidInput;
    private EditText passwordInput;
    private EditText deviceCountInput;
    private RadioButton rbBroadcast;
    private ProgressBar progressBar;
    private TextView resultText;
    private Button btnStart;
    private Button btnStop;
    /**
     * One manager per screen instance; Stop can only reach the run that Start began because both
     * buttons use this same object.
     */
    private GatewayCommissioningManager gatewayCommissioningManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_esp_smart_config);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_smart_config);
        setSupportActionBar(toolbar);

        gatewayCommissioningManager = new GatewayCommissioningManager();
        ssidInput = findViewById(R.id.ssid_input);
        bssidInput = findViewById(R.id.bssid_input);
        passwordInput = findViewById(R.id.password_input);
        deviceCountInput = findViewById(R.id.device_count_input);
        rbBroadcast = findViewById(R.id.rb_broadcast);
        progressBar = findViewById(R.id.progress_indicator);
        resultText = findViewById(R.id.result_text);
        btnStart = findViewById(R.id.btn_start);
        btnStop = findViewById(R.id.btn_stop);

        // The SSID comes quoted; "<unknown ssid>" means no connection (or no location access).
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The fields are prefilled only when the SSID is known; otherwise both stay empty for
        // typing. The BSSID is copied exactly as reported.
        if (wifiInfo != null && wifiInfo.getSSID() != null && !wifiInfo.getSSID().equals("<unknown ssid>")) {
            // Quotes are stripped, e.g. "\"HomeNet\"" becomes "HomeNet"; a quote inside the name
            // is removed as well.
            ssidInput.setText(wifiInfo.getSSID().replace("\"", ""));
            bssidInput.setText(wifiInfo.getBSSID());
        }

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                resultText.setText("");
                // A checked broadcast button gives BROADCAST; any other state, including the
                // multicast button, gives MULTICAST.
                GatewayCommissioningManager.Transmission transmission = rbBroadcast.isChecked()
                        ? GatewayCommissioningManager.Transmission.BROADCAST
                        : GatewayCommissioningManager.Transmission.MULTICAST;
                // All four fields go as typed strings. The device count is not parsed here, so an
                // empty or non-numeric count reaches the manager unchanged.
                gatewayCommissioningManager.startSmartConfig(EspSmartConfigActivity.this,
                        ssidInput.getText().toString(), bssidInput.getText().toString(),
                        passwordInput.getText().toString(), deviceCountInput.getText().toString(),
                        transmission, new GatewayCommissioningManager.GetSmartConfigResponse() {
                            @Override
                            public void onSuccess(String message) {
                                showResult(message);
                            }

                            @Override
                            public void onFail(String message) {
                                showResult(message);
                            }
                        });
            }
        });

        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gatewayCommissioningManager.stopSmartConfig();
            }
        });
    }

    /**
     * Both callbacks end here. runOnUiThread lets them be called from any thread while the views
     * change only on the main thread.
     */
    private void showResult(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                resultText.setText(message);
            }
        });
    }
}
