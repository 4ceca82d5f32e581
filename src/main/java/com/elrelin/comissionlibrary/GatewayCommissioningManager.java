/*
 * Sends JSON commands to a device being commissioned and reports each reply through a typed
 * callback, over a Wi‑Fi or a BLE transport chosen by static settings. Every command is serialized
 * with Gson and passed to sendRequest on a worker thread. sendRequest wraps it in one static
 * Session, whose handshake runs only once, and delivers the reply to the listener stored last in
 * getResponseListener; each caller then parses the reply and checks for resultCode "1". File
 * writes and file reads are split into fixed-size chunks, and each next chunk is sent only from
 * the previous reply's callback. setNetworkInfo must run before any request and setPin before the
 * first Security1 request, while SmartConfig runs on its own in an AsyncTask.
 */
package com.elrelin.comissionlibrary;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.elrelin.comissionlibrary.esptouch.EsptouchTask;
import com.elrelin.comissionlibrary.esptouch.IEsptouchResult;
import com.elrelin.comissionlibrary.esptouch.IEsptouchTask;
import com.elrelin.comissionlibrary.esptouch.util.ByteUtil;
import com.elrelin.comissionlibrary.esptouch.util.TouchNetUtil;
import com.elrelin.comissionlibrary.pojo.request_response.get_file_info_request.GetFileInfoRequest;
import com.elrelin.comissionlibrary.pojo.request_response.get_file_info_response.GetFileInfoResponse;
import com.elrelin.comissionlibrary.pojo.request_response.get_file_request.GetFileRequest;
import com.elrelin.comissionlibrary.pojo.request_response.get_file_response.GetFileResponse;
import com.elrelin.comissionlibrary.pojo.request_response.get_network_configuration_request.GetNetworkConfigurationRequest;
import com.elrelin.comissionlibrary.pojo.request_response.get_network_configuration_response.GetNetworkConfigurationResponse;
import com.elrelin.comissionlibrary.pojo.request_response.get_property_request_object.GetPropertyRequestObject;
import com.elrelin.comissionlibrary.pojo.request_response.get_property_response_object.GetPropertyResponseObject;
import com.elrelin.comissionlibrary.pojo.request_response.network_configuration_request.NetworkConfigurationRequest;
import com.elrelin.comissionlibrary.pojo.request_response.network_configuration_response.NetworkConfigurationResponse;
import com.elrelin.comissionlibrary.pojo.request_response.property_request_object.PropertyRequestObject;
import com.elrelin.comissionlibrary.pojo.request_response.property_response.PropertyResponse;
import com.elrelin.comissionlibrary.pojo.request_response.write_file_request.MessageOptions;
import com.elrelin.comissionlibrary.pojo.request_response.write_file_request.WriteFileRequest;
import com.elrelin.comissionlibrary.pojo.request_response.write_file_response.WriteFileResponse;
import com.elrelin.comissionlibrary.provision.Provision;
import com.elrelin.comissionlibrary.provision.security.Security;
import com.elrelin.comissionlibrary.provision.security.Security0;
import com.elrelin.comissionlibrary.provision.security.Security1;
import com.elrelin.comissionlibrary.provision.session.Session;
import com.elrelin.comissionlibrary.provision.transport.BLETransport;
import com.elrelin.comissionlibrary.provision.transport.SoftAPTransport;
import com.elrelin.comissionlibrary.provision.transport.Transport;

import espressif.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * provisioning library.
 * commissioningLibrary for over ble or over wifi commissioning, over smartConfig
 * and different type of commands like sendNetworkConfigRequest'so on'.
 * This class also provide direct file writing to the target device and getting file data.
 */
public class GatewayCommissioningManager {
    /**
     * Used as the tag both for Logcat and for Logging.logToFile.
     */
    private final static String TAG = GatewayCommissioningManager.class.getSimpleName();
    /**
     * Read once when the class loads. The system property gateway.baseUrl overrides the default
     * host and port, which are given to SoftAPTransport on each Wi‑Fi request.
     */
    private static final String BASE_URL = System.getProperty("gateway.baseUrl", "192.168.4.1:80");

    /**
     * Base64 text of each outgoing chunk, in file order, so entry i holds the bytes starting at i
     * times the chunk size. Each write call replaces the whole list.
     */
    private List<String> encodedChunks;
    /**
     * Set by each sendRequest call and read by applyConfig when a reply arrives, so if requests
     * overlap, their replies go to the newest listener.
     */
    private GetResponseListener getResponseListener;

    /**
     * This field and the five after it hold the state of a write, copied from the locals of
     * sendWriteFileRequest so that handleWriteFileRequest, which runs again from each reply, can
     * compute offsets and the last-chunk test.
     */
    private boolean mIsSplitsExact;
    private long mNumSplits;
    private String[] mFileName;
    private File mSelectedFile;
    /**
     * Only its length, 32 or 1024, is read; it is the offset step and the size of every full
     * chunk.
     */
    private byte[] mBuffer;
    private long mRemainingBytes;
    /**
     * Receives the single final outcome of the current write.
     */
    private GetResponseListenerForWriteFileRequest mGetResponseListenerForWriteFileRequest;

    /**
     * The read-side twin of the write state above, filled in by createStringForGetFileData.
     */
    private boolean mIsSplitsExactForGetFile;
    private long mNumSplitsForGetFile;
    private byte[] mBufferForGetFile;
    private long mRemainingBytesForGetFile;

    /**
     * The last JSON request built by the file methods. Each reply handler parses it again to check
     * messageType, so it must still hold the request whose reply is being handled.
     */
    private String requestData = null;
    /**
     * Static, so every instance shares it; it holds the index of the chunk being written and is
     * reset to 0 at the start of each write.
     */
    private static int indexForWriteFile = 0;
    /**
     * Static index of the chunk being read, shared the same way and reset to 0 by
     * createStringForGetFileData.
     */
    private static int indexForGetFile = 0;
    /**
     * Reset to false by sendGetFileInfoRequest and set true once the getFileInfo reply starts the
     * download.
     */
    private boolean isGetFileDetails = false;

    //ble
    private static boolean isBLE = false;
    /**
     * Set only by connectToBLE, as is isBLE above, and used for every request while
     * transportVersion is "ble"; it stays null until connectToBLE runs. isBLE chooses the file
     * chunk size independently of transportVersion.
     */
    private static BLETransport bleTransport;

