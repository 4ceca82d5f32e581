/*
 * Part of the plain stand-in for the gateway device: its BLE side, played behind Robolectric's
 * GATT shadows. A device is not rebuilt, this only lets the project's code run against something.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;

import java.util.UUID;
import java.util.function.BiFunction;

/**
 * Plays the BLE side of the gateway device behind Robolectric's GATT shadows: the provisioning
 * service with its endpoint characteristics, each named by a user-description descriptor, and
 * every write answered by a request handler (endpoint, body) whose reply is what the next read
 * gives.
 */
public class GattStandIn {

    public static final UUID SERVICE = UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb");
    private static final UUID USER_DESCRIPTION = UUID.fromString("00002901-0000-1000-8000-00805f9b34fb");

    /**
     * Answers the GATT connection the app opened to the device: the service offers the endpoints
     * given by their 16-bit part (ff51 prov-session, ff52 prov-config), then the link comes up.
     */
    public static BluetoothGatt connect(BluetoothDevice device, final BiFunction<String, byte[], byte[]> handler, String... parts) {
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (String part : parts) {
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                    UUID.fromString("0000" + part + "-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            BluetoothGattDescriptor name = new BluetoothGattDescriptor(USER_DESCRIPTION, BluetoothGattDescriptor.PERMISSION_READ);
            name.setValue((part.equals("ff51") ? "prov-session" : "prov-config").getBytes());
            characteristic.addDescriptor(name);
            service.addCharacteristic(characteristic);
        }
        shadowOf(gatt).addDiscoverableService(service);

        final BluetoothGattCallback app = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                app.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                app.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                String endpoint = new String(characteristic.getDescriptor(USER_DESCRIPTION).getValue());
                characteristic.setValue(handler.apply(endpoint, characteristic.getValue()));
                app.onCharacteristicWrite(gatt, characteristic, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicRead(gatt, characteristic, status);
            }
        });
        shadowOf(gatt).notifyConnection(device.getAddress());
        shadowOf(Looper.getMainLooper()).idle();
        return gatt;
    }
}
