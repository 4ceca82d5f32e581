package com.elrelin.comissionlibrary.provision.security;

import org.bouncycastle.math.ec.rfc7748.X25519;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Curve25519 key exchange checked with the proof of possession, then AES-256-CTR. One cipher
 * stream, started at Response0, runs through every later encrypt and decrypt in their order.
 */
public class Security1 implements Security {

    private String pop;
    private int step = 0;
    private byte[] clientPrivateKey = new byte[X25519.SCALAR_SIZE];
    private byte[] clientPublicKey = new byte[X25519.POINT_SIZE];
    private Cipher cipher;

    public Security1(String pop) {
        this.pop = pop;
    }

    @Override
    public byte[] encrypt(byte[] data) {
        return cipher.update(data);
    }

    /**
     * CTR is its own inverse, so decrypting is the same step of the same stream.
     */
    @Override
    public byte[] decrypt(byte[] data) {
        return cipher.update(data);
    }

    /**
     * Step 0 sends Command0 with the client public key; step 1 reads Response0, sets up the
     * cipher and sends Command1 with the encrypted device public key; step 2 checks that
     * Response1's verify data decrypts to the client public key and returns null (established).
     * A non-success status or a failed check throws.
     */
    @Override
    public byte[] getNextRequestInSession(byte[] data) {
        switch (step++) {
            case 0:
                X25519.generatePrivateKey(new SecureRandom(), clientPrivateKey);
                X25519.generatePublicKey(clientPrivateKey, 0, clientPublicKey, 0);
                return SessionMessages.message(2, 1, 11, SessionMessages.message(1, 0,
                        20, SessionMessages.message(1, clientPublicKey)));
            case 1:
                byte[] response0 = SessionMessages.response(data, 11, 21);
                byte[] devicePublicKey = SessionMessages.bytesField(response0, 2);
                setupCipher(devicePublicKey, SessionMessages.bytesField(response0, 3));
                return SessionMessages.message(2, 1, 11, SessionMessages.message(1, 2,
                        22, SessionMessages.message(2, encrypt(devicePublicKey))));
            default:
                byte[] verifyData = SessionMessages.bytesField(SessionMessages.response(data, 11, 23), 3);
                if (verifyData == null || !Arrays.equals(decrypt(verifyData), clientPublicKey)) {
                    throw new RuntimeException("Device verify data does not match, wrong proof of possession");
                }
                return null;
        }
    }

    private void setupCipher(byte[] devicePublicKey, byte[] deviceRandom) {
        byte[] key = new byte[32];
        X25519.calculateAgreement(clientPrivateKey, 0, devicePublicKey, 0, key, 0);
        try {
            if (pop != null && pop.length() > 0) {
                byte[] popHash = MessageDigest.getInstance("SHA-256").digest(pop.getBytes());
                for (int i = 0; i < key.length; i++) {
                    key[i] ^= popHash[i];
                }
            }
            cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(deviceRandom));
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }
}
