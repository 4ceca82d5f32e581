/*
 * Each test starts a ProtocommDevice on the port from the gateway.baseUrl property. The device
 * uses PoP abcd1234 and a handler that records every request JSON it gets and answers with
 * resultCode 1. The manager is set to Wi-Fi and Security1 through its statics. getNetworkConfig
 * turns the asynchronous callbacks into a prefixed string taken from a queue.
 */
package com.elrelin.comissionlibrary;

import static org.junit.Assert.*;

import com.elrelin.comissionlibrary.pojo.request_response.get_network_configuration_request.GetNetworkConfigurationRequest;
import com.elrelin.comissionlibrary.pojo.request_response.get_network_configuration_response.GetNetworkConfigurationResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import device.ProtocommDevice;

/**
 * Provisioning over SoftAP (HTTP) against the device stand-in on 127.0.0.1: the session
 * handshake, then getNetworkConfig requests through the session's cipher stream.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayCommissioningManagerTest {

    /**
     * Filled by the device handler while the test thread reads it, which is why it is a concurrent
     * list.
     */
    private final List<String> deviceRequests = new CopyOnWriteArrayList<>();
    /**
     * Holds one entry per callback. Each getNetworkConfig call takes exactly one, so an extra
     * callback would show up as the next call's result.
     */
    private final BlockingQueue<String> results = new LinkedBlockingQueue<>();
    private ProtocommDevice device;

    @Before
    public void setUp() throws Exception {
        // GatewayCommissioningManager keeps one Session for the process (private static session)
        // and statics live on between tests: reset it so each test runs its own handshake.
        Field session = GatewayCommissioningManager.class.getDeclaredField("session");
        session.setAccessible(true);
        // The null receiver is allowed because the field is static.
        session.set(null, null);
        device = new ProtocommDevice("abcd1234", new Function<String, String>() {
            @Override
            public String apply(String json) {
                deviceRequests.add(json);
                return "{\"messageType\":\"getNetworkConfig\",\"resultCode\":\"1\"}";
            }
        });
        // The pom sets gateway.baseUrl to 127.0.0.1 and a free port, which BASE_URL reads.
        String baseUrl = System.getProperty("gateway.baseUrl");
        device.startHttp(Integer.parseInt(baseUrl.substring(baseUrl.indexOf(':') + 1)));
    }

    @After
    public void tearDown() {
        // Stops the device after every test, because each setUp starts a new one on the same port.
        device.stop();
    }

    @Test
    public void security1RequestsShareOneCipherStream() throws Exception {
        GatewayCommissioningManager.setNetworkInfo(GatewayCommissioningManager.ConnectionMode.WIFI,
                GatewayCommissioningManager.SecurityMode.SECURITY1);
        GatewayCommissioningManager.setPin("abcd1234");
        GatewayCommissioningManager manager = new GatewayCommissioningManager();

        // Both calls on one manager succeed and both reach the handler, so the second request
        // still decodes on the device after the first has used the session.
        assertEquals("success 1", getNetworkConfig(manager));
        assertEquals("success 1", getNetworkConfig(manager));
        assertEquals(2, deviceRequests.size());
        assertTrue(deviceRequests.get(1).contains("\"messageType\":\"getNetworkConfig\""));
    }

    @Test
    public void wrongPopFailsTheSession() throws Exception {
        GatewayCommissioningManager.setNetworkInfo(GatewayCommissioningManager.ConnectionMode.WIFI,
                GatewayCommissioningManager.SecurityMode.SECURITY1);
        GatewayCommissioningManager.setPin("wrong");

        // With the wrong PoP the handshake fails. The callback is onInternalError with an
        // expired-session message, and nothing reaches the handler.
        assertTrue(getNetworkConfig(new GatewayCommissioningManager()).startsWith("error Session is already expired"));
        assertTrue(deviceRequests.isEmpty());

        // With the right PoP the next request runs a new handshake.
        GatewayCommissioningManager.setPin("abcd1234");
        // A new manager with the right PoP succeeds, so the failed session is not kept.
        assertEquals("success 1", getNetworkConfig(new GatewayCommissioningManager()));
    }

    /**
     * Sends getNetworkConfig and waits for its callback, told apart by a prefix.
     */
    private String getNetworkConfig(GatewayCommissioningManager manager) throws InterruptedException {
        GetNetworkConfigurationRequest request = new GetNetworkConfigurationRequest();
        request.setMessageType("getNetworkConfig");
        manager.sendGetNetworkConfigRequest(request,
                new GatewayCommissioningManager.GetResponseListenerForGetNetworkConfigurationRequest() {
                    @Override
                    public void onSuccess(GetNetworkConfigurationResponse response) {
                        results.add("success " + response.getResultCode());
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
        // Returns null after 20 seconds without a callback, so a missing reply fails the assertion
        // instead of hanging the test.
        return results.poll(20, TimeUnit.SECONDS);
    }
}
