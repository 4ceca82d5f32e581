/*
 * Starts provisioning for the current connection mode. On Android 9 (API 28) and above, a tap
 * first checks that GPS or network location is on. If neither is on, a dialog offers the system
 * location settings, and on return onActivityResult checks again and continues only if location is
 * now on. GatewayCommissioningManager.getConnectionMode() decides both the landing screen and the
 * icon: BLE picks the Bluetooth variants and any other mode picks the Wi-Fi ones.
 */
package com.elrelin.commission.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.elrelin.comissionlibrary.GatewayCommissioningManager;
import com.elrelin.commission.R;

public class EspMainActivity extends AppCompatActivity {

    private final String TAG = EspMainActivity.class.getSimpleName();
    /**
     * Request code that links the settings launch in askForLocation to the check in
     * onActivityResult.
     */
    private static final int REQUEST_LOCATION = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esp_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final Button btnStartProvisioning = findViewById(R.id.btn_start_provision);
        ImageView imageView = findViewById(R.id.imageView);
        btnStartProvisioning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 28 the location check is skipped and provisioning starts at once.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) &&(!isLocationEnabled())){
                    askForLocation();
                }else {
                    startProvisionLanding();
                }
            }
        });

        if(GatewayCommissioningManager.getConnectionMode().equals(GatewayCommissioningManager.ConnectionMode.BLE)){
            imageView.setImageResource(R.drawable.ic_bluetooth_black_24dp);
        }else {
            imageView.setImageResource(R.drawable.ic_wifi_black_24dp);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If location is still off after the user returns from settings, nothing happens. The user
        // must tap the button again to be asked once more.
        if (requestCode == REQUEST_LOCATION){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (isLocationEnabled())
                        startProvisionLanding();
            }
        }
    }

    /**
     * Opens the landing screen of the connection mode: BLEProvisionLanding or ProvisionLanding.
     */
    private void startProvisionLanding() {
        Intent i = new Intent(EspMainActivity.this,
                GatewayCommissioningManager.getConnectionMode().equals(GatewayCommissioningManager.ConnectionMode.BLE)?
                        BLEProvisionLanding.class:ProvisionLanding.class);
        startActivity(i);
    }

    private void askForLocation() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setMessage(R.string.dialog_msg_for_gps);
        alertDialogBuilder.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Opened for a result so that coming back from settings calls onActivityResult
                // with REQUEST_LOCATION.
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION);
            }
        });
        alertDialogBuilder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancel only closes the dialog, and provisioning is not started.
                dialogInterface.cancel();
            }
        });
        alertDialogBuilder.show();
    }

    private boolean isLocationEnabled(){
        LocationManager lm = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        // Each provider is queried on its own and any exception counts as disabled, so one failing
        // query cannot hide the other. For example, GPS off and network on still returns true.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch(Exception ignored) {}

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch(Exception ignored) {}
        return gps_enabled || network_enabled;
    }
}
