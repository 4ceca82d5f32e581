package com.elrelin.commission.ui;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.elrelin.commission.R;

/**
 * Wi-Fi landing. The user joins the device's SoftAP network in the Wi-Fi settings; on return the
 * network joined names the device for ProofOfPossessionActivity.
 */
public class ProvisionLanding extends AppCompatActivity {

    private final String TAG = ProvisionLanding.class.getSimpleName();
    /**
     * Request code that onActivityResult uses to spot the return from Wi-Fi settings.
     */
    private static final int REQUEST_WIFI_SETTINGS = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provision_landing);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_connect_device);
        setSupportActionBar(toolbar);

        Button btnConnect = findViewById(R.id.btn_connect);
        btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), REQUEST_WIFI_SETTINGS);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored: the settings screen gives none, so the current network is read.
        if (requestCode == REQUEST_WIFI_SETTINGS) {
            String ssid = getCurrentSsid();
            if (ssid != null) {
                Intent i = new Intent(getApplicationContext(), ProofOfPossessionActivity.class);
                i.putExtra("device_name", ssid);
                startActivity(i);
            } else {
                Toast.makeText(this, R.string.device_not_connected, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * SSID of the joined network without its quotes, or null while none is joined.
     */
    private String getCurrentSsid() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = wifiManager.getConnectionInfo().getSSID();
        if (ssid == null || ssid.equals(WifiManager.UNKNOWN_SSID)) {
            return null;
        }
        return ssid.replace("\"", "");
    }
}
