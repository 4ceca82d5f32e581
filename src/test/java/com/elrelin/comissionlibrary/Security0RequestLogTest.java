/*
 * Runs a ProtocommDevice whose request handler is a GatewayDevice rooted in a temporary folder.
 * The test sets a property under Security0 and reads it back through the same manager. Each
 * callback adds one prefixed string to results, and the test takes each one with a 20-second
 * limit, so the two requests run strictly one after the other. Finally it reads GC/log.txt from
 * external storage and checks that the manager logged the outgoing request and the incoming
 * response exactly.
 */
package com.elrelin.comissionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.elrelin.comissionlibrary.pojo.request_response.get_property_request_object.GetPropertyRequestObject;
import com.elrelin.comissionlibrary.pojo.request_response.get_property_response_object.GetPropertyResponseObject;
import com.elrelin.comissionlibrary.pojo.request_response.property_request_object.MessageOptions;
import com.elrelin.comissionlibrary.pojo.request_response.property_request_object.PropertyRequestObject;
import com.elrelin.comissionlibrary.pojo.request_response.property_response.PropertyResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import device.GatewayDevice;
import device.ProtocommDevice;

/**
 * The library as another caller uses it: properties set and read back in a Security0
 * session, each request and response written to the request log GC/log.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class Security0RequestLogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final BlockingQueue<String> results = new LinkedBlockingQueue<>();
    private ProtocommDevice device;

    @Before
    public void setUp() throws Exception {
        // A fresh Session (a process-wide static) for this test's device.
        Field session = GatewayCommissioningManager.class.getDeclaredField("session");
        session.setAccessible(true);
        // The receiver is null because session is a static field.
        session.set(null, null);
        // handle receives each request JSON and returns the reply JSON that the device sends back.
        device = new ProtocommDevice("abcd1234", new GatewayDevice(folder.getRoot())::handle);
        String baseUrl = System.getProperty("gateway.baseUrl");
        // The port is the text after the first colon of gateway.baseUrl.
        device.startHttp(Integer.parseInt(baseUrl.substring(baseUrl.indexOf(':') + 1)));
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void security0PropertyRoundTripIsLogged() throws Exception {
        // There is no setPin call here; this test relies on Security0 running without one.
        GatewayCommissioningManager.setNetworkInfo(GatewayCommissioningManager.ConnectionMode.WIFI,
                GatewayCommissioningManager.SecurityMode.SECURITY0);
        GatewayCommissioningManager manager = new GatewayCommissioningManager();

        // A setProperty request with the single property level=3. The log check below expects it
        // serialized as {"level":3}.
        manager.sendPropertyRequest(new PropertyRequestObject().withMessageType("setProperty").withMessageOptions(
                new MessageOptions().setPropertyList(Collections.<String, Object>singletonMap("level", 3))),
                new GatewayCommissioningManager.GetResponseListenerForPropertyRequest() {
                    @Override
                    public void onSuccess(PropertyResponse response) {
                        results.add("set " + response.getResultCode());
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
        // Waiting for the set result before sending the get keeps the read from overlapping the
        // write.
        assertEquals("set 1", results.poll(20, TimeUnit.SECONDS));

        com.elrelin.comissionlibrary.pojo.request_response.get_property_request_object.MessageOptions keys
                = new com.elrelin.comissionlibrary.pojo.request_response.get_property_request_object.MessageOptions();
        // A read names its keys with empty values; only level is asked for.
        keys.setPropertyList(Collections.<String, Object>singletonMap("level", ""));
        manager.sendGetPropertyRequest(new GetPropertyRequestObject().withMessageType("getProperty").withMessageOptions(keys),
                new GatewayCommissioningManager.GetResponseListenerForGetPropertyRequest() {
                    @Override
                    public void onSuccess(GetPropertyResponseObject response) {
                        results.add("get " + response.getMessageOptions().getPropertyList());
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
        // The value comes back printed as 3.0, so the map that is read back holds a floating-point
        // number even though 3 was sent as an integer.
        assertEquals("get {level=3.0}", results.poll(20, TimeUnit.SECONDS));

        String log = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "GC/log.txt").toPath()),
                StandardCharsets.UTF_8);
        // Passing the log as the message prints it in full on failure. Each entry is matched from
        // the space before the tag to the newline, so text before that space is not checked.
        assertTrue(log, log.contains(" GatewayCommissioningManager: Request: {\"messageType\":\"setProperty\",\"messageOptions\":{\"propertyList\":{\"level\":3}}}\n"));
        // The response entry is the raw getProperty reply, including resultCode "1", logged with a
        // lower-case "response:".
        assertTrue(log, log.contains(" GatewayCommissioningManager: response: {\"messageType\":\"getProperty\",\"messageOptions\":{\"propertyList\":{\"level\":3}},\"resultCode\":\"1\"}\n"));
    }
}
