/*
 * Lets the user pick how a device is commissioned (Wi-Fi, BLE or SmartConfig) and starts the
 * matching flow when the OK image is tapped. On API 23 and later the OK image stays disabled until
 * WRITE_EXTERNAL_STORAGE is granted: onCreate checks the permission, requests it if needed, and
 * onRequestPermissionsResult enables the image once it is granted. For Wi-Fi and BLE the chosen
 * mode is stored through GatewayCommissioningManager.setNetworkInfo with SECURITY1 before
 * EspMainActivity starts. The SmartConfig branch starts EspSmartConfigActivity and passes no mode.
 */
package com.elrelin.commission.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.elrelin.comissionlibrary.GatewayCommissioningManager;
import com.elrelin.commission.R;
import com.elrelin.commission.smartconfig.EspSmartConfigActivity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class SelectNetworkActivity extends AppCompatActivity {

    // Class Level Variable
    private final String TAG = SelectNetworkActivity.class.getSimpleName();
    /**
     * Tags the permission request so onRequestPermissionsResult can tell its answer apart from
     * other requests.
     */
    private final int PERMISSION_REQUEST_CODE = 11;
    private RadioGroup rgNetworks;
    private AppCompatImageView imgOk;
    private Toolbar toolbar;
    private RadioButton rbWifi;
    private RadioButton rbBluetooth;
    private RadioButton rbSmartConfig;

    // <editor-fold desc="### Overriding Life Cycle Methods ###">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_netowork);

        rgNetworks = findViewById(R.id.rgNetworks);
        rbWifi = findViewById(R.id.rbWifi);
        rbBluetooth = findViewById(R.id.rbBluetooth);
        rbSmartConfig = findViewById(R.id.rbSmartConfig);
        imgOk = findViewById(R.id.imgOk);
        toolbar = findViewById(R.id.toolbar);

        // Set Toolbar as the ActionBar
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.app_name);

        // Disabled first, so that no flow can start before the permission check below has passed.
        imgOk.setEnabled(false);

        // Conditional statement to check build version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                imgOk.setEnabled(true);
            } else {
                // Calls onRequestPermissionResult method in response
                requestPermission();
            }
        } else {
            imgOk.setEnabled(true);
        }

        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branches run in order Wi-Fi, then BLE; anything else, including no radio button
                // checked, falls through to SmartConfig.
                if (rbWifi.isChecked()) {
                    // Pass Connection Mode(WIFI) and Security Mode(Security 1)
                    GatewayCommissioningManager.setNetworkInfo(GatewayCommissioningManager.ConnectionMode.WIFI, GatewayCommissioningManager.SecurityMode.SECURITY1);
                    // Start EspMainActivity Activity
                    Intent intent = new Intent(SelectNetworkActivity.this, EspMainActivity.class);
                    startActivity(intent);
                } else if (rbBluetooth.isChecked()) {
                    // Pass Connection Mode(BLE) and Security Mode(Security 1)
                    GatewayCommissioningManager.setNetworkInfo(GatewayCommissioningManager.ConnectionMode.BLE, GatewayCommissioningManager.SecurityMode.SECURITY1);
                    // Start EspMainActivity Activity
                    Intent intent = new Intent(SelectNetworkActivity.this, EspMainActivity.class);
                    startActivity(intent);
                } else {
                    // Start EspSmartConfigActivity Activity
                    Intent intent = new Intent(SelectNetworkActivity.this, EspSmartConfigActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
    // </editor-fold>

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this,
                WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private void requestPermission() {
        // When the system says a rationale should be shown, only a toast appears and no request is
        // made, so onRequestPermissionsResult is not called from here and the image stays
        // disabled.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.",
                    Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]
                    {WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        switch (requestCode) {

            case PERMISSION_REQUEST_CODE:
                // A single permission was requested, so only the first result matters; an empty
                // array means the request was interrupted, and it is handled like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    imgOk.setEnabled(true);
                } else {
                    Toast.makeText(this, "Please allow permission form setting.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
