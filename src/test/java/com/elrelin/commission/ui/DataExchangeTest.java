/*
 * Drives the provisioning, send-data and get-data screens under Robolectric by clicking and typing
 * as a user would, then checks both the screen's answer and the state held by a GatewayDevice.
 * Each test resets the library's static session, starts a ProtocommDevice over HTTP that passes
 * every request to gateway.handle, and stops it afterwards. press() is the shared way to act: it
 * clicks, then idles the main looper until either the status page starts or a new toast appears.
 * Assertions often call gateway.handle directly with a JSON request, which reads the same
 * synchronized state the app wrote.
 */
package com.elrelin.commission.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.elrelin.comissionlibrary.GatewayCommissioningManager;
import com.elrelin.comissionlibrary.GatewayCommissioningManager.ConnectionMode;
import com.elrelin.comissionlibrary.GatewayCommissioningManager.SecurityMode;
import com.elrelin.commission.R;
import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.view.FilePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import device.GatewayDevice;
import device.ProtocommDevice;

/**
 * The screens that send and read data, driven as a user would against the device stand-in on
 * 127.0.0.1 over SoftAP with Security1.
 */
@RunWith(RobolectricTestRunner.class)
public class DataExchangeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private GatewayDevice gateway;
    private ProtocommDevice device;

    @Before
    public void setUp() throws Exception {
        // The library's Session and its BLE flag are statics that outlive a test: each test gets
        // its own handshake with its own device, and Wi-Fi chunks of 1024 bytes.
        Field session = GatewayCommissioningManager.class.getDeclaredField("session");
        // setAccessible lets reflection write the field whatever its access modifier, and set with
        // a null target works only because the field is static.
        session.setAccessible(true);
        session.set(null, null);
        Field isBle = GatewayCommissioningManager.class.getDeclaredField("isBLE");
        isBle.setAccessible(true);
        isBle.set(null, false);
        GatewayCommissioningManager.setNetworkInfo(ConnectionMode.WIFI, SecurityMode.SECURITY1);
        // The pin must match the one given to ProtocommDevice below for the handshake to succeed;
        // wrongPopShowsTheSessionErrorOnTheStatusPage overrides it afterwards to force a failure.
        GatewayCommissioningManager.setPin("abcd1234");
        // Rooting the gateway in the per-test temporary folder means files sent with setFileData
        // land under folder.getRoot()/spiffs, where tests read them back, and are removed after
        // the test.
        gateway = new GatewayDevice(folder.getRoot());
        // Passing gateway::handle makes the device forward each request to the same GatewayDevice
        // that the assertions query.
        device = new ProtocommDevice("abcd1234", gateway::handle);
        // The pom sets gateway.baseUrl to 127.0.0.1 and a free port, which BASE_URL reads.
        String baseUrl = System.getProperty("gateway.baseUrl");
        device.startHttp(Integer.parseInt(baseUrl.substring(baseUrl.indexOf(':') + 1)));
    }

    @After
    public void tearDown() {
        // Every test starts its own device in setUp, so each one is stopped here.
        device.stop();
    }

    /**
     * Presses the button and idles the main looper until the screen answers: "status <message>"
     * when it opened the status page, else the text of its newest toast.
     */
    private static String press(Activity screen, int buttonId) throws InterruptedException {
        // The toast count is taken before the click, so a toast left over from an earlier press
        // does not count as this press's answer.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(buttonId).performClick();
        // The answer may be posted from another thread, so the loop idles the main looper
        // repeatedly for up to 20 seconds and sleeps 20 ms between tries, rather than idling only
        // once.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so a later press sees only
            // activities that it started itself.
            Intent status = shadowOf(screen).getNextStartedActivity();
            if (status != null) {
                // Any activity a press starts must be the status page; the result carries its
                // status_msg extra after the "status " prefix.
                assertEquals(ProvisionSuccessActivity.class.getName(), status.getComponent().getClassName());
                return "status " + status.getStringExtra("status_msg");
            }
            if (ShadowToast.shownToastCount() > toasts) {
                return ShadowToast.getTextOfLatestToast();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no answer from the screen");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View row(Activity screen, int index) {
        return ((ViewGroup) screen.findViewById(R.id.container_for_property_exchange)).getChildAt(index);
    }

    private static void setRow(Activity screen, int index, String key, int type, String value) {
        ((EditText) row(screen, index).findViewById(R.id.customKey)).setText(key);
        ((Spinner) row(screen, index).findViewById(R.id.spinner)).setSelection(type);
        ((EditText) row(screen, index).findViewById(R.id.customValue)).setText(value);
    }

    /**
     * The property rows as key to "type value".
     */
    private static Map<String, String> rows(Activity screen) {
        // Keys are the map keys, so two rows with the same key keep only the later row. A String
        // row holding pump becomes "name" -> "String pump".
        Map<String, String> rows = new HashMap<>();
        for (int i = 0; i < ((ViewGroup) screen.findViewById(R.id.container_for_property_exchange)).getChildCount(); i++) {
            rows.put(((EditText) row(screen, i).findViewById(R.id.customKey)).getText().toString(),
                    ((Spinner) row(screen, i).findViewById(R.id.spinner)).getSelectedItem() + " "
                            + ((EditText) row(screen, i).findViewById(R.id.customValue)).getText());
        }
        return rows;
    }

    /**
     * Types the text into the et_file_name field of the newest dialog and presses OK.
     */
    private static void answerFileNameDialog(String name) {
        // This assumes the newest dialog is the AlertDialog holding et_file_name. Any other dialog
        // fails the cast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_file_name)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the OK click posted, so the caller sees its effects, such as the
        // saved file or the switched radio button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks the file through the screen's file picker, once storage may be read.
     */
    private static void pick(Activity screen, File file) throws Exception {
        // Read permission is granted before the upload click so the click opens the picker, which
        // the next lines require to be showing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.findViewById(R.id.img_file_upload).performClick();
        FilePickerDialog picker = (FilePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The picker's private callbacks listener is read by reflection and called with the path,
        // which selects the file without going through the picker's list.
        Field callbacks = FilePickerDialog.class.getDeclaredField("callbacks");
        callbacks.setAccessible(true);
        ((DialogSelectionListener) callbacks.get(picker)).onSelectedFilePaths(new String[]{file.getPath()});
    }

    private static byte[] randomBytes(int size) {
        byte[] data = new byte[size];
        // Seeding with the size makes the content the same on every run for a given size, such as
        // the 2500 bytes used twice below.
        new Random(size).nextBytes(data);
        return data;
    }

    @Test
    public void provisionSendsTheWifiNetworkAndShowsTheStatusPage() throws Exception {
        ProvisionActivity screen = Robolectric.buildActivity(ProvisionActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.ssid_input)).setText(" HomeNet ");
        ((EditText) screen.findViewById(R.id.password_input)).setText("pass word");

        // The SSID is typed with surrounding spaces but expected as "HomeNet", while the space
        // inside the password is kept, so only the SSID is trimmed.
        assertEquals("status Network configuration sent", press(screen, R.id.btn_provision));
        String config = gateway.handle("{\"messageType\":\"getNetworkConfig\"}");
        assertTrue(config, config.contains("\"wlan0\":{\"enabled\":\"true\",\"wlanInfo\":{\"ssid\":\"HomeNet\",\"password\":\"pass word\"}}"));
    }

    @Test
    public void wrongPopShowsTheSessionErrorOnTheStatusPage() throws Exception {
        GatewayCommissioningManager.setPin("wrong");
        ProvisionActivity screen = Robolectric.buildActivity(ProvisionActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.ssid_input)).setText("HomeNet");

        // The pin no longer matches the device's, so the handshake fails and the status page shows
        // the session error instead of the network being sent.
        assertTrue(press(screen, R.id.btn_provision).startsWith("status Session is already expired"));
        // resultCode "0" means the gateway still has no network configuration, because nothing got
        // through.
        assertTrue(gateway.handle("{\"messageType\":\"getNetworkConfig\"}").contains("\"resultCode\":\"0\""));
    }

    @Test
    public void typedPropertiesGoOutAndSaveToAFileThatLoadsBack() throws Exception {
        // The second add click makes index 3 exist, so the screen starts with two rows and the
        // clicks bring it to four.
        ProvisionExchangeDataActivity screen = Robolectric.buildActivity(ProvisionExchangeDataActivity.class).setup().get();
        screen.findViewById(R.id.btn_add).performClick();
        screen.findViewById(R.id.btn_add).performClick();
        // Spinner positions 0 to 3 are String, Int, Float and Boolean, as the loaded map further
        // down confirms.
        setRow(screen, 0, "name", 0, "pump");
        setRow(screen, 1, "count", 1, "5.5");
        setRow(screen, 2, "ratio", 2, "1.5");
        setRow(screen, 3, "on", 3, "true");
        // The gateway fails a getProperty when any listed key is missing, so resultCode "0" from
        // this request shows that none of the four keys was stored.
        String getAll = "{\"messageType\":\"getProperty\",\"messageOptions\":{\"propertyList\":"
                + "{\"name\":\"\",\"count\":\"\",\"ratio\":\"\",\"on\":\"\"}}}";

        // One row that is no Int stops the whole request.
        press(screen, R.id.btn_send_data);
        assertTrue(ShadowToast.showedToast("Type mismatch"));
        assertTrue(gateway.handle(getAll).contains("\"resultCode\":\"0\""));

        setRow(screen, 1, "count", 1, "5");
        assertEquals("success", press(screen, R.id.btn_send_data));
        String kept = gateway.handle(getAll);
        // The stored JSON is typed: 5 and 1.5 are numbers and true is a boolean, not strings.
        assertTrue(kept, kept.contains("{\"name\":\"pump\",\"count\":5,\"ratio\":1.5,\"on\":true}"));

        shadowOf(screen).clickMenuItem(R.id.action_save);
        answerFileNameDialog("pump");
        // The typed name "pump" is saved with ".json" added, under GC/property in external
        // storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "GC/property/pump.json").isFile());
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_file_exchange)).isChecked());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.container_for_file_exchange).getVisibility());
        // After saving, the screen switches to file exchange and offers the file under its device
        // path /spiffs/pump.json.
        assertEquals("/spiffs/pump.json", text(screen, R.id.txt_file_name));

        screen.findViewById(R.id.rb_property_exchange).performClick();
        // Row 0 is changed to "other" so that the load below has to replace the rows; loaded
        // leaves no "other" key in the expected map.
        setRow(screen, 0, "other", 0, "x");
        shadowOf(screen).clickMenuItem(R.id.action_recent);
        // The first entry of the recent list is taken to be pump.json, the only file saved in this
        // test.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Map<String, String> loaded = new HashMap<>();
        loaded.put("name", "String pump");
        loaded.put("count", "Int 5");
        loaded.put("ratio", "Float 1.5");
        loaded.put("on", "Boolean true");
        // The rows equal exactly the saved four, so loading replaces the rows on screen instead of
        // merging with them.
        assertEquals(loaded, rows(screen));

        // A null in the file loads as an empty value.
        Files.write(new File(Environment.getExternalStorageDirectory(), "GC/property/pump.json").toPath(),
                "{\"name\":null,\"count\":5}".getBytes());
        shadowOf(screen).clickMenuItem(R.id.action_recent);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        loaded.clear();
        // The file's null name loads as a String row with an empty value, and the row count drops
        // to the file's two keys.
        loaded.put("name", "String ");
        loaded.put("count", "Int 5");
        assertEquals(loaded, rows(screen));
    }

    @Test
    public void pickedFileIsCopiedAndWrittenToTheDeviceInChunks() throws Exception {
        // 2500 bytes are more than two of the 1024-byte Wi-Fi chunks set in setUp, so the send
        // takes three chunks: 1024, 1024 and 452.
        byte[] data = randomBytes(2500);
        File picked = new File(Environment.getExternalStorageDirectory(), "fw.bin");
        Files.write(picked.toPath(), data);
        ProvisionExchangeDataActivity screen = Robolectric.buildActivity(ProvisionExchangeDataActivity.class).setup().get();
        screen.findViewById(R.id.rb_file_exchange).performClick();
        // Sending before any file is picked answers with the file_name_msg toast.
        assertEquals(screen.getString(R.string.file_name_msg), press(screen, R.id.btn_send_data));

        pick(screen, picked);
        assertEquals("/spiffs/fw.bin", text(screen, R.id.txt_file_name));
        File copy = new File(Environment.getExternalStorageDirectory(), "GC/property/fw.bin");
        // Picking copies the file byte for byte into GC/property, and the device path shown uses
        // the picked file's name.
        assertArrayEquals(data, Files.readAllBytes(copy.toPath()));

        assertEquals("Write Successful", press(screen, R.id.btn_send_data));
        // The gateway writes each chunk at its dataOffset and truncates on offset 0, so the bytes
        // under spiffs match the source only if every chunk arrived in place.
        assertArrayEquals(data, Files.readAllBytes(new File(folder.getRoot(), "spiffs/fw.bin").toPath()));

        // The copy itself picked again stays as it is.
        pick(screen, copy);
        // Picking the copy itself must not empty it; the bytes are still all 2500.
        assertArrayEquals(data, Files.readAllBytes(copy.toPath()));
        assertEquals(copy.getAbsolutePath(), text(screen, R.id.txt_selected_path));

        // An empty file is written as one empty chunk.
        File empty = new File(Environment.getExternalStorageDirectory(), "empty.bin");
        Files.write(empty.toPath(), new byte[0]);
        pick(screen, empty);
        assertEquals("Write Successful", press(screen, R.id.btn_send_data));
        // The gateway truncates on offset 0 and then writes zero bytes, so the device file exists
        // with length 0.
        assertEquals(0, new File(folder.getRoot(), "spiffs/empty.bin").length());
        assertTrue(new File(folder.getRoot(), "spiffs/empty.bin").isFile());
    }

    @Test
    public void unreadableFileShowsTheReadErrorAndTheSenderStops() throws Exception {
        final List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            // The picked file is gone before it is sent, over Wi-Fi and then over BLE, where the
            // read fails before any transport is used.
            File picked = new File(Environment.getExternalStorageDirectory(), "gone.bin");
            Files.write(picked.toPath(), randomBytes(100));
            File copy = new File(Environment.getExternalStorageDirectory(), "GC/property/gone.bin");
            for (boolean ble : new boolean[]{false, true}) {
                Field isBle = GatewayCommissioningManager.class.getDeclaredField("isBLE");
                isBle.setAccessible(true);
                isBle.set(null, ble);
                // Threads alive before the screen exists are recorded so that only threads started
                // by this round are joined below.
                Set<Thread> running = Thread.getAllStackTraces().keySet();
                ProvisionExchangeDataActivity screen = Robolectric.buildActivity(ProvisionExchangeDataActivity.class).setup().get();
                screen.findViewById(R.id.rb_file_exchange).performClick();
                pick(screen, picked);
                // The copy under GC/property is what gets sent, as the error text shows, so
                // deleting it makes the read fail.
                assertTrue(copy.delete());

                // The status page shows the message of the failed open, which names the copy's
                // absolute path.
                assertEquals("status " + copy.getAbsolutePath() + " (No such file or directory)", press(screen, R.id.btn_send_data));
                for (Thread worker : Thread.getAllStackTraces().keySet()) {
                    // New threads with default names such as Thread-3 are joined for up to 5 s, so
                    // any exception they throw reaches the handler before the next round or the
                    // final check.
                    if (!running.contains(worker) && worker.getName().startsWith("Thread-")) {
                        worker.join(5000);
                    }
                }
            }
            assertEquals("[]", thrown.toString());
        } finally {
            // The previous handler is restored even when an assertion fails, so other tests are
            // not affected.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void getPropertyShowsTheValuesOfTheTypedKeys() throws Exception {
        // The gateway is seeded directly, so the screen reads values it never wrote.
        gateway.handle("{\"messageType\":\"setProperty\",\"messageOptions\":{\"propertyList\":{\"mode\":\"eco\",\"temp\":21}}}");
        GetDataActivity screen = Robolectric.buildActivity(GetDataActivity.class).setup().get();
        ((EditText) row(screen, 0).findViewById(R.id.customKey)).setText("mode");
        ((EditText) row(screen, 1).findViewById(R.id.customKey)).setText(" temp ");

        assertEquals("success", press(screen, R.id.btn_get_data));
        assertTrue(text(screen, R.id.property_Text).contains("mode=eco"));
        assertTrue(text(screen, R.id.property_Text).contains("temp=21"));

        ((EditText) row(screen, 1).findViewById(R.id.customKey)).setText("humidity");
        // humidity is absent on the gateway, which then returns resultCode "0"; the screen answers
        // with the Response Fail toast.
        assertEquals("Response Fail", press(screen, R.id.btn_get_data));
    }

    @Test
    public void getFileLandsUnderGcOrTheFailureShows() throws Exception {
        byte[] data = randomBytes(2500);
        File onDevice = new File(folder.getRoot(), "spiffs/log.bin");
        onDevice.getParentFile().mkdirs();
        Files.write(onDevice.toPath(), data);
        GetDataActivity screen = Robolectric.buildActivity(GetDataActivity.class).setup().get();
        screen.findViewById(R.id.rb_file_exchange).performClick();
        // Getting a file with no name entered answers with the enter_file_name toast.
        assertEquals(screen.getString(R.string.enter_file_name), press(screen, R.id.btn_get_data));

        screen.findViewById(R.id.btn_add_file_name).performClick();
        answerFileNameDialog("/spiffs/log.bin");
        // Only the last segment of the device name is kept, under GC directly rather than
        // GC/property.
        File local = new File(Environment.getExternalStorageDirectory(), "GC/log.bin");
        assertEquals("File path: " + local.getAbsolutePath(), press(screen, R.id.btn_get_data));
        assertArrayEquals(data, Files.readAllBytes(local.toPath()));

        screen.findViewById(R.id.btn_add_file_name).performClick();
        answerFileNameDialog("/spiffs/none.bin");
        // getFileInfo reports size 0 for a missing file, and the screen shows File not found on
        // the status page.
        assertEquals("status File not found", press(screen, R.id.btn_get_data));

        // The status page ended that screen. A failure reply carries no file size.
        screen = Robolectric.buildActivity(GetDataActivity.class).setup().get();
        screen.findViewById(R.id.rb_file_exchange).performClick();
        screen.findViewById(R.id.btn_add_file_name).performClick();
        // The name leads outside the gateway's folder, so deviceFile throws, the reply has
        // resultCode "0" and no fileSize, and the status reads Response Fail.
        answerFileNameDialog("/../outside.bin");
        assertEquals("status Response Fail", press(screen, R.id.btn_get_data));

        // The local file can't be written: a folder of that name holds other files.
        assertTrue(local.delete() && new File(local, "kept").mkdirs());
        screen = Robolectric.buildActivity(GetDataActivity.class).setup().get();
        screen.findViewById(R.id.rb_file_exchange).performClick();
        screen.findViewById(R.id.btn_add_file_name).performClick();
        answerFileNameDialog("/spiffs/log.bin");
        assertEquals("status " + local.getAbsolutePath() + " (Is a directory)", press(screen, R.id.btn_get_data));
    }

    @Test
    public void getNetworkConfigFailsUntilANetworkIsSet() throws Exception {
        GetDataActivity screen = Robolectric.buildActivity(GetDataActivity.class).setup().get();
        screen.findViewById(R.id.rb_configuration_exchange).performClick();

        // Before any setNetworkConfig, the gateway holds no configuration and answers resultCode
        // "0".
        assertEquals("Response Fail", press(screen, R.id.btn_get_data));
        gateway.handle("{\"messageType\":\"setNetworkConfig\",\"messageOptions\":{\"wlan0\":{\"enabled\":\"true\"}}}");
        assertEquals("success", press(screen, R.id.btn_get_data));
    }
}
