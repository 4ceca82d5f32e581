/*
 * Sends a text command over an established provisioning session and hands the reply back through a
 * callback. The constructor reads the session's security and transport once. sendUniversalRequest
 * wraps the text in a cmdRequest protobuf, encrypts it and sends it to the prov-config path. It
 * then decrypts the reply and trims it to the JSON that starts at the first brace, and the outcome
 * reaches the caller through ProvisionActionListener.onComplete.
 */
package com.elrelin.comissionlibrary.provision;

import com.google.protobuf.ByteString;
import com.elrelin.comissionlibrary.provision.security.Security;
import com.elrelin.comissionlibrary.provision.session.Session;
import com.elrelin.comissionlibrary.provision.transport.ResponseListener;
import com.elrelin.comissionlibrary.provision.transport.Transport;

import espressif.Constants;
import espressif.Custom;

public class Provision {

    private final String TAG = "Espressif::" + Provision.class.getSimpleName();

    public static final String CONFIG_TRANSPORT_KEY = "transport";

    public static final String CONFIG_BASE_URL_KEY = "baseUrl";

    public static final String CONFIG_PROOF_OF_POSSESSION_KEY = "proofOfPossession";

    public static final String CONFIG_SECURITY_KEY = "security";

    public static final String CONFIG_TRANSPORT_BLE = "ble";

    public static final String CONFIG_TRANSPORT_WIFI = "wifi";

    public static final String CONFIG_SECURITY_SECURITY1 = "security1";

    public static final String CONFIG_SECURITY_SECURITY0 = "security0";

    public static final String CONFIG_WIFI_AP_KEY = "wifiAPPrefix";

    public static final String PROVISIONING_WIFI_SSID = "SSID";

    public static final int REQUEST_PERMISSIONS_CODE = 102;
    public static final int REQUEST_PROVISIONING_CODE = 103;

    public static final String PROVISIONING_CONFIG_PATH = "prov-config";

    private Session session;

    private Transport transport;

    private Security security;

    /**
     * Gets Success with the reply JSON and a null exception, or InternalError with the message
     * "failed" and the exception from the transport.
     */
    public interface ProvisionActionListener {

        void onComplete(Constants.Status status, String message, Exception e);
    }


    /**
     * Security and transport are read once here, so the session passed in must already hold both.
     */
    public Provision(Session session) {
        this.session = session;
        this.security = session.getSecurity();
        this.transport = session.getTransport();
    }

    public void sendUniversalRequest(String request, final ProvisionActionListener actionListener) {
        // If the session is not established, the request is dropped and the listener is never
        // called, so callers waiting on onComplete must establish the session first.
        if (session.isEstablished()) {
            byte[] requestBytes = createUniversalRequest(request);

            // Make data transfer call
            transport.sendNetworkConfig(PROVISIONING_CONFIG_PATH, requestBytes, new ResponseListener() {

                @Override
                public void onSuccess(byte[] returnData) {
                    byte[] decryptData = security.decrypt(returnData);

                    Constants.Status status = Constants.Status.InvalidSession;
                    String responseData = null;
                    try {
                        status = Constants.Status.Success;
                        String data = new String(decryptData);
                        // Drops everything before the first '{', so the decrypted text x{"a":1}
                        // becomes {"a":1}. If there is no brace, indexOf returns -1 and substring
                        // throws. The catch prints the stack trace, and because status was already
                        // set, the listener still gets Success, with null data.
                        responseData = data.substring(data.indexOf("{"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (actionListener != null) {
                        actionListener.onComplete(status, responseData, null);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (actionListener != null) {
                        actionListener.onComplete(Constants.Status.InternalError, "failed" , e);
                    }
                }
            });
        }
    }

    /**
     * Puts the message's bytes in the platform default charset into the msg field of a cmdRequest,
     * serializes it and returns it encrypted by the session's security.
     */
    private byte[] createUniversalRequest(String msg) {
        Custom.cmdRequest configPayload = null;
        if (msg != null) {
            configPayload = Custom.cmdRequest.newBuilder()
                    .setMsg(ByteString.copyFrom(msg.getBytes()))
                    .build();
        }
        return security.encrypt(configPayload.toByteArray());
    }
}
