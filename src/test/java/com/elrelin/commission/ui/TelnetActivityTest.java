/*
 * Tests the telnet console screen under Robolectric, driving it with clicks on real sockets on
 * 127.0.0.1. setUp gives the WifiManager a connection with an address before the activity is
 * built. Each test types "host:port" into EditTextIp and clicks connect. waitFor then polls a
 * condition while idling the main looper, because the connection and the response reader run off
 * the main thread. The servers used are a TelnetDevice, a socket that writes one line and closes,
 * and a port where nothing listens.
 */
package com.elrelin.commission.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.elrelin.commission.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import device.TelnetDevice;

/**
 * The telnet console against the device stand-in's line server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnetActivityTest {

    private TelnetDevice telnetDevice;
    private TelnetActivity console;

    @Before
    public void setUp() throws Exception {
        // The screen connects only while the phone has an address on a network.
        WifiInfo info = ShadowWifiInfo.newInstance();
        // Any address works here; the screen only needs the connection info to carry one.
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.4.2"));
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setConnectionInfo(info);
        console = Robolectric.buildActivity(TelnetActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Only the first test creates a TelnetDevice, so the field may still be null.
        if (telnetDevice != null) {
            telnetDevice.stop();
        }
    }

    private void waitFor(String what, Check check) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // The condition is checked before idling, so a condition that already holds returns at
        // once. After 10 s the assertion fails and names what was awaited.
        while (!check.ok()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * A single-method interface lets each caller pass a lambda.
     */
    private interface Check {
        boolean ok();
    }

    private void connectTo(int port) {
        ((EditText) console.findViewById(R.id.EditTextIp)).setText("127.0.0.1:" + port);
        console.findViewById(R.id.connectButton).performClick();
    }

    @Test
    public void connectsSendsACommandShowsTheAnswerAndDisconnects() throws Exception {
        telnetDevice = new TelnetDevice();
        // The value start returns is used as the port to connect to.
        connectTo(telnetDevice.start(0));
        waitFor("connected", () -> "Connected successful".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) console.findViewById(R.id.EditTextCommand)).setText("Status");
        console.findViewById(R.id.sendButton).performClick();
        TextView output = console.findViewById(R.id.inputStreamTextView);
        waitFor("the answer", () -> output.getText().toString().contains("status: ok"));

        console.findViewById(R.id.disconnectButton).performClick();
        assertEquals(console.getString(R.string.disconnect_from_server), ShadowToast.getTextOfLatestToast());
        console.findViewById(R.id.sendButton).performClick();
        // After disconnecting, a send is refused with the server_not_connected toast rather than
        // reaching a socket.
        assertEquals(console.getString(R.string.server_not_connected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nothingListeningIsAConnectionTimeout() throws Exception {
        int port;
        // The port comes from a ServerSocket that is closed at once, so nothing listens there when
        // the screen connects.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        connectTo(port);
        waitFor("the timeout", () -> "Connection Timeout".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theServerClosingTheConnectionEndsTheReader() throws Exception {
        // The server is bound to the loopback address with a backlog of 1, enough for the single
        // connection.
        try (ServerSocket closing = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            new Thread(() -> {
                // The accepting thread writes one line and then closes the socket through
                // try-with-resources, which ends the stream the reader is on.
                try (Socket socket = closing.accept()) {
                    socket.getOutputStream().write("bye\r\n".getBytes());
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }).start();
            connectTo(closing.getLocalPort());
            TextView output = console.findViewById(R.id.inputStreamTextView);
            waitFor("the last line", () -> output.getText().toString().contains("bye"));
            // The reader has ended once no live thread has a stack frame in
            // TelnetController$ResponseReader.
            waitFor("the reader to end", () -> Thread.getAllStackTraces().values().stream().noneMatch(stack ->
                    Arrays.stream(stack).anyMatch(frame -> frame.getClassName().endsWith("TelnetController$ResponseReader"))));
        }
    }

    @Test
    public void anAddressWithoutANumericPortAsksForTheAddress() {
        // Both an empty port and a non-numeric port are rejected.
        for (String address : new String[]{"127.0.0.1:", "127.0.0.1:telnet"}) {
            // Toasts are reset for each address, so the count of 1 below shows that the bad
            // address gave only the prompt and no further toast, such as a connection failure.
            ShadowToast.reset();
            ((EditText) console.findViewById(R.id.EditTextIp)).setText(address);
            console.findViewById(R.id.connectButton).performClick();
            assertEquals(console.getString(R.string.str_enter_server_ip), ShadowToast.getTextOfLatestToast());
            assertEquals(1, ShadowToast.shownToastCount());
        }
    }
}