    /**
     * Proof of possession handed to Security1.
     */
    private static String pop;
    /**
     * One session is shared by all instances for the life of the process, unless its handshake
     * fails.
     */
    private static Session session;

    /**
     * Holds "ble" or "wifi" as text. It is public, so it can also be assigned directly;
     * getConnectionMode treats any value other than "ble" as WIFI, while sendRequest sends nothing
     * for a value that is neither.
     */
    public static String transportVersion;
    /**
     * "security1" selects Security1; any other non-null text gives Security0.
     */
    public static String securityVersion;

    private Logging logging = Logging.getInstance();
    /**
     * Both the getFileInfo reply and every getFileData reply of the current download report
     * through this listener.
     */
    private GetResponseListenerForGetFileInfoRequest getResponseListenerForGetFileInfoRequest = null;
    /**
     * Stored by startSmartConfig; only its application context is used, inside doInBackground.
     */
    private Activity mActivity;
    /**
     * Local destination path picked by createFile; the file itself is opened later in
     * handleGetFileRequest.
     */
    private File targetFile;
    private String selectedFileName;
    /**
     * Opened on the first verified chunk of a download and closed after the last.
     */
    private FileOutputStream fileOutputStream;
    /**
     * Receives the outcome of the most recent startSmartConfig call.
     */
    private GetSmartConfigResponse getSmartConfigResponse;

    /**
     * Chosen through setNetworkInfo, which stores it as text in transportVersion.
     */
    public enum ConnectionMode {
        WIFI,
        BLE
    }

    /**
     * Chosen through setNetworkInfo, which stores it as text in securityVersion.
     */
    public enum SecurityMode {
        SECURITY0,
        SECURITY1
    }

    /**
     * startSmartConfig turns BROADCAST into the text "1" and MULTICAST into "0".
     */
    public enum Transmission {
        BROADCAST,
        MULTICAST,
    }

    /**
     * Callback for SmartConfig commissioning results
     */
    public interface GetSmartConfigResponse{
        /**
         * Called with the fixed text "SmartConfig Commissioning Success".
         */
        void onSuccess(String message);
        /**
         * Called when the task cannot be created, when the first result is not a success, when
         * input is empty, or when stopSmartConfig cancels the run.
         */
        void onFail(String message);
    }

    //call back interfaces
    public interface GetResponseListener {
        /**
         * Receives the raw reply text from the device; the callers parse it with Gson.
         */
        void onResponse(String response);

        /**
         * Called when the session handshake fails or when the provision reply is the text
         * "failed".
         */
        void internalError(Exception exception);
    }

    /**
     * write file into target device's file system
     */
    public interface GetResponseListenerForWriteFileRequest {
        /**
         * Called once, after the device acknowledges the last chunk, with the fixed text "Write
         * Successful".
         */
        void onSuccess(String response);

        /**
         * Called on an I/O error while reading the local file, on a reply whose resultCode is not
         * "1", or on a JSON error; no further chunk is sent after it.
         */
        void onFail(String exception);

        /**
         * Receives the message of a session or transport error from sendRequest.
         */
        void onInternalError(String exception);
    }

    /**
     * BLE connection callback, it returns IsConfigured status
     */
    public interface BLEConnectionListener {
        /**
         * Called from the BLE transport callbacks, true when the peripheral reports itself
         * configured.
         */
        void isDeviceConfigured(boolean isConfigured);
    }

    /**
     * callback for the setNetworkConfig request over ble or wifi,
     * using this you can set your target device's network settings
     */
    public interface GetResponseListenerForNetworkConfigurationRequest {
        /**
         * Called only when the reply's resultCode is exactly "1"; any other code gives
         * onFail("Response Fail").
         */
        void onSuccess(NetworkConfigurationResponse response);

        void onFail(String exception);

        void onInternalError(String exception);
    }

    /**
     * callback for the getNetworkConfig request over ble or wifi,
     * using this you can get target device's network settings
     */
    public interface GetResponseListenerForGetNetworkConfigurationRequest {
        /**
         * Follows the same resultCode rule as the other request listeners.
         */
        void onSuccess(GetNetworkConfigurationResponse response);

        void onFail(String exception);

        void onInternalError(String exception);
    }

    /**
     * callback for the setProperty request sent with @sendPropertyRequest
     */
    public interface GetResponseListenerForPropertyRequest {
        /**
         * Called only when the reply's resultCode is exactly "1".
         */
        void onSuccess(PropertyResponse response);

        void onFail(String exception);

        void onInternalError(String exception);
    }

    /**
     *  callback for the getProperty request sent with @sendGetPropertyRequest
     */
    public interface GetResponseListenerForGetPropertyRequest {
        /**
         * Called only when the reply's resultCode is exactly "1".
         */
        void onSuccess(GetPropertyResponseObject response);

        void onFail(String exception);

        void onInternalError(String exception);
    }

    /**
     * Get file details and file data, onSuccess returns the local path of the received file
     */
    public interface GetResponseListenerForGetFileInfoRequest {
        /**
         * Receives the absolute local path of the fully written file.
         */
        void onSuccess(String response);

        /**
         * Receives "File not found" for a reported size of zero, as well as CRC, resultCode and
         * I/O failures.
         */
        void onFail(String exception);

        void onInternalError(String exception);
    }

    /**
     * Get connectionMode type according you chosen connection type
     */
    public static ConnectionMode getConnectionMode() {
        // Throws rather than picking a default, so setNetworkInfo must have run first.
        if (transportVersion == null) {
            throw new NullPointerException("transportVersion should not be null, set " +
                    "GatewayCommissioningManager.setNetworkInfo(GatewayCommissioningManager.ConnectionMode.WIFI" +
                    ", GatewayCommissioningManager.SecurityMode.SECURITY1) like this");
        }
        // Only the exact text "ble" maps to BLE.
        if (transportVersion.equals("ble")) {
            return ConnectionMode.BLE;
        } else return ConnectionMode.WIFI;
    }

