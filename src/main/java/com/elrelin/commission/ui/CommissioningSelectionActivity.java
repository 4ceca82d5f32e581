/*
 * Shows the commissioning menu reached after the proof-of-possession screen, where each of up to
 * four buttons opens another screen. Configure Wi-Fi, send data and get data pass every extra of
 * the incoming intent on to their target, so values such as the device name move down the chain.
 * The telnet button appears only for a Wi-Fi connection whose transport version is known.
 */
package com.elrelin.commission.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.elrelin.comissionlibrary.GatewayCommissioningManager;
import com.elrelin.commission.R;

public class CommissioningSelectionActivity extends AppCompatActivity {

    private final String TAG = CommissioningSelectionActivity.class.getSimpleName();
    private Button btnConfigureWifi;
    private Button btnSendData;
    private Button btnGetData;
    private Button btnTelnet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commissioning_selection);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_commissioning_selection);
        setSupportActionBar(toolbar);

        // These IDs must exist in activity_commissioning_selection, because findViewById returns
        // null for a missing ID and the listener calls below would then throw.
        btnConfigureWifi = findViewById(R.id.btn_configureW_wifi);
        btnSendData = findViewById(R.id.btn_send_data);
        btnGetData = findViewById(R.id.btn_get_data);
        btnTelnet = findViewById(R.id.btn_telnet);
        // The && short-circuits, so the connection mode is read only once transportVersion is set.
        // If either condition fails, the button is set to GONE, which also removes its layout
        // space.
        btnTelnet.setVisibility(GatewayCommissioningManager.transportVersion != null&& GatewayCommissioningManager.getConnectionMode().equals(GatewayCommissioningManager.ConnectionMode.WIFI) ? View.VISIBLE : View.GONE);

        btnConfigureWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToProvisionActivity();
            }
        });

        btnSendData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToProvisionExchangeData();
            }
        });

        btnGetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToGetData();
            }
        });

        btnTelnet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToGetTelnet();
            }
        });

    }

    /**
     * Unlike the other three targets, TelnetActivity is started without the incoming extras.
     */
    private void goToGetTelnet() {
        startActivity(new Intent(getApplicationContext(),TelnetActivity.class));
    }

    private void goToProvisionActivity() {
        Intent i = new Intent(getApplicationContext(), ProvisionActivity.class);
        // Intent.putExtras(Intent) copies all extras of the intent that started this screen into
        // the new intent.
        i.putExtras(getIntent());
        startActivity(i);
    }

    private void goToProvisionExchangeData() {
        Intent i = new Intent(getApplicationContext(), ProvisionExchangeDataActivity.class);
        i.putExtras(getIntent());
        startActivity(i);
    }

    private void goToGetData() {
        Intent i = new Intent(getApplicationContext(), GetDataActivity.class);
        i.putExtras(getIntent());
        startActivity(i);
    }
}
