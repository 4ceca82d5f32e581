package com.elrelin.comissionlibrary.provision.session;

import android.util.Log;

import com.elrelin.comissionlibrary.provision.security.Security;
import com.elrelin.comissionlibrary.provision.transport.ResponseListener;
import com.elrelin.comissionlibrary.provision.transport.Transport;

/**
 * Runs the security handshake on the prov-session endpoint. Each reply is handed back to the
 * security, until it has no next request: the session is then established.
 */
public class Session {

    private static final String TAG = Session.class.getSimpleName();

    private static final String SESSION_PATH = "prov-session";

    private Transport transport;
    private Security security;
    private boolean isSessionEstablished = false;

    public SessionListener sessionListener;

    public interface SessionListener {
        void OnSessionEstablished();

        void OnSessionEstablishFailed(Exception e);
    }

    public Session(Transport transport, Security security) {
        this.transport = transport;
        this.security = security;
    }

    /**
     * Starts the handshake with null, and is called again with each reply of the device. A
     * security error or a transport failure ends in OnSessionEstablishFailed.
     */
    public void init(byte[] response) {
        byte[] request;
        try {
            request = security.getNextRequestInSession(response);
        } catch (RuntimeException e) {
            Log.e(TAG, "Session handshake failed: " + e.getMessage());
            sessionListener.OnSessionEstablishFailed(e);
            return;
        }
        if (request == null) {
            isSessionEstablished = true;
            sessionListener.OnSessionEstablished();
            return;
        }
        transport.sendNetworkConfig(SESSION_PATH, request, new ResponseListener() {
            @Override
            public void onSuccess(byte[] returnData) {
                init(returnData);
            }

            @Override
            public void onFailure(Exception e) {
                sessionListener.OnSessionEstablishFailed(e);
            }
        });
    }

    public boolean isEstablished() {
        return isSessionEstablished;
    }

    public Security getSecurity() {
        return security;
    }

    public Transport getTransport() {
        return transport;
    }
}