    /**
     * Get securityMode type according you chosen securityMode type
     */
    public static SecurityMode getSecurityMode() {
        if (securityVersion == null) {
            throw new NullPointerException("securityVersion should not be null, set " +
                    "GatewayCommissioningManager.setNetworkInfo(GatewayCommissioningManager.ConnectionMode.WIFI" +
                    ", GatewayCommissioningManager.SecurityMode.SECURITY1) like this");
        }
        // Only the exact text "security1" maps to SECURITY1.
        if (securityVersion.equals("security1")) {
            return SecurityMode.SECURITY1;
        } else return SecurityMode.SECURITY0;
    }

    /**
     * set connectionMode & Security mode
     */

    public static void setNetworkInfo(ConnectionMode connectionMode, SecurityMode securityMode) {
        // Both arguments are checked before anything is stored, so a null argument leaves the
        // earlier settings unchanged.
        if (connectionMode == null || securityMode == null) {
            throw new NullPointerException("NetworkName or SecurityName can't be null"
                    + ", set GatewayCommissioningManager.setNetworkInfo("
                    + "GatewayCommissioningManager.ConnectionMode.WIFI"
                    + ", GatewayCommissioningManager.SecurityMode.SECURITY1");
        }
        // Both modes are kept as text because sendRequest and the getters compare strings.
        if (connectionMode == ConnectionMode.BLE) {
            transportVersion = "ble";
        } else {
            transportVersion = "wifi";
        }
        if (securityMode == SecurityMode.SECURITY1) {
            securityVersion = "security1";
        } else {
            securityVersion = "security0";
        }
    }

    /**
     * set proof of possession for secured connection
     */
    public static void setPin(String pin) {
        // pop is read only when a Security1 session is built, so it must be set before the first
        // request, or before the next one after a failed handshake.
        GatewayCommissioningManager.pop = pin;
    }

    /**
     * connects to the given BLE device, the configured status is reported through the listener.
     * returns true only if the device was already configured when connect returned
     */
    public static boolean connectToBLE(Activity activity, BluetoothDevice device, String serviceUUID, final BLEConnectionListener bleConnectionListener) {
        // This switches file transfers of every instance to 32-byte chunks, and nothing in this
        // class sets it back to false.
        isBLE = true;
        // A one-element array, because the anonymous listener cannot assign a captured local
        // variable directly.
        final boolean[] isConnected = {false};
        BLETransport.BLETransportListener bleTransportListener = new BLETransport.BLETransportListener() {
            @Override
            public void onPeripheralConfigured(BluetoothDevice connectedDevice) {
                // The flag is set before the caller's listener runs.
                isConnected[0] = true;
                bleConnectionListener.isDeviceConfigured(true);
            }

            @Override
            public void onPeripheralNotConfigured(BluetoothDevice connectedDevice) {
                // The not-configured case reaches the caller's listener but leaves the flag false.
                bleConnectionListener.isDeviceConfigured(false);
            }

            @Override
            public void onPeripheralDisconnected(Exception establishException) {
                // Disconnects and failures are only logged, and the caller's listener is not told.
                Log.e(TAG, "onPeripheralDisconnected: ");
            }

            @Override
            public void onFailure(Exception exception) {
                Log.e(TAG, "onFailure: ");
            }
        };
        // Replaces the static transport that sendRequest uses for BLE requests.
        bleTransport = new BLETransport(activity, bleTransportListener);
        // UUID.fromString throws IllegalArgumentException if serviceUUID is not a valid UUID
        // string.
        bleTransport.connect(device, UUID.fromString(serviceUUID));
        return isConnected[0];
    }


    /**
     * returns BLE bluetooth instance
     */
    public static BLETransport getBleTransport() {
        // Null until connectToBLE has run.
        return bleTransport;
    }

