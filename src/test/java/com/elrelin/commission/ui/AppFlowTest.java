/*
 * Walks the app's screens with Robolectric as a user would. Each test builds an activity, presses
 * its views, and reads the next launch from the shadow's queue with nextStarted. The chosen
 * connection and security mode are static values in GatewayCommissioningManager, and they decide
 * what later screens show and open. Tests therefore call setNetworkInfo before building the screen
 * they check. Wi-Fi, location and permission states are set on shadows reached through the one
 * Application, and static flags such as BLEProvisionLanding.isBleWorkDone are set by each test
 * that reads them.
 */
package com.elrelin.commission.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elrelin.comissionlibrary.GatewayCommissioningManager;
import com.elrelin.comissionlibrary.GatewayCommissioningManager.ConnectionMode;
import com.elrelin.comissionlibrary.GatewayCommissioningManager.SecurityMode;
import com.elrelin.commission.R;
import com.elrelin.commission.smartconfig.EspSmartConfigActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;

/**
 * The screens from the launcher to the status page, driven as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * The application of the current sandbox. Shadow settings made through it, such as
     * permissions, WifiManager and LocationManager, apply to activities built afterwards.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the oldest launch not yet read, fails if none was made, and compares its component
     * class. Each call consumes one launch, so successive calls check successive launches.
     */
    private static Intent nextStarted(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Starts the app as the launcher does, from the manifest's launcher activity.
     */
    private SelectNetworkActivity startApp() throws ClassNotFoundException {
        // Granted before the screen is built, so OK starts out enabled.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The launch intent comes from the manifest's launcher entry; the cast below fails if that
        // entry is not SelectNetworkActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (SelectNetworkActivity) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    private WifiManager wifiManager() {
        return (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    }

    @Test
    public void startPicksWifiBleOrSmartConfig() throws Exception {
        SelectNetworkActivity start = startApp();
        assertNotNull(start.findViewById(R.id.toolbar));
        View ok = start.findViewById(R.id.imgOk);
        assertTrue(ok.isEnabled());

        // No radio button has been changed yet, so the default choice gives Wi-Fi with Security1.
        ok.performClick();
        nextStarted(start, EspMainActivity.class);
        assertEquals(ConnectionMode.WIFI, GatewayCommissioningManager.getConnectionMode());
        assertEquals(SecurityMode.SECURITY1, GatewayCommissioningManager.getSecurityMode());

        ((RadioButton) start.findViewById(R.id.rbBluetooth)).setChecked(true);
        ok.performClick();
        nextStarted(start, EspMainActivity.class);
        assertEquals(ConnectionMode.BLE, GatewayCommissioningManager.getConnectionMode());

        ((RadioButton) start.findViewById(R.id.rbSmartConfig)).setChecked(true);
        ok.performClick();
        // SmartConfig opens its own screen rather than EspMainActivity.
        nextStarted(start, EspSmartConfigActivity.class);
    }

    @Test
    public void okWaitsForTheStoragePermission() {
        // Built without granting the permission, so the screen asks for it and leaves OK disabled.
        SelectNetworkActivity start = Robolectric.buildActivity(SelectNetworkActivity.class).setup().get();
        View ok = start.findViewById(R.id.imgOk);
        assertFalse(ok.isEnabled());
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // The request code from the recorded request routes the answer back. A denial keeps OK
        // disabled, and a grant enables it.
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(ok.isEnabled());
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(ok.isEnabled());
    }

    @Test
    public void mainScreenShowsTheModeAndOpensItsLanding() {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With GPS on, the location check passes and the button opens the landing directly.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        GatewayCommissioningManager.setNetworkInfo(ConnectionMode.WIFI, SecurityMode.SECURITY1);
        EspMainActivity main = Robolectric.buildActivity(EspMainActivity.class).setup().get();
        // The icon follows the mode at creation time, so a second activity is built after
        // switching to BLE.
        ImageView icon = main.findViewById(R.id.imageView);
        assertEquals(R.drawable.ic_wifi_black_24dp, shadowOf(icon.getDrawable()).getCreatedFromResId());
        main.findViewById(R.id.btn_start_provision).performClick();
        nextStarted(main, ProvisionLanding.class);

        GatewayCommissioningManager.setNetworkInfo(ConnectionMode.BLE, SecurityMode.SECURITY1);
        main = Robolectric.buildActivity(EspMainActivity.class).setup().get();
        icon = main.findViewById(R.id.imageView);
        assertEquals(R.drawable.ic_bluetooth_black_24dp, shadowOf(icon.getDrawable()).getCreatedFromResId());
        main.findViewById(R.id.btn_start_provision).performClick();
        nextStarted(main, BLEProvisionLanding.class);
    }

    @Test
    public void locationOffOffersTheLocationSettingsFirst() {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, location counts as off and the button shows a dialog rather
        // than opening a landing.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        GatewayCommissioningManager.setNetworkInfo(ConnectionMode.WIFI, SecurityMode.SECURITY1);
        EspMainActivity main = Robolectric.buildActivity(EspMainActivity.class).setup().get();

        main.findViewById(R.id.btn_start_provision).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog click.
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts the location settings for a result.
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());

        // The settings launch also sits in the plain launch queue. Reading it here empties that
        // queue, so the next checks see only what the returns start.
        shadowOf(main).getNextStartedActivity();

        // Back from the settings with location still off: nothing opens.
        shadowOf(main).callOnActivityResult(settings.requestCode, Activity.RESULT_CANCELED, null);
        // Returning with location still off starts nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Once GPS is on, the same RESULT_CANCELED return opens the landing: location is checked
        // again and the result code plays no part.
        shadowOf(main).callOnActivityResult(settings.requestCode, Activity.RESULT_CANCELED, null);
        nextStarted(main, ProvisionLanding.class);

        // In BLE mode the return opens the BLE landing, as the button does.
        GatewayCommissioningManager.setNetworkInfo(ConnectionMode.BLE, SecurityMode.SECURITY1);
        // The mode changed after main was built, so the landing chosen on return follows the mode
        // at return time.
        shadowOf(main).callOnActivityResult(settings.requestCode, Activity.RESULT_CANCELED, null);
        nextStarted(main, BLEProvisionLanding.class);
    }

    @Test
    public void wifiLandingJoinsTheSoftApAndGoesToThePop() {
        ProvisionLanding landing = Robolectric.buildActivity(ProvisionLanding.class).setup().get();
        // Connect opens the Wi-Fi settings for a result, so the user can join the gateway's access
        // point.
        landing.findViewById(R.id.btn_connect).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(landing).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.intent.getAction());

        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("GW_0001");
        shadowOf(wifiManager()).setConnectionInfo(info);
        // On return the landing reads the current SSID from WifiManager and passes it to the PoP
        // screen as "device_name".
        shadowOf(landing).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        Intent pop = nextStarted(landing, ProofOfPossessionActivity.class);
        assertEquals("GW_0001", pop.getStringExtra("device_name"));
    }

    @Test
    public void popKeepsThePinAndOpensTheMenuWithTelnetInWifiOnly() throws Exception {
        GatewayCommissioningManager.setNetworkInfo(ConnectionMode.WIFI, SecurityMode.SECURITY1);
        Intent intent = new Intent(app, ProofOfPossessionActivity.class).putExtra("device_name", "GW_0001");
        ProofOfPossessionActivity pop = Robolectric.buildActivity(ProofOfPossessionActivity.class, intent).setup().get();
        // The device_name extra is shown on the screen.
        assertEquals("GW_0001", ((TextView) pop.findViewById(R.id.device_name)).getText().toString());
        ((EditText) pop.findViewById(R.id.et_pop)).setText("abcd1234");
        // Next stores the PIN in the library and finishes the screen.
        pop.findViewById(R.id.btn_next).performClick();

        // The PIN is kept in the private static field "pop", which is read here by reflection.
        Field pin = GatewayCommissioningManager.class.getDeclaredField("pop");
        pin.setAccessible(true);
        assertEquals("abcd1234", pin.get(null));
        assertTrue(pop.isFinishing());
        Intent menuIntent = nextStarted(pop, CommissioningSelectionActivity.class);
        assertEquals("GW_0001", menuIntent.getStringExtra("device_name"));

        CommissioningSelectionActivity menu = Robolectric.buildActivity(CommissioningSelectionActivity.class, menuIntent).setup().get();
        // The menu reads the mode when it is built; Telnet is visible in Wi-Fi mode.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btn_telnet).getVisibility());
        menu.findViewById(R.id.btn_configureW_wifi).performClick();
        // Configure Wi-Fi passes the device name on to ProvisionActivity.
        assertEquals("GW_0001", nextStarted(menu, ProvisionActivity.class).getStringExtra("device_name"));

        GatewayCommissioningManager.setNetworkInfo(ConnectionMode.BLE, SecurityMode.SECURITY1);
        menu = Robolectric.buildActivity(CommissioningSelectionActivity.class, menuIntent).setup().get();
        assertEquals(View.GONE, menu.findViewById(R.id.btn_telnet).getVisibility());
    }

    @Test
    public void statusPageShowsTheMessageLetsTheSoftApGoAndReturnsToTheStart() {
        WifiConfiguration softAp = new WifiConfiguration();
        // WifiConfiguration holds SSIDs in double quotes.
        softAp.SSID = "\"GW_0001\"";
        // The shadow gives the added network an id, and the connection info points at that id, so
        // the phone counts as joined to it.
        int networkId = wifiManager().addNetwork(softAp);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setNetworkId(networkId);
        shadowOf(wifiManager()).setConnectionInfo(info);
        // Cleared first, so the later assertions prove the page sets it.
        BLEProvisionLanding.isBleWorkDone = false;

        Intent intent = new Intent(app, ProvisionSuccessActivity.class).putExtra("status_msg", "Network configuration sent");
        ProvisionSuccessActivity status = Robolectric.buildActivity(ProvisionSuccessActivity.class, intent).setup().get();
        assertEquals("Network configuration sent", ((TextView) status.findViewById(R.id.success_textview)).getText().toString());
        // Opening the page removes the network the phone is on, leaving none configured.
        assertTrue(wifiManager().getConfiguredNetworks().isEmpty());

        status.findViewById(R.id.done_button).performClick();
        Intent start = nextStarted(status, SelectNetworkActivity.class);
        // CLEAR_TOP returns to an existing start screen and closes the screens above it.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(status.isFinishing());
        // With this flag set, BLEProvisionLanding closes its GATT when destroyed, as
        // BLEProvisionLandingTest shows.
        assertTrue(BLEProvisionLanding.isBleWorkDone);

        BLEProvisionLanding.isBleWorkDone = false;
        status = Robolectric.buildActivity(ProvisionSuccessActivity.class, intent).setup().get();
        // Back acts like Done: it opens the same start screen and sets the same flag.
        status.onBackPressed();
        nextStarted(status, SelectNetworkActivity.class);
        assertTrue(BLEProvisionLanding.isBleWorkDone);
    }

    @Test
    public void addsNumberedFieldsOfAtMostFiveCharacters() {
        AddEditTextActivity screen = Robolectric.buildActivity(AddEditTextActivity.class).setup().get();
        LinearLayout parent = screen.findViewById(R.id.parentLayout);
        int before = parent.getChildCount();
        // Each click adds one EditText.
        screen.findViewById(R.id.buttonView).performClick();
        screen.findViewById(R.id.buttonView).performClick();

        assertEquals(before + 2, parent.getChildCount());
        // The second field added gets view id 2 and the hint "editText2", so new fields are
        // numbered by their order.
        EditText second = screen.findViewById(2);
        assertEquals("editText2", second.getHint().toString());
        second.setText("abcdefgh");
        // The field keeps at most five characters, so "abcdefgh" is cut to "abcde".
        assertEquals("abcde", second.getText().toString());
    }
}
