/*
 * Builds a setNetworkConfig request from the SSID and password fields and sends it through a
 * GatewayCommissioningManager made for this screen. While the request is out,
 * toggleFormState(false) locks the form. Every reply is handled through runOnUiThread. A success
 * or an internal error leaves for ProvisionSuccessActivity with a message and closes this screen.
 * A failure unlocks the form and shows the error so the user can try again.
 */
package com.elrelin.commission.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.elrelin.comissionlibrary.GatewayCommissioningManager;
import com.elrelin.comissionlibrary.pojo.request_response.network_configuration_request.MessageOptions;
import com.elrelin.comissionlibrary.pojo.request_response.network_configuration_request.NetworkConfigurationRequest;
import com.elrelin.comissionlibrary.pojo.request_response.network_configuration_request.Wlan0;
import com.elrelin.comissionlibrary.pojo.request_response.network_configuration_request.WlanInfo;
import com.elrelin.comissionlibrary.pojo.request_response.network_configuration_response.NetworkConfigurationResponse;
import com.elrelin.commission.R;

/**
 * Sends the Wi-Fi network that the device's wlan0 is to join, then shows the status page.
 */
public class ProvisionActivity extends AppCompatActivity {

    private final String TAG = ProvisionActivity.class.getSimpleName();
    private EditText etSsid;
    private EditText etPassword;
    private Button btnProvision;
    private ProgressBar progressBar;
    private GatewayCommissioningManager gatewayCommissioningManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provision);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_provisioning);
        setSupportActionBar(toolbar);

        gatewayCommissioningManager = new GatewayCommissioningManager();
        etSsid = findViewById(R.id.ssid_input);
        etPassword = findViewById(R.id.password_input);
        btnProvision = findViewById(R.id.btn_provision);
        progressBar = findViewById(R.id.progress_indicator);

        btnProvision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locking before sending keeps a second tap from sending a second request while
                // the first is pending.
                toggleFormState(false);
                // The request is built at tap time, so it carries the fields as they read at that
                // moment.
                gatewayCommissioningManager.sendNetworkConfigRequest(createNetworkConfigurationRequest(), new GatewayCommissioningManager.GetResponseListenerForNetworkConfigurationRequest() {
                    @Override
                    public void onSuccess(NetworkConfigurationResponse response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status page shows the fixed network_configured text, not
                                // anything taken from the response.
                                goToSuccessPage(getString(R.string.network_configured));
                            }
                        });
                    }

                    @Override
                    public void onFail(final String errorString) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toggleFormState(true);
                                Toast.makeText(ProvisionActivity.this, errorString, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onInternalError(final String description) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An internal error also ends on the status page, with its
                                // description shown as the status message.
                                goToSuccessPage(description);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * A setNetworkConfig request with wlan0 enabled and the typed SSID and password.
     */
    private NetworkConfigurationRequest createNetworkConfigurationRequest() {
        WlanInfo wlanInfo = new WlanInfo();
        // The SSID is trimmed, e.g. " Home " becomes "Home". The password is sent exactly as
        // typed, so any spaces in it are kept.
        wlanInfo.setSsid(etSsid.getText().toString().trim());
        wlanInfo.setPassword(etPassword.getText().toString());
        Wlan0 wlan0 = new Wlan0();
        // enabled is a string field, so it takes the text "true" rather than a boolean.
        wlan0.setEnabled("true");
        wlan0.setWlanInfo(wlanInfo);
        MessageOptions messageOptions = new MessageOptions();
        messageOptions.setWlan0(wlan0);
        NetworkConfigurationRequest request = new NetworkConfigurationRequest();
        request.setMessageType("setNetworkConfig");
        request.setMessageOptions(messageOptions);
        return request;
    }

    private void toggleFormState(boolean isOn) {
        // true restores the form: spinner hidden, button enabled at full opacity. false shows the
        // spinner and greys the button to half opacity.
        progressBar.setVisibility(isOn ? View.GONE : View.VISIBLE);
        btnProvision.setEnabled(isOn);
        btnProvision.setAlpha(isOn ? 1f : 0.5f);
    }

    /**
     * Leaves this screen for the status page with the given message.
     */
    private void goToSuccessPage(String msg) {
        toggleFormState(true);
        // finish drops this screen from the back stack, so Back on the status page does not return
        // to the form.
        finish();
        Intent i = new Intent(getApplicationContext(), ProvisionSuccessActivity.class);
        i.putExtra("status_msg", msg);
        // The extras this screen was started with, such as a device name, are copied after
        // status_msg. An incoming extra with the same key would therefore replace the status
        // message.
        i.putExtras(getIntent());
        startActivity(i);
    }
}