    /**
     * set network Configuration of target device
     */
    public void sendNetworkConfigRequest(NetworkConfigurationRequest request,
                                         final GetResponseListenerForNetworkConfigurationRequest getResponseListenerForNetworkConfigurationRequest) {
        // The request is serialized once, and the same string is both sent and parsed again in the
        // reply to check its messageType.
        final String requestData = new Gson().toJson(request);
        logging.logToFile(TAG, "Request: setNetworkConfig");

        // sendRequest runs on a new thread, so this method returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendRequest(requestData, new GetResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject requestObject = new JSONObject(requestData);
                            // A reply is parsed only when the request's messageType is
                            // setNetworkConfig; for any other type no listener method runs.
                            if (requestObject.getString("messageType").equals("setNetworkConfig")) {
                                NetworkConfigurationResponse networkConfigurationResponse = new Gson().fromJson(response, NetworkConfigurationResponse.class);
                                Log.e(TAG, "response: resultCode " + networkConfigurationResponse.getResultCode());
                                logging.logToFile(TAG, "response: resultCode " + networkConfigurationResponse.getResultCode());
                                // resultCode is compared as text: "1" gives onSuccess, and
                                // anything else, for example "0", gives onFail.
                                if (networkConfigurationResponse.getResultCode().equals("1")) {
                                    getResponseListenerForNetworkConfigurationRequest.onSuccess(networkConfigurationResponse);
                                } else {
                                    getResponseListenerForNetworkConfigurationRequest.onFail("Response Fail");
                                }
                            }
                        } catch (JSONException e) {
                            // Only org.json errors are caught here, which covers parsing
                            // requestData and reading its messageType.
                            e.printStackTrace();
                            getResponseListenerForNetworkConfigurationRequest.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void internalError(Exception exception) {
                        // Only the exception's message reaches the caller.
                        getResponseListenerForNetworkConfigurationRequest.onInternalError(exception.getMessage());
                    }
                });
            }
        }).start();
    }


    /**
     * Allow users to set the property of feature of target device.
     */
    public void sendPropertyRequest(PropertyRequestObject request,
                                    final GetResponseListenerForPropertyRequest getResponseListenerForPropertyRequest) {
        final String requestData = new Gson().toJson(request);
        // Unlike setNetworkConfig, the whole request JSON is logged here.
        logging.logToFile(TAG, "Request: " + requestData);
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendRequest(requestData, new GetResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        logging.logToFile(TAG, "response: " + response);

                        try {
                            JSONObject requestObject = new JSONObject(requestData);
                            // The reply is handled only when the request's type is setProperty;
                            // otherwise the listener is never called.
                            if (requestObject.getString("messageType").equals("setProperty")) {
                                PropertyResponse propertyResponse = new Gson().fromJson(response, PropertyResponse.class);

                                String resultCode = propertyResponse.getResultCode();
                                if (resultCode.equals("1")) {
                                    getResponseListenerForPropertyRequest.onSuccess(propertyResponse);
                                } else {
                                    getResponseListenerForPropertyRequest.onFail("Response Fail");
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            getResponseListenerForPropertyRequest.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void internalError(Exception exception) {
                        getResponseListenerForPropertyRequest.onInternalError(exception.getMessage());
                    }
                });
            }
        }).start();

    }

    /**
     * Get  Connected Network Configuration (like wifi) details
     */
    public void sendGetNetworkConfigRequest(GetNetworkConfigurationRequest request,
                                            final GetResponseListenerForGetNetworkConfigurationRequest getResponseListenerForGetNetworkConfigurationRequest) {
        final String requestData = new Gson().toJson(request);
        logging.logToFile(TAG, "Request: " + requestData);
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendRequest(requestData, new GetResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject requestObject = new JSONObject(requestData);
                            // The reply is handled only when the request's type is
                            // getNetworkConfig.
                            if (requestObject.getString("messageType").equals("getNetworkConfig")) {
                                GetNetworkConfigurationResponse getNetworkConfigurationResponse = new Gson().fromJson(response, GetNetworkConfigurationResponse.class);
                                String resultCode = getNetworkConfigurationResponse.getResultCode();
                                // Only the result code is logged, not the whole reply.
                                logging.logToFile(TAG, "response: resultCode " + resultCode);
                                if (resultCode.equals("1")) {
                                    getResponseListenerForGetNetworkConfigurationRequest.onSuccess(getNetworkConfigurationResponse);
                                } else {
                                    getResponseListenerForGetNetworkConfigurationRequest.onFail("Response Fail");
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            getResponseListenerForGetNetworkConfigurationRequest.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void internalError(Exception exception) {
                        getResponseListenerForGetNetworkConfigurationRequest.onInternalError(exception.getMessage());
                    }
                });
            }
        }).start();
    }

    /**
     * Get property details of the target device
     */
    public void sendGetPropertyRequest(GetPropertyRequestObject request, GetResponseListenerForGetPropertyRequest getResponseListenerForGetPropertyRequest) {
        // The listener is not declared final, but the anonymous class can still use it because it
        // is never reassigned.
        final String requestData = new Gson().toJson(request);
        logging.logToFile(TAG, "Request: " + requestData);
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendRequest(requestData, new GetResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        logging.logToFile(TAG, "response: " + response);

                        try {
                            JSONObject requestObject = new JSONObject(requestData);

                            // The reply is handled only when the request's type is getProperty.
                            if (requestObject.getString("messageType").equals("getProperty")) {
                                GetPropertyResponseObject getPropertyResponse = new Gson().fromJson(response, GetPropertyResponseObject.class);
                                String resultCode = getPropertyResponse.getResultCode();
                                if (resultCode.equals("1")) {
                                    getResponseListenerForGetPropertyRequest.onSuccess(getPropertyResponse);
                                } else {
                                    getResponseListenerForGetPropertyRequest.onFail("Response Fail");
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            getResponseListenerForGetPropertyRequest.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void internalError(Exception exception) {
                        getResponseListenerForGetPropertyRequest.onInternalError(exception.getMessage());
                    }
                });
            }
        }).start();

    }

    /**
     * Allow users to directly write some file to target device's FS
     */
    public void sendWriteFileRequest(File selectedFile, String fileName, final GetResponseListenerForWriteFileRequest getResponseListenerForWriteFileRequest) {
        // The static isBLE flag, not transportVersion, decides the chunk size here.
        if (isBLE) {
            //32 byte chunks over BLE
            byte[] buffer = new byte[32];
            long fileSize = selectedFile.length();
            // Worked example: 100 bytes in 32-byte chunks gives numSplits 3, not exact,
            // remainingBytes 4. That makes chunks at offsets 0, 32, 64, 96 with sizes 32, 32, 32,
            // 4. For 64 bytes there are two full chunks and remainingBytes is 0. An empty file is
            // one empty chunk.
            long numSplits = fileSize / buffer.length;
            // The fileSize != 0 part makes an empty file count as not exact, so the loop still
            // adds its single empty chunk.
            boolean isSplitsExact = fileSize % buffer.length == 0 && fileSize != 0;// for extra split (with last bytes)
            long remainingBytes = fileSize - (buffer.length * numSplits);
            // Reading and encoding run on a new thread, and the first chunk is sent from that same
            // thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    encodedChunks = new ArrayList<>();
                    // The whole file is read into memory at once.
                    byte[] fileBytes = new byte[(int) selectedFile.length()];
                    try (FileInputStream in = new FileInputStream(selectedFile)) {
                        in.read(fileBytes);
                        // With an exact size the loop makes numSplits chunks; otherwise it makes
                        // numSplits + 1, the last one holding the remainder.
                        for (int i = 0; (isSplitsExact ? i < numSplits : i <= numSplits); i++) {
                            // Only chunk i == numSplits uses remainingBytes, and for exact sizes
                            // the loop stops before reaching it.
                            int bound = (i != numSplits) ? buffer.length : (int) remainingBytes;
                            // Every chunk is Base64 encoded in advance and held in encodedChunks.
                            // handleWriteFileRequest reads it back by index.
                            String encodedData = Base64.encodeToString(Arrays.copyOfRange(fileBytes, buffer.length * i, (buffer.length * i) + bound), Base64.DEFAULT);
                            encodedChunks.add(encodedData);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The method returns before any field changes or any request is sent.
                        getResponseListenerForWriteFileRequest.onFail(e.getMessage());
                        return;
                    }
                    // The fields are set only after every chunk is encoded, because
                    // handleWriteFileRequest reads them on this call and again from each reply
                    // callback.
                    indexForWriteFile = 0;
                    mIsSplitsExact = isSplitsExact;
                    mNumSplits = numSplits;
                    // The name is wrapped in an array so that handleWriteFileRequest can fill in a
                    // default.
                    mFileName = new String[]{fileName};
                    mSelectedFile = selectedFile;
                    mBuffer = buffer;
                    mRemainingBytes = remainingBytes;
                    mGetResponseListenerForWriteFileRequest = getResponseListenerForWriteFileRequest;
                    // Later chunks are sent from the reply callbacks, never from this loop.
                    handleWriteFileRequest(indexForWriteFile);
                }
            }).start();
        } else {
            // Over WIFI the chunk size is 1024. For example, 2500 bytes gives sizes 1024, 1024,
            // 452 at offsets 0, 1024, 2048. An empty file is one empty chunk.
            byte[] buffer = new byte[1024];
            long fileSize = selectedFile.length();
            long numSplits = fileSize / buffer.length;
            //for extra split (with last bytes)
            boolean isSplitsExact = fileSize % buffer.length == 0 && fileSize != 0;
            long remainingBytes = fileSize - (buffer.length * numSplits);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Same steps as the BLE branch, with the larger chunk size.
                    encodedChunks = new ArrayList<>();
                    byte[] fileBytes = new byte[(int) selectedFile.length()];
                    try (FileInputStream in = new FileInputStream(selectedFile)) {
                        in.read(fileBytes);
                        for (int i = 0; (isSplitsExact ? i < numSplits : i <= numSplits); i++) {
                            int bound = (i != numSplits) ? buffer.length : (int) remainingBytes;
                            String encodedData = Base64.encodeToString(Arrays.copyOfRange(fileBytes,
                                    buffer.length * i, (buffer.length * i) + bound), Base64.DEFAULT);
                            encodedChunks.add(encodedData);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        getResponseListenerForWriteFileRequest.onFail(e.getMessage());
                        return;
                    }
                    indexForWriteFile = 0;
                    mIsSplitsExact = isSplitsExact;
                    mNumSplits = numSplits;
                    mFileName = new String[]{fileName};
                    mSelectedFile = selectedFile;
                    mBuffer = buffer;
                    mRemainingBytes = remainingBytes;
                    mGetResponseListenerForWriteFileRequest = getResponseListenerForWriteFileRequest;
                    handleWriteFileRequest(indexForWriteFile);
                }
            }).start();
        }
    }

    /**
     * Builds a setFileData request for the chunk at indexForWriteFile, sends it, and continues
     * with the next chunk from the reply until the last-chunk test passes.
     */
    private void handleWriteFileRequest(int i) {

        // A null name falls back to the local file's name, and that value is written back into
        // mFileName[0] so every later chunk uses it.
        mFileName[0] = (mFileName[0] != null) ? mFileName[0] : mSelectedFile.getName();
        // Each request carries the total file size, the offset index × chunk size, the chunk size
        // and the CRC of the Base64 text rather than of the raw bytes. For example, chunk 3 of a
        // 100-byte BLE file has offset 96 and size 4.
        requestData = createStringForFileExchange(mFileName[0], String.valueOf(mSelectedFile.length()), String.valueOf(indexForWriteFile * mBuffer.length),
                String.valueOf((indexForWriteFile != mNumSplits) ? mBuffer.length : mRemainingBytes),
                String.valueOf(checkCRC(encodedChunks.get(indexForWriteFile).getBytes())),
                encodedChunks.get(indexForWriteFile));

        logging.logToFile(TAG, "Request: " + requestData);
        // Copied before sending so that the last-chunk test uses the index of the chunk this reply
        // answers.
        final int index = indexForWriteFile;

        sendRequest(requestData, new GetResponseListener() {
            @Override
            public void onResponse(String response) {
                logging.logToFile(TAG, "response: " + response);
                try {
                    // This parses the requestData field, which createStringForFileExchange
                    // overwrote for this chunk.
                    JSONObject requestObject = new JSONObject(requestData);
                    if (requestObject.getString("messageType").equals("setFileData")) {
                        WriteFileResponse writeFileResponse = new Gson().fromJson(response, WriteFileResponse.class);
                        if (writeFileResponse.getResultCode().equals("1")) {
                            // Exact sizes finish at index numSplits − 1 and others at numSplits.
                            // For 100 bytes over BLE, numSplits is 3 and the write ends after
                            // index 3; for 64 bytes, numSplits is 2 and it ends after index 1; an
                            // empty file ends after index 0.
                            if (mIsSplitsExact ? mNumSplits == index + 1 : mNumSplits == index) {
                                mGetResponseListenerForWriteFileRequest.onSuccess("Write Successful");
                            } else {
                                // The post-increment advances indexForWriteFile before the
                                // recursive call runs. The next chunk is picked from the field,
                                // not from the argument, so the call sends index + 1.
                                handleWriteFileRequest(indexForWriteFile++);
                            }
                        } else {
                            // The transfer stops here without a retry, and chunks already accepted
                            // by the device stay there.
                            mGetResponseListenerForWriteFileRequest.onFail("Response Fail");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mGetResponseListenerForWriteFileRequest.onFail(e.getMessage());
                }
            }

            @Override
            public void internalError(Exception exception) {
                // An internal error also ends the transfer.
                mGetResponseListenerForWriteFileRequest.onInternalError(exception.getMessage());
            }
        });
    }

    /**
     * Besides returning the JSON, this stores it in requestData so the reply handler checks this
     * chunk's messageType.
     */
    private String createStringForFileExchange(String fileName, String fileSize, String dataOffset, String dataSize, String dataCrc, String fileData) {
        WriteFileRequest chunkData = new WriteFileRequest();
        MessageOptions options = new MessageOptions();
        options.setFileName(fileName);
        options.setFileSize(fileSize);
        options.setDataOffset(dataOffset);
        options.setDataSize(dataSize);
        options.setDataCrc(dataCrc);
        options.setFileData(fileData);
        chunkData.setMessageOptions(options);
        // setFileData is the messageType the reply handler expects.
        chunkData.setMessageType("setFileData");
        requestData = new Gson().toJson(chunkData);
        return requestData;
    }

    /**
     * Get file information from file FS, then read the file into local storage.
     */
    public void sendGetFileInfoRequest(final String selectedFileName,
                                       final GetResponseListenerForGetFileInfoRequest getResponseListenerForGetFileInfoRequest) {
        // Kept in fields because handleGetFileRequest asks for the same name and reports through
        // the same listener.
        this.getResponseListenerForGetFileInfoRequest = getResponseListenerForGetFileInfoRequest;
        this.selectedFileName = selectedFileName;
        // Reset so that the first reply to this request is processed.
        isGetFileDetails = false;

        final GetFileInfoRequest chunkData = new GetFileInfoRequest();
        chunkData.setMessageType("getFileInfo");
        chunkData.setFileName(selectedFileName);

        // This requestData value stays only until the first getFileData request replaces it.
        requestData = new Gson().toJson(chunkData);
        logging.logToFile(TAG, "Request: " + requestData);
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendRequest(requestData, new GetResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        logging.logToFile(TAG, "response: " + response);

                        try {
                            JSONObject requestObject = new JSONObject(requestData);
                            if (requestObject.getString("messageType").equals("getFileInfo")) {
                                Gson gson = new Gson();
                                // Once isGetFileDetails is true, any later reply reaching this
                                // listener does nothing.
                                if (!isGetFileDetails) {
                                    GetFileInfoResponse getFileInfoResponse = gson.fromJson(response, GetFileInfoResponse.class);
                                    String resultCode = getFileInfoResponse.getResultCode();
                                    if (resultCode.equals("1")) {
                                        // Read only on success: a failure reply may carry no size.
                                        long fileSize = Long.parseLong(getFileInfoResponse.getFileSize());
                                        // A size of zero is treated as a missing file, and no
                                        // local file is prepared.
                                        if (fileSize == 0) {
                                            getResponseListenerForGetFileInfoRequest.onFail("File not found");
                                        } else {
                                            // Set before the download starts, so this reply path
                                            // is not processed again.
                                            isGetFileDetails = true;
                                            // createFile sets targetFile before any chunk is
                                            // requested, so the first verified chunk has a
                                            // destination.
                                            createFile(selectedFileName);
                                            createStringForGetFileData(fileSize);
                                        }
                                    } else {
                                        // A non-"1" result code here stops before any file data is
                                        // requested.
                                        getResponseListenerForGetFileInfoRequest.onFail("Response Fail");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            getResponseListenerForGetFileInfoRequest.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void internalError(Exception exception) {
                        getResponseListenerForGetFileInfoRequest.onInternalError(exception.getMessage());
                    }
                });
            }
        }).start();
    }

    /**
     * Creates the GC directory under the external storage root if it is absent, picks the local
     * path from the last segment of the device-side name, and deletes any old file at that path.
     * The new file is created later by FileOutputStream on the first chunk.
     */
    private void createFile(String fileName) {
        File myDirectory = new File(Environment.getExternalStorageDirectory() + "/GC/");
        if (!myDirectory.exists()) {
            // mkdir creates only this last directory level.
            myDirectory.mkdir();
        }
        try {
            // Keeps the text after the last '/': "a/b.txt" becomes "b.txt", and a name without '/'
            // gives lastIndexOf −1, so the whole name is kept.
            fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
        } catch (Exception e) {
            Log.e(TAG, "FileName should be like this - /sniffs/filename.json");
            e.printStackTrace();
            fileName = null;
        }
        // The path is built again from the storage root and the directory's name, so it lies
        // inside myDirectory.
        targetFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + myDirectory.getName() + "/" + fileName);
        if (targetFile.exists()) {
            targetFile.delete();
        }
    }

    /**
     * Chunk sizes match the write side. There is no fileSize != 0 guard because the caller never
     * passes zero; for example, 2048 bytes over Wi‑Fi gives numSplits 2, exact, and requests at
     * offsets 0 and 1024.
     */
    private void createStringForGetFileData(long fileSize) {
        byte[] buffer = null;
        if (isBLE){
            buffer = new byte[32];
        }else buffer = new byte[1024];
        long numSplits = fileSize / buffer.length;
        //for extra split (with last bytes)
        boolean isSplitsExact = (fileSize % buffer.length) == 0;
        long remainingBytes = fileSize - (buffer.length * numSplits);
        mBufferForGetFile = buffer;
        mNumSplitsForGetFile = numSplits;
        mIsSplitsExactForGetFile = isSplitsExact;
        mRemainingBytesForGetFile = remainingBytes;
        indexForGetFile = 0;
        // Cleared so that the first verified chunk opens a new stream on targetFile.
        fileOutputStream = null;
        // The first request runs on a new thread; each later one is started from the previous
        // reply callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handleGetFileRequest(indexForGetFile);
            }
        }).start();
    }

    /**
     * Requests the chunk at indexForGetFile, writes it after checking its CRC, and asks for the
     * next chunk until the last one is saved. The parameter i is not read.
     */
    private void handleGetFileRequest(final int i) {
        final GetFileRequest getFileRequest = new GetFileRequest();
        com.elrelin.comissionlibrary.pojo.request_response.get_file_request.MessageOptions options
                = new com.elrelin.comissionlibrary.pojo.request_response.get_file_request.MessageOptions();
        options.setFileName(selectedFileName);
        // The offset is index × chunk size, for example index 2 over Wi‑Fi asks for offset 2048.
        options.setDataOffset(String.valueOf(indexForGetFile * mBufferForGetFile.length));
        // Only the final chunk, index == numSplits, asks for the remainder size.
        options.setDataSize(String.valueOf((indexForGetFile != mNumSplitsForGetFile) ?
                mBufferForGetFile.length : mRemainingBytesForGetFile));
        getFileRequest.setMessageType("getFileData");
        getFileRequest.setMessageOptions(options);

        requestData = new Gson().toJson(getFileRequest);
        logging.logToFile(TAG, "Request: " + requestData);
        // Copied before sending so that the last-chunk test uses the index this reply answers.
        final int index = indexForGetFile;

        sendRequest(requestData, new GetResponseListener() {
            @Override
            public void onResponse(String response) {
                logging.logToFile(TAG, "response: " + response);
                try {
                    JSONObject requestObject = new JSONObject(requestData);
                    if (requestObject.getString("messageType").equals("getFileData")) {
                        GetFileResponse getFileResponse = new Gson().fromJson(response, GetFileResponse.class);
                        if (getFileResponse.getResultCode().equals("1")) {
                            String getFileName = getFileResponse.getMessageOptions().getFileName();
                            long dataOffset = Long.valueOf(getFileResponse.getMessageOptions().getDataOffset());
                            long dataSize = Long.valueOf(getFileResponse.getMessageOptions().getDataSize());
                            String dataCrc = getFileResponse.getMessageOptions().getDataCrc();
                            String fileData = getFileResponse.getMessageOptions().getFileData();

                            // The CRC is computed again over the Base64 text as received and
                            // compared as decimal text, the same way the write side builds
                            // dataCrc; if checkCRC returns 4660, dataCrc must be "4660".
                            if (dataCrc.equals(String.valueOf(checkCRC(fileData.getBytes())))) {
                                // The text is decoded only after it passes the check.
                                byte[] decodedString = Base64.decode(fileData, Base64.DEFAULT);
                                try {
                                    // The stream is opened on the first verified chunk, which
                                    // creates targetFile.
                                    if (fileOutputStream == null) {
                                        fileOutputStream = new FileOutputStream(targetFile);
                                    }
                                    // Bytes are appended in arrival order, which matches request
                                    // order because each request waits for the previous reply.
                                    fileOutputStream.write(decodedString);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // A write error ends the download, and no further chunk is
                                    // requested.
                                    getResponseListenerForGetFileInfoRequest.onFail(e.getMessage());
                                    return;
                                }
                                // This is the same last-chunk rule as for writes: exact sizes end
                                // at index numSplits − 1 and others at numSplits.
                                if ((mIsSplitsExactForGetFile ? mNumSplitsForGetFile == index + 1 : mNumSplitsForGetFile == index)
                                        && fileOutputStream != null) {
                                    try {
                                        fileOutputStream.close();
                                        // The listener receives the absolute local path only after
                                        // the stream is closed.
                                        getResponseListenerForGetFileInfoRequest.onSuccess(targetFile.getAbsolutePath());
                                        return;
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The post-increment advances indexForGetFile before the call
                                // runs, so the next request uses the new value.
                                handleGetFileRequest(indexForGetFile++);

                            } else {
                                // A CRC mismatch stops the download without a retry, leaving any
                                // chunks already written in the local file.
                                getResponseListenerForGetFileInfoRequest.onFail("CRC does not match");
                            }
                        } else {
                            getResponseListenerForGetFileInfoRequest.onFail("Get wrong response for request");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Here a JSON error goes to onInternalError, while the other reply handlers
                    // send it to onFail.
                    getResponseListenerForGetFileInfoRequest.onInternalError(e.getMessage());
                }
            }

            @Override
            public void internalError(Exception exception) {
                // A fixed message replaces the exception's own text.
                getResponseListenerForGetFileInfoRequest.onInternalError("Get internal error while get file, try again");
            }
        });
    }

    // 16-bit CRC over the Base64 chunk text
    private int checkCRC(byte[] buf) {
        // Starts at 0, so an empty buffer returns 0. Each byte first swaps the high and low bytes
        // of crc and XORs in the byte; the next three lines mix bits with shifts, each kept within
        // 16 bits.
        int crc = 0;
        // Each byte is widened to int with sign extension, which is why the next line masks it
        // with 0xff back to the range 0–255.
        for (int b : buf) {
            crc = (((crc << 8) | (crc >>> 8)) & 0xffff) ^ ((b & 0xff));
            crc ^= ((crc & 0xff) >> 4);
            crc ^= (((crc << 8) << 4) & 0xffff);
            crc ^= ((((crc & 0xff) << 4) << 1) & 0xffff);
        }
        return crc&0xffff;
    }

    /**
     * Stores the listener, checks the static settings, builds the security and the transport and
     * hands them to provision. The NullPointerExceptions are thrown on the calling worker thread,
     * so the listener is not called in that case.
     */
    private void sendRequest(String data, GetResponseListener getResponseListener) {
        this.getResponseListener = getResponseListener;

        if (securityVersion == null) {
            throw new NullPointerException("SecurityVersion should not null" +
                    ", set GatewayCommissioningManager.setNetworkInfo(GatewayCommissioningManager" +
                    ".ConnectionMode.WIFI" +
                    ", GatewayCommissioningManager.SecurityMode.SECURITY1) like this");
        }

        Security security;

        // A new security object is built on every call, but provision uses it only when it creates
        // the session.
        if (securityVersion.equals("security1"))
            security = new Security1(pop);
        else
            security = new Security0();

        if (transportVersion == null) {
            throw new NullPointerException("transportVersion should not null, set " +
                    "GatewayCommissioningManager.setNetworkInfo(GatewayCommissioningManager.ConnectionMode.WIFI" +
                    ", GatewayCommissioningManager.SecurityMode.SECURITY1) like this");
        }

        if (transportVersion.equals("wifi")) {
            // Every Wi‑Fi request gets a new SoftAPTransport aimed at BASE_URL.
            Transport transport = new SoftAPTransport(GatewayCommissioningManager.BASE_URL);
            provision(transport, security, data);
        } else if (transportVersion.equals("ble")) {
            // bleTransport is null here if connectToBLE has not run.
            provision(bleTransport, security, data);
        }
    }

    private void provision(Transport transport, Security security, final String data) {
        // session is static and kept once created, unless its handshake fails. Later changes to
        // setNetworkInfo or setPin, and a new BLE transport, do not reach an existing session.
        if (session == null) {
            session = new Session(transport, security);
            // The handshake listener captures this request's data, so the request that creates the
            // session is sent once the handshake succeeds.
            final Session finalSession = session;
            session.sessionListener = new Session.SessionListener() {
                @Override
                public void OnSessionEstablished() {
                    applyConfig(finalSession, data);
                }

                @Override
                public void OnSessionEstablishFailed(Exception e) {
                    e.printStackTrace();
                    // The next request starts a new handshake.
                    session = null;
                    getResponseListener.internalError(new Exception("Session is already expired...\n" +
                            "Restart Your Application and Try Again.."));
                }
            };
            // The handshake starts here, and applyConfig runs only from OnSessionEstablished.
            session.init(null);
        } else {
            // With an existing session the request is sent at once, without a new handshake.
            applyConfig(session, data);
        }
    }


    /**
     * Sends the request through a new Provision over the shared session and hands the reply to the
     * listener stored last by sendRequest.
     */
    private void applyConfig(Session session, String universalRequest) {
        Provision provision = new Provision(session);
        provision.sendUniversalRequest(universalRequest,
                new Provision.ProvisionActionListener() {
                    @Override
                    public void onComplete(Constants.Status status, String response, Exception e) {
                        // If no listener is stored, the reply is dropped.
                        if (getResponseListener != null) {
                            // A reply of exactly "failed" is reported as a session error, and any
                            // other text is passed on as the reply.
                            if (response.equals("failed")) {
                                getResponseListener.internalError(new Exception("Session is already expired...\n" +
                                        "Restart Your Application and Try Again..."));
                            } else getResponseListener.onResponse(response);
                        }
                    }
                });
    }


    /**
     * SmartConfig start can be BROADCAST OR MULTICAST
     * @param activity activity whose application context runs the task
     * @param SSID
     * @param BSSID
     * @param password (optional)
     * @param deviceCount
     * @param broadcast
     * @param getSmartConfigResponse
     */
    public void startSmartConfig(Activity activity,byte[] SSID, byte[] BSSID, byte[] password, byte[] deviceCount, byte[] broadcast, final GetSmartConfigResponse getSmartConfigResponse){
        // Stored for doInBackground and onPostExecute, which read these fields.
        this.mActivity = activity;
        this.getSmartConfigResponse = getSmartConfigResponse;
        // A new task is created on every call, and mTask keeps only the latest, so stopSmartConfig
        // can cancel only that one.
        mTask =  new EsptouchAsyncTask();
        // The order of the arrays must match the indices read in doInBackground: SSID, BSSID,
        // password, device count, broadcast flag.
        mTask.execute(SSID, BSSID, password, deviceCount, broadcast);
    }

    /**
     * SmartConfig start can be BROADCAST OR MULTICAST
     * @param activity activity whose application context runs the task
     * @param SSID
     * @param BSSID
     * @param password (optional)
     * @param deviceCount
     * @param transmission (follow @Transmission type)
     * @param getSmartConfigResponse
     */
    public void startSmartConfig(Activity activity, String SSID, String BSSID, String password, String deviceCount, Transmission transmission, final GetSmartConfigResponse getSmartConfigResponse){
        // An empty SSID, BSSID or device count, or a null transmission, reports onFail and starts
        // no task.
        if ((SSID.length() == 0) || (BSSID.length() == 0) ||(deviceCount.length() == 0) || transmission == null){
            getSmartConfigResponse.onFail("SSID or BSSID or device count or transmission type can't be null");
        }else {
            byte[] apSsid = ByteUtil.getBytesByString(SSID);
            // A null password stays null when it is passed to the task.
            byte[] apPassword = password == null ? null : ByteUtil.getBytesByString(password);
            // The BSSID text is parsed into bytes by TouchNetUtil.
            byte[] apBssid = TouchNetUtil.parseBssid2bytes(BSSID);
            // BROADCAST is sent as the text "1" and MULTICAST as "0"; doInBackground tests for '1'.
            byte[] broadcast = Transmission.BROADCAST.equals(transmission) ? "1".getBytes() : "0".getBytes();

            this.mActivity = activity;
            this.getSmartConfigResponse = getSmartConfigResponse;
            mTask =  new EsptouchAsyncTask();
            // The device count is sent as its text bytes, and doInBackground parses it back, so
            // "3" gives 3.
            mTask.execute(apSsid, apBssid, apPassword, deviceCount.getBytes(), broadcast);
        }
    }


    /**
     * Holds the latest SmartConfig task, or null after stopSmartConfig.
     */
    private EsptouchAsyncTask mTask;

    /**
     * Takes five byte arrays in the order used by startSmartConfig and returns the list of device
     * results to onPostExecute.
     */
    private class EsptouchAsyncTask extends AsyncTask<byte[], IEsptouchResult, List<IEsptouchResult>> {
        /**
         * Guards the creation of mEsptouchTask.
         */
        private final Object mLock = new Object();
        private IEsptouchTask mEsptouchTask;

        /**
         * Cancels the AsyncTask, interrupts the running task and reports onFail with a fixed text,
         * so a manual stop also reaches the caller's onFail.
         */
        void cancelEsptouch() {
            cancel(true);
            if (mEsptouchTask != null) {
                mEsptouchTask.interrupt();
            }
            getSmartConfigResponse.onFail("SmartConfig Commissioning stop");
        }

        @Override
        protected List<IEsptouchResult> doInBackground(byte[]... params) {
            int taskResultCount;
            synchronized (mLock) {
                byte[] apSsid = params[0];
                byte[] apBssid = params[1];
                byte[] apPassword = params[2];
                byte[] deviceCountData = params[3];
                byte[] broadcastData = params[4];
                // An empty array gives −1 to executeForResults; otherwise the text is parsed as a
                // decimal number.
                taskResultCount = deviceCountData.length == 0 ? -1 : Integer.parseInt(new String(deviceCountData));
                Context context = mActivity.getApplicationContext();
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, context);
                // A first byte of '1' selects broadcast, and any other byte selects multicast.
                mEsptouchTask.setPackageBroadcast(broadcastData[0] == '1');
            }
            // This blocking call runs outside the lock.
            return mEsptouchTask.executeForResults(taskResultCount);
        }

        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {
            IEsptouchResult firstResult = null;

            // A null result list is reported as a failure to create the task.
            if (result == null){
                getSmartConfigResponse.onFail("Create SmartConfig task failed, the SmartConfig port could be used by other thread");
            }else {
                // The first result decides the outcome of the whole run.
                firstResult = result.get(0);
                // check whether the task is cancelled and no results received
                if (firstResult.isCancelled()) {
                    // A cancelled run returns without any callback here, because cancelEsptouch
                    // has already reported onFail.
                    return;
                }
                // the task received some results including cancelled while
                // executing before receiving enough results
                if (!firstResult.isSuc()) {
                    // A first result that did not succeed is reported as "EspTouch failed".
                    getSmartConfigResponse.onFail("EspTouch failed");
                    return;
                }
                ArrayList<CharSequence> resultMsgList = new ArrayList<>(result.size());
                for (IEsptouchResult touchResult : result) {
                    String message = String.format("BSSID = %1$s, InetAddress = %2$s", touchResult.getBssid(),
                            touchResult.getInetAddress().getHostAddress());
                    resultMsgList.add(message);
                }
                // The callback receives a fixed text.
                getSmartConfigResponse.onSuccess("SmartConfig Commissioning Success");
            }
        }
    }

    /**
     * Does nothing if no task is running, and clears mTask so a second call also does nothing.
     */
    public void stopSmartConfig(){
        if (mTask != null) {
            mTask.cancelEsptouch();
            mTask = null;
        }
    }

}
