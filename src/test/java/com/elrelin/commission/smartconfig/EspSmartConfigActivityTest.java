package com.elrelin.commission.smartconfig;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elrelin.commission.R;
import com.elrelin.commission.ui.SelectNetworkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import device.EspTouchDevice;

/**
 * From the app's start to SmartConfig, against the stand-in's EspTouch side on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class EspSmartConfigActivityTest {

    @Before
    public void setUp() {
        // Set before any activity is built, so the address is in place when a task sends; system
        // properties last for the whole JVM.
        System.setProperty("gateway.esptouchAddress", "127.0.0.1");
    }

    /**
     * SelectNetworkActivity with SmartConfig checked, OK, then the screen it starts; the phone is
     * on Wi-Fi "HomeNet".
     */
    private EspSmartConfigActivity openSmartConfig() {
        Application app = RuntimeEnvironment.getApplication();
        // SelectNetworkActivity keeps OK disabled until this permission is granted, as AppFlowTest
        // shows, so the click below would do nothing without it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("HomeNet");
        shadowOf(wifiInfo).setBSSID("aa:bb:cc:dd:ee:ff");
        // The SmartConfig screen fills SSID and BSSID from this connection info, as the first
        // assertions of deviceAnswerShowsSuccess show.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        SelectNetworkActivity select = Robolectric.buildActivity(SelectNetworkActivity.class).setup().get();
        ((RadioButton) select.findViewById(R.id.rbSmartConfig)).setChecked(true);
        select.findViewById(R.id.imgOk).performClick();
        // The shadow only records the started intent and does not run it, so the next screen is
        // built from it by hand.
        Intent intent = shadowOf(select).getNextStartedActivity();
        EspSmartConfigActivity a = Robolectric.buildActivity(EspSmartConfigActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.password_input)).setText("secret12");
        ((EditText) a.findViewById(R.id.device_count_input)).setText("1");
        return a;
    }

    /**
     * The outcome reaches the view through the main looper, so each round idles the looper before
     * sleeping 20 ms. If nothing arrives before the deadline it returns the empty string, which
     * fails the caller's comparison.
     */
    private static String waitForResult(EspSmartConfigActivity a, long millis) throws InterruptedException {
        TextView result = (TextView) a.findViewById(R.id.result_text);
        long deadline = System.currentTimeMillis() + millis;
        while (result.length() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.getText().toString();
    }

    @Test
    public void deviceAnswerShowsSuccess() throws Exception {
        EspTouchDevice device = new EspTouchDevice();
        // Started before the click, so it is listening before the first datagrams arrive.
        device.start();
        try {
            EspSmartConfigActivity a = openSmartConfig();
            assertEquals("HomeNet", ((EditText) a.findViewById(R.id.ssid_input)).getText().toString());
            assertEquals("aa:bb:cc:dd:ee:ff", ((EditText) a.findViewById(R.id.bssid_input)).getText().toString());
            a.findViewById(R.id.btn_start).performClick();
            // The progress indicator shows while the task runs and is hidden again once the result
            // is set.
            assertEquals(View.VISIBLE, a.findViewById(R.id.progress_indicator).getVisibility());
            // 5 s is enough for a device on loopback; a failure takes longer, as the 20 s wait
            // below shows.
            assertEquals("SmartConfig Commissioning Success", waitForResult(a, 5000));
            assertEquals(View.GONE, a.findViewById(R.id.progress_indicator).getVisibility());
        } finally {
            device.stop();
        }
    }

    /**
     * Only an answer with another check byte comes (a device that took other data): failure
     * after the time limit.
     */
    @Test
    public void noAnswerToOurDataShowsFailure() throws Exception {
        EspSmartConfigActivity a = openSmartConfig();
        // This socket is bound to any free port; what it sends to 18266 lands where the task
        // listens for answers.
        final DatagramSocket foreign = new DatagramSocket();
        Thread answering = new Thread(new Runnable() {
            @Override
            public void run() {
                // A fixed reply, resent unchanged every 50 ms.
                byte[] reply = {0, 2, 0, 0, 0, 0, 1, 127, 0, 0, 1};
                try {
                    while (true) {
                        foreign.send(new DatagramPacket(reply, reply.length, InetAddress.getByName("127.0.0.1"), 18266));
                        Thread.sleep(50);
                    }
                } catch (Exception e) {
                    // closed at the end of the test
                }
            }
        });
        answering.start();
        try {
            a.findViewById(R.id.btn_start).performClick();
            // A reply that does not match the data sent does not count, so the task runs to its
            // time limit; 20 s leaves room for that.
            assertEquals("EspTouch failed", waitForResult(a, 20000));
        } finally {
            foreign.close();
        }
    }

    @Test
    public void emptySsidShowsEmptyFieldMessage() {
        EspSmartConfigActivity a = openSmartConfig();
        ((EditText) a.findViewById(R.id.ssid_input)).setText("");
        // Validation runs within the click itself, so the message is already set without pumping
        // the looper.
        a.findViewById(R.id.btn_start).performClick();
        assertEquals("SSID or BSSID or device count or transmission type can't be null",
                ((TextView) a.findViewById(R.id.result_text)).getText().toString());
    }

    /**
     * Stop reports at once and the running task lets the answer port go.
     */
    @Test
    public void stopCancels() throws Exception {
        EspSmartConfigActivity a = openSmartConfig();
        a.findViewById(R.id.btn_start).performClick();
        // Gives the task time to start and bind the answer port, so stop has a running task to
        // end.
        Thread.sleep(200);
        a.findViewById(R.id.btn_stop).performClick();
        // The stop message must show within 1 s.
        assertEquals("SmartConfig Commissioning stop", waitForResult(a, 1000));
        long deadline = System.currentTimeMillis() + 2000;
        while (true) {
            try {
                // Binding 18266 succeeds only after the task's socket has closed. A
                // SocketException means the port is still held; it is retried every 20 ms until 2
                // s have passed.
                new DatagramSocket(18266).close();
                break;
            } catch (java.net.SocketException e) {
                assertTrue("answer port still held", System.currentTimeMillis() < deadline);
                Thread.sleep(20);
            }
        }
    }
}
