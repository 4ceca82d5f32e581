/*
 * Declares encryption, decryption and next-request operations for a provisioning session.
 */
package com.elrelin.comissionlibrary.provision.security;

public interface Security {
    byte[] encrypt(byte[] data);

    byte[] decrypt(byte[] data);

    byte[] getNextRequestInSession(byte[] data);

}
