package com.elrelin.comissionlibrary.provision.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

@RunWith(RobolectricTestRunner.class)
public class BLETransportTest {

    /** A request is a write of the endpoint's characteristic and the reply is read back; a refused write fails. */
    @Test
    public void writeThenReadAndRefusedWrite() {
        final List<String> events = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        BLETransport transport = new BLETransport(activity, new BLETransport.BLETransportListener() {
            public void onPeripheralConfigured(BluetoothDevice device) { events.add("configured"); }
            public void onPeripheralNotConfigured(BluetoothDevice device) { events.add("not configured"); }
            public void onPeripheralDisconnected(Exception e) { events.add("disconnected"); }
            public void onFailure(Exception e) { events.add("failure"); }
        });
        transport.connect(device, GattStandIn.SERVICE);
        BluetoothGatt gatt = GattStandIn.connect(device, new BiFunction<String, byte[], byte[]>() {
            public byte[] apply(String endpoint, byte[] body) { return (endpoint + " got " + new String(body)).getBytes(); }
        }, "ff51", "ff52");

        ResponseListener record = new ResponseListener() {
            public void onSuccess(byte[] returnData) { events.add(new String(returnData)); }
            public void onFailure(Exception e) { events.add(e.getMessage()); }
        };
        transport.sendNetworkConfig("prov-config", "ping".getBytes(), record);
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothGatt.GATT_FAILURE);
        transport.sendNetworkConfig("prov-session", "ping".getBytes(), record);
        transport.disconnect();

        assertEquals("[configured, prov-config got ping, Write to prov-session could not start, disconnected]", events.toString());
        assertTrue(shadowOf(gatt).isClosed());
    }
}
