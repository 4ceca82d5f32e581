package com.elrelin.comissionlibrary.provision.transport;
// PLACEHOLDER
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import java.util.UUID;
public class BLETransport implements Transport {
    public interface BLETransportListener {
        void onPeripheralConfigured(BluetoothDevice device);
        void onPeripheralNotConfigured(BluetoothDevice device);
        void onPeripheralDisconnected(Exception e);
        void onFailure(Exception e);
    }
    public BLETransport(Activity activity, BLETransportListener listener) { }
    public void connect(BluetoothDevice device, UUID serviceUuid) { }
    public void sendNetworkConfig(String path, byte[] data, ResponseListener listener) { }
}
