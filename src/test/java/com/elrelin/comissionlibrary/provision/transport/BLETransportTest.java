/*
 * Runs the library's provisioning over Robolectric's Bluetooth shadows against a simulated
 * gateway. GatewayCommissioningManager.connectToBLE or BLETransport.connect starts the link first,
 * and only then does GattStandIn.connect bring up the gateway's GATT with characteristics ff51 and
 * ff52. Where a handler is given, that GATT passes each write's endpoint name and body to it and
 * sends back its answer. In the file test the handler records the endpoint and forwards to
 * ProtocommDevice, which hands requests to a GatewayDevice that stores files under the temporary
 * folder. Callback outcomes from any thread go into one shared queue.
 */
package com.elrelin.comissionlibrary.provision.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.elrelin.comissionlibrary.GatewayCommissioningManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

import device.GattStandIn;
import device.GatewayDevice;
import device.ProtocommDevice;

/**
 * Provisioning over BLE: the device stand-in's request handler answers the GATT writes of the
 * endpoint characteristics.
 */
@RunWith(RobolectricTestRunner.class)
public class BLETransportTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Listener callbacks add their outcome here. Polling with a timeout lets the test wait across
     * threads: it gets null, and so a failed assertion, rather than hanging.
     */
    private final BlockingQueue<String> results = new LinkedBlockingQueue<>();
    private Activity activity;
    private BluetoothDevice gateway;

    @Before
    public void setUp() throws Exception {
        // GatewayCommissioningManager keeps one Session for the process and statics live on
        // between tests: start without one so this test runs its own handshake over BLE.
        setStatic("session", null);
        // An activity that has gone through setup serves as the context passed to connectToBLE and
        // to BLETransport.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        gateway = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
    }

    @After
    public void tearDown() throws Exception {
        // connectToBLE sets isBLE for good; don't leave this BLE session and 32-byte chunks to the
        // tests that come next in the same sandbox.
        setStatic("session", null);
        setStatic("isBLE", false);
    }

    /** A file over BLE: a 100-byte file goes in 32-byte chunks through a Security1 session. */
    @Test
    public void sendsAFileIn32ByteChunksOverSecurity1() throws Exception {
        // The device is built with the same PIN the phone sets with setPin below, so both sides of
        // the Security1 session use one PoP.
        final ProtocommDevice device = new ProtocommDevice("abcd1234", new GatewayDevice(tmp.newFolder("device"))::handle);
        final List<String> endpoints = new CopyOnWriteArrayList<>();
        // BLE with Security1 is what yields the two prov-session exchanges expected at the end.
        GatewayCommissioningManager.setNetworkInfo(GatewayCommissioningManager.ConnectionMode.BLE,
                GatewayCommissioningManager.SecurityMode.SECURITY1);
        GatewayCommissioningManager.setPin("abcd1234");
        // connectToBLE is called before GattStandIn.connect brings the GATT up. Its listener
        // reports once the device is connected, and the file send below waits for that report.
        GatewayCommissioningManager.connectToBLE(activity, gateway, GattStandIn.SERVICE.toString(),
                new GatewayCommissioningManager.BLEConnectionListener() {
                    @Override
                    public void isDeviceConfigured(boolean isConfigured) {
                        results.add("configured " + isConfigured);
                    }
                });
        // Every write reaches this handler. Recording the endpoint before answering lets the final
        // assertion check the order of exchanges.
        GattStandIn.connect(gateway, new BiFunction<String, byte[], byte[]>() {
            @Override
            public byte[] apply(String endpoint, byte[] body) {
                endpoints.add(endpoint);
                return device.handle(endpoint, body);
            }
        }, "ff51", "ff52");
        // Waits up to 20 s. A null from poll means the link or the session never finished.
        assertEquals("configured true", results.poll(20, TimeUnit.SECONDS));

        byte[] content = new byte[100];
        // Seed 1 gives the same 100 bytes on every run.
        new Random(1).nextBytes(content);
        File file = tmp.newFile("data.bin");
        Files.write(file.toPath(), content);
        // "/spiffs/data.bin" is the path on the device. The GatewayDevice rooted at tmp/device
        // stores it as device/spiffs/data.bin, which is checked below.
        new GatewayCommissioningManager().sendWriteFileRequest(file, "/spiffs/data.bin",
                new GatewayCommissioningManager.GetResponseListenerForWriteFileRequest() {
                    @Override
                    public void onSuccess(String response) {
                        results.add(response);
                    }

                    @Override
                    public void onFail(String exception) {
                        results.add("fail " + exception);
                    }

                    @Override
                    public void onInternalError(String exception) {
                        results.add("error " + exception);
                    }
                });

        assertEquals("Write Successful", results.poll(20, TimeUnit.SECONDS));
        assertArrayEquals(content, Files.readAllBytes(new File(tmp.getRoot(), "device/spiffs/data.bin").toPath()));
        // There are two prov-session writes for the Security1 session. The 100 bytes in 32-byte
        // chunks then take ceil(100 / 32) = 4 prov-config writes, of 32, 32, 32 and 4 bytes.
        assertEquals(Arrays.asList("prov-session", "prov-session",
                "prov-config", "prov-config", "prov-config", "prov-config"), endpoints);
    }

    /** A write the link refuses ends the request with onFailure instead of waiting for a reply. */
    @Test
    public void refusedWriteFails() {
        // The connection callbacks are ignored; only the request's outcome is checked.
        BLETransport transport = new BLETransport(activity, new BLETransport.BLETransportListener() {
            public void onPeripheralConfigured(BluetoothDevice device) { }
            public void onPeripheralNotConfigured(BluetoothDevice device) { }
            public void onPeripheralDisconnected(Exception e) { }
            public void onFailure(Exception e) { }
        });
        transport.connect(gateway, GattStandIn.SERVICE);
        // No handler is given, because no write gets past the link and so nothing needs answering.
        BluetoothGatt gatt = GattStandIn.connect(gateway, null, "ff51", "ff52");
        // Makes writeCharacteristic on this GATT report GATT_FAILURE.
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothGatt.GATT_FAILURE);

        transport.sendNetworkConfig("prov-session", new byte[]{1}, new ResponseListener() {
            public void onSuccess(byte[] returnData) { results.add("success"); }
            public void onFailure(Exception e) { results.add(e.getMessage()); }
        });
        // This is checked at once, without waiting, so onFailure must have run before
        // sendNetworkConfig returned; no "success" entry may appear. The message names the
        // endpoint.
        assertEquals("[Write to prov-session could not start]", results.toString());
    }

    /**
     * Sets a private static field of GatewayCommissioningManager by name. A renamed field makes
     * getDeclaredField throw NoSuchFieldException. null is the target because the field is static.
     */
    private static void setStatic(String name, Object value) throws Exception {
        Field field = GatewayCommissioningManager.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
