package com.elrelin.comissionlibrary.provision.transport;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

/**
 * Transport over BLE GATT. Each endpoint (prov-session, prov-config) is a characteristic of the
 * provisioning service: a request is a write of that characteristic and the reply is the value
 * read back from it.
 */
public class BLETransport implements Transport {

    private static final String TAG = BLETransport.class.getSimpleName();

    /**
     * Connection and discovery results of the GATT link.
     */
    public interface BLETransportListener {
        void onPeripheralConfigured(BluetoothDevice device);

        void onPeripheralNotConfigured(BluetoothDevice device);

        void onPeripheralDisconnected(Exception e);

        void onFailure(Exception e);
    }

    private Activity activity;
    private BLETransportListener transportListener;
    private BluetoothGatt bluetoothGatt;
    private UUID serviceUuid;
    /**
     * Endpoint name to its characteristic, filled when the services are discovered.
     */
    private HashMap<String, BluetoothGattCharacteristic> endpoints = new HashMap<>();

    /**
     * The request in flight: the GATT callbacks fill the reply (or the error) and open the latch.
     */
    private volatile CountDownLatch replyLatch;
    private byte[] replyData;
    private Exception replyError;

    public BLETransport(Activity activity, BLETransportListener listener) {
        this.activity = activity;
        this.transportListener = listener;
    }

    /**
     * Connects over GATT, discovers the services and looks up the endpoint characteristics of the
     * given service. The result comes through onPeripheralConfigured or onPeripheralNotConfigured.
     */
    public void connect(BluetoothDevice device, UUID serviceUuid) {
        this.serviceUuid = serviceUuid;
        bluetoothGatt = device.connectGatt(activity, false, gattCallback);
    }

    /**
     * Closes the GATT link.
     */
    public void disconnect() {
        bluetoothGatt.disconnect();
        bluetoothGatt.close();
    }

    /**
     * Writes data to the endpoint's characteristic and hands the value read back from it to the
     * listener. Calls come from worker threads: the calling thread waits for the reply and the
     * listener runs on it.
     */
    @Override
    public void sendNetworkConfig(String path, byte[] data, ResponseListener listener) {
        byte[] reply;
        try {
            reply = exchange(path, data);
        } catch (Exception e) {
            listener.onFailure(e);
            return;
        }
        listener.onSuccess(reply);
    }

    /**
     * One write-then-read on the link; synchronized keeps one request at a time.
     */
    private synchronized byte[] exchange(String path, byte[] data) throws Exception {
        BluetoothGattCharacteristic characteristic = endpoints.get(path);
        if (characteristic == null) {
            throw new Exception("No characteristic for endpoint " + path);
        }
        replyLatch = new CountDownLatch(1);
        replyError = null;
        characteristic.setValue(data);
        if (!bluetoothGatt.writeCharacteristic(characteristic)) {
            throw new Exception("Write to " + path + " could not start");
        }
        replyLatch.await();
        if (replyError != null) {
            throw replyError;
        }
        return replyData;
    }

    /**
     * Ends the request in flight, if any, with the given error.
     */
    private void failRequest(Exception e) {
        replyError = e;
        if (replyLatch != null) {
            replyLatch.countDown();
        }
    }

    /**
     * The characteristic UUID of an endpoint: the service UUID with its 16-bit part (characters 5
     * to 8) replaced.
     */
    private UUID endpointUuid(String shortUuid) {
        String service = serviceUuid.toString();
        return UUID.fromString(service.substring(0, 4) + shortUuid + service.substring(8));
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.d(TAG, "onConnectionStateChange: status " + status + ", state " + newState);
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Exception e = new Exception("Disconnected, GATT status " + status);
                failRequest(e);
                transportListener.onPeripheralDisconnected(e);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                transportListener.onFailure(new Exception("Service discovery failed, GATT status " + status));
                return;
            }
            BluetoothGattService service = gatt.getService(serviceUuid);
            if (service != null) {
                BluetoothGattCharacteristic session = service.getCharacteristic(endpointUuid("ff51"));
                BluetoothGattCharacteristic config = service.getCharacteristic(endpointUuid("ff52"));
                if (session != null && config != null) {
                    endpoints.put("prov-session", session);
                    endpoints.put("prov-config", config);
                    transportListener.onPeripheralConfigured(gatt.getDevice());
                    return;
                }
            }
            transportListener.onPeripheralNotConfigured(gatt.getDevice());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                failRequest(new Exception("Write failed, GATT status " + status));
            } else if (!gatt.readCharacteristic(characteristic)) {
                failRequest(new Exception("Read could not start"));
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                failRequest(new Exception("Read failed, GATT status " + status));
                return;
            }
            replyData = characteristic.getValue();
            replyLatch.countDown();
        }
    };
}
