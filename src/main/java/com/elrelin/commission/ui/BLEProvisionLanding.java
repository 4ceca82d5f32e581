/*
 * Runs a filtered, time-limited BLE scan and keeps each found device once, in a list whose rows
 * match the devices list index for index. On a tap it stops scanning and asks
 * GatewayCommissioningManager to connect. The connection result is moved to the main thread; a
 * configured device opens ProofOfPossessionActivity with its name, and anything else shows a
 * toast. Scan state lives in isScanning, the scanner and a pending timeout on the handler, and
 * stopScan clears all three together. The static isBleWorkDone decides whether leaving this screen
 * also drops the shared BLE transport.
 */
package com.elrelin.commission.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelUuid;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.elrelin.comissionlibrary.GatewayCommissioningManager;
import com.elrelin.commission.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Scans for devices that offer the provisioning service, lists them and connects to the one
 * picked. Once the device's endpoints are found, the proof of possession screen opens.
 */
public class BLEProvisionLanding extends AppCompatActivity {

    private final String TAG = BLEProvisionLanding.class.getSimpleName();
    /**
     * A scan stops by itself after this many milliseconds.
     */
    private static final long SCAN_TIMEOUT = 10000;

    /**
     * Set by ProvisionSuccessActivity when the work is finished. This screen then closes the BLE
     * link as it goes away (the success screen clears it from the back stack).
     */
    public static boolean isBleWorkDone = false;

    private ProgressBar progressBar;
    private ArrayAdapter<String> deviceAdapter;
    /**
     * Found devices, in the order of the list rows.
     */
    private List<BluetoothDevice> devices = new ArrayList<>();
    /**
     * Set on each scan start. stopScan only touches it while isScanning is true, so it is never
     * used before the first scan.
     */
    private BluetoothLeScanner bleScanner;
    private boolean isScanning = false;
    /**
     * Created with the activity, so the timeout task runs on the main thread alongside the UI
     * callbacks.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_provision_landing);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_connect_device);
        setSupportActionBar(toolbar);

        // A flag left over from an earlier run must not close the link of this one.
        isBleWorkDone = false;

        Button btnScan = findViewById(R.id.btn_scan);
        progressBar = findViewById(R.id.progress_indicator);
        ListView listView = findViewById(R.id.ble_devices_list);

        // Backed by its own list; startScan clears it together with devices to keep the two
        // aligned.
        deviceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(deviceAdapter);

        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes devices directly. This holds because rows and devices
                // are always added and cleared in pairs.
                connectDevice(devices.get(position));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels any running scan and its timeout so that neither outlives the screen.
        stopScan();
        if (isBleWorkDone) {
            // Only a finished run drops the link. Leaving earlier, e.g. by Back, keeps the shared
            // BLE transport connected.
            GatewayCommissioningManager.getBleTransport().disconnect();
        }
        super.onDestroy();
    }

    private void startScan() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            Toast.makeText(this, R.string.bluetooth_off, Toast.LENGTH_SHORT).show();
            return;
        }
        // Pressing Scan during a scan stops the old scan and its timeout, so each press starts a
        // fresh 10-second scan with an empty list.
        stopScan();
        devices.clear();
        deviceAdapter.clear();

        // Only devices that advertise the provisioning service are reported.
        List<ScanFilter> filters = Collections.singletonList(new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString(getString(R.string.ble_service_uuid)))
                .build());
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();

        bleScanner = bluetoothAdapter.getBluetoothLeScanner();
        isScanning = true;
        progressBar.setVisibility(View.VISIBLE);
        // The timeout is posted before the scan starts. stopScan and onScanFailed both remove it.
        handler.postDelayed(stopScanTask, SCAN_TIMEOUT);
        bleScanner.startScan(filters, settings, scanCallback);
    }

    private void stopScan() {
        if (isScanning) {
            isScanning = false;
            handler.removeCallbacks(stopScanTask);
            bleScanner.stopScan(scanCallback);
            progressBar.setVisibility(View.GONE);
        }
    }

    private Runnable stopScanTask = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };

    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            // A device advertises many times during a scan; it is listed once.
            if (!devices.contains(device)) {
                // BluetoothDevice equality goes by address, so a device seen again is matched even
                // if its reported name differs.
                devices.add(device);
                deviceAdapter.add(device.getName() + "\n" + device.getAddress());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // The scan never started, so the flag and timeout are reset here directly rather than
            // through stopScan, which would also call stopScan on the scanner.
            isScanning = false;
            handler.removeCallbacks(stopScanTask);
            progressBar.setVisibility(View.GONE);
            Toast.makeText(BLEProvisionLanding.this, R.string.scan_failed, Toast.LENGTH_SHORT).show();
        }
    };

    private void connectDevice(final BluetoothDevice device) {
        // Scanning stops first so that no new rows arrive while connecting; the spinner then
        // stands for the connection attempt instead.
        stopScan();
        progressBar.setVisibility(View.VISIBLE);
        // The result comes from a GATT callback thread.
        GatewayCommissioningManager.connectToBLE(this, device, getString(R.string.ble_service_uuid),
                new GatewayCommissioningManager.BLEConnectionListener() {
                    @Override
                    public void isDeviceConfigured(final boolean isConfigured) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.GONE);
                                if (isConfigured) {
                                    // The device's name becomes the device_name extra of the next
                                    // screen.
                                    goToPopActivity(device.getName());
                                } else {
                                    Toast.makeText(BLEProvisionLanding.this, R.string.device_not_connected, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
    }

    private void goToPopActivity(String deviceName) {
        Intent intent = new Intent(getApplicationContext(), ProofOfPossessionActivity.class);
        intent.putExtra("device_name", deviceName);
        startActivity(intent);
    }
}
