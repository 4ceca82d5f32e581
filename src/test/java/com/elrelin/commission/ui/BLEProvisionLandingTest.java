/*
 * Drives the BLE landing screen with Robolectric's Bluetooth shadows. advertise enables the
 * adapter and adds a scan result, built from raw advertising bytes, to the shadow scanner, and the
 * scan button then lists the devices the landing accepts. An item click starts the connection,
 * after which GattStandIn.connect brings up the gateway's GATT with the characteristics given.
 * Depending on them, the landing either opens the PoP screen or shows a toast.
 */
package com.elrelin.commission.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.RadioButton;

import com.elrelin.comissionlibrary.GatewayCommissioningManager;
import device.GattStandIn;
import com.elrelin.commission.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BLEProvisionLandingTest {

    @After
    public void tearDown() throws Exception {
        // connectToBLE sets the library's private static isBLE for good (32-byte file chunks);
        // statics live on in the sandbox, so don't leave it to the tests that come next.
        Field isBLE = GatewayCommissioningManager.class.getDeclaredField("isBLE");
        isBLE.setAccessible(true);
        isBLE.set(null, false);
    }

    /** From the app's start to the PoP screen over BLE; done work closes the link. */
    @Test
    public void scansConnectsAndOpensPop() {
        Application app = RuntimeEnvironment.getApplication();
        // Lets OK on the start screen work.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SelectNetworkActivity select = Robolectric.buildActivity(SelectNetworkActivity.class).setup().get();
        ((RadioButton) select.findViewById(R.id.rbBluetooth)).setChecked(true);
        select.findViewById(R.id.imgOk).performClick();

        // GPS on, so the main screen skips the location dialog.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // EspMainActivity is built from the intent the start screen launched, as the app would do.
        EspMainActivity main = Robolectric.buildActivity(EspMainActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.btn_start_provision).performClick();
        Intent landingIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(BLEProvisionLanding.class.getName(), landingIntent.getComponent().getClassName());

        BluetoothDevice gateway = advertise("11:22:33:44:55:66", "GW_1", "03 03 ff ff");
        // A second device with another name and other advertised structures; only GW_1 appears in
        // the list below.
        advertise("11:22:33:44:55:77", "Speaker", "03 03 0b 11");
        // The controller is kept so the landing's lifecycle can be driven to destroy at the end.
        ActivityController<BLEProvisionLanding> controller = Robolectric.buildActivity(BLEProvisionLanding.class, landingIntent).setup();
        BLEProvisionLanding landing = controller.get();
        landing.findViewById(R.id.btn_scan).performClick();

        ListView list = (ListView) landing.findViewById(R.id.ble_devices_list);
        assertEquals(1, list.getAdapter().getCount());
        // Each list item is the name, a newline, then the address.
        assertEquals("GW_1\n11:22:33:44:55:66", list.getAdapter().getItem(0));

        shadowOf(list).performItemClick(0);
        // Brings up the GATT with both characteristics, and the landing then opens the PoP screen
        // carrying the device name.
        BluetoothGatt gatt = GattStandIn.connect(gateway, null, "ff51", "ff52");
        Intent pop = shadowOf(landing).getNextStartedActivity();
        assertEquals(ProofOfPossessionActivity.class.getName(), pop.getComponent().getClassName());
        assertEquals("GW_1", pop.getStringExtra("device_name"));

        // ProvisionSuccessActivity sets the flag, then clearing the back stack destroys the landing.
        BLEProvisionLanding.isBleWorkDone = true;
        controller.pause().stop().destroy();
        // With isBleWorkDone true, destroying the landing closes the GATT it opened.
        assertTrue(shadowOf(gatt).isClosed());
    }

    /** Bluetooth off asks to turn it on; a device without both endpoints is not taken. */
    @Test
    public void bluetoothOffAndDeviceWithoutEndpoints() {
        BLEProvisionLanding landing = Robolectric.buildActivity(BLEProvisionLanding.class).setup().get();
        // Disabled after the landing is built, so the scan button finds Bluetooth off.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        landing.findViewById(R.id.btn_scan).performClick();
        assertEquals(landing.getString(R.string.bluetooth_off), ShadowToast.getTextOfLatestToast());

        // advertise turns the adapter back on, so this second scan runs.
        BluetoothDevice gateway = advertise("11:22:33:44:55:66", "GW_1", "03 03 ff ff");
        landing.findViewById(R.id.btn_scan).performClick();
        shadowOf((ListView) landing.findViewById(R.id.ble_devices_list)).performItemClick(0);
        // Only ff51 is offered, so the second characteristic is missing.
        GattStandIn.connect(gateway, null, "ff51");
        assertEquals(landing.getString(R.string.device_not_connected), ShadowToast.getTextOfLatestToast());
        // No PoP screen is opened.
        assertNull(shadowOf(landing).getNextStartedActivity());
    }

    /**
     * Turns Bluetooth on and puts a device advertising the given AD structures (hex) in the scanner's
     * results.
     */
    private static BluetoothDevice advertise(String address, String name, String ad) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        // Every record starts with 02 01 06 and then the given structures;
        // ScanRecord.parseFromBytes reads them as length-type-value structures.
        String[] hex = ("02 01 06 " + ad).split(" ");
        byte[] bytes = new byte[hex.length];
        for (int i = 0; i < hex.length; i++) {
            // Parsed in base 16 and then cast, so "ff" is 255 and is stored as the byte -1.
            bytes[i] = (byte) Integer.parseInt(hex[i], 16);
        }
        // The scan result has RSSI -50 and timestamp 0.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(bytes), -50, 0));
        return device;
    }
}
