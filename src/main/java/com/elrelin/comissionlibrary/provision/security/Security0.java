package com.elrelin.comissionlibrary.provision.security;

/**
 * No encryption: one S0 session command, whose response must carry a success status, and every
 * request and reply then travels as it is.
 */
public class Security0 implements Security {

    @Override
    public byte[] encrypt(byte[] data) {
        return data;
    }

    @Override
    public byte[] decrypt(byte[] data) {
        return data;
    }

    /**
     * With no data, returns SessionData { sec_ver 0, sec0 { msg Command, sc {} } }; with the
     * response, checks its status and returns null, as the session is then established.
     */
    @Override
    public byte[] getNextRequestInSession(byte[] data) {
        if (data == null) {
            return SessionMessages.message(2, 0, 10, SessionMessages.message(1, 0, 20, new byte[0]));
        }
        SessionMessages.response(data, 10, 21);
        return null;
    }
}
