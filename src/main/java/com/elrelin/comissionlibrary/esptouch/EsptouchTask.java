package com.elrelin.comissionlibrary.esptouch;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sends SSID, BSSID and password to the devices listening for SmartConfig. The data travels in
 * the lengths of UDP datagrams (their content is zeros) sent to port 7001, in rounds:
 * the guide, lengths 515, 514, 513, 512; then the frame, each byte as two datagrams of lengths
 * 1024 + index and 256 + value. The frame is: frame length, check byte, SSID length, SSID,
 * the 6 BSSID bytes, password. The check byte is the sum of the bytes after it, modulo 256.
 * A device that has the whole frame answers to port 18266 with 11 bytes: the check byte, its
 * BSSID and its IPv4 address.
 */
public class EsptouchTask implements IEsptouchTask {
    private static final String TAG = EsptouchTask.class.getSimpleName();
    static final int[] GUIDE = {515, 514, 513, 512};
    private static final int TARGET_PORT = 7001;
    private static final int LISTEN_PORT = 18266;
    private static final int TIMEOUT_MS = 10000;
    /**
     * Pause after each datagram, spent waiting for answers.
     */
    private static final int INTERVAL_MS = 5;

    private final byte[] mFrame;
    private final int[] mLengths;
    private boolean mBroadcast = true;
    private volatile boolean mInterrupted = false;

    /**
     * @param apPassword may be null (no password)
     * @param context not used
     */
    public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, Context context) {
        mFrame = frame(apSsid, apBssid, apPassword == null ? new byte[0] : apPassword);
        mLengths = lengths(mFrame);
    }

    /**
     * The frame: length, check byte, SSID length, SSID, BSSID, password.
     */
    static byte[] frame(byte[] ssid, byte[] bssid, byte[] password) {
        byte[] frame = new byte[3 + ssid.length + bssid.length + password.length];
        frame[0] = (byte) frame.length;
        frame[2] = (byte) ssid.length;
        System.arraycopy(ssid, 0, frame, 3, ssid.length);
        System.arraycopy(bssid, 0, frame, 3 + ssid.length, bssid.length);
        System.arraycopy(password, 0, frame, 3 + ssid.length + bssid.length, password.length);
        int sum = 0;
        for (int i = 2; i < frame.length; i++) {
            sum += frame[i];
        }
        frame[1] = (byte) sum;
        return frame;
    }

    /**
     * The datagram lengths of one round: the guide, then index and value of each frame byte.
     */
    static int[] lengths(byte[] frame) {
        int[] lengths = Arrays.copyOf(GUIDE, GUIDE.length + 2 * frame.length);
        for (int i = 0; i < frame.length; i++) {
            lengths[GUIDE.length + 2 * i] = 1024 + i;
            lengths[GUIDE.length + 2 * i + 1] = 256 + (frame[i] & 0xff);
        }
        return lengths;
    }

    @Override
    public void setPackageBroadcast(boolean broadcast) {
        mBroadcast = broadcast;
    }

    @Override
    public void interrupt() {
        mInterrupted = true;
    }

    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        DatagramSocket listenSocket;
        try {
            listenSocket = new DatagramSocket(LISTEN_PORT);
        } catch (SocketException e) {
            Log.e(TAG, "port " + LISTEN_PORT + " can't be bound: " + e.getMessage());
            return null;
        }
        List<IEsptouchResult> results = new ArrayList<IEsptouchResult>();
        Set<String> bssids = new HashSet<String>();
        try (DatagramSocket sendSocket = new DatagramSocket()) {
            sendSocket.setBroadcast(mBroadcast);
            listenSocket.setSoTimeout(INTERVAL_MS);
            // The target is a setting so that runs can send to 127.0.0.1.
            InetAddress target = InetAddress.getByName(System.getProperty("gateway.esptouchAddress",
                    mBroadcast ? "255.255.255.255" : "234.1.1.1"));
            byte[] answer = new byte[11];
            long deadline = System.currentTimeMillis() + TIMEOUT_MS;
            // expectTaskResultCount -1 (or 0) takes every answer until the time is up.
            for (int i = 0; !mInterrupted && System.currentTimeMillis() < deadline
                    && (expectTaskResultCount <= 0 || results.size() < expectTaskResultCount);
                    i = (i + 1) % mLengths.length) {
                sendSocket.send(new DatagramPacket(new byte[mLengths[i]], mLengths[i], target, TARGET_PORT));
                DatagramPacket packet = new DatagramPacket(answer, answer.length);
                try {
                    listenSocket.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                // Answers to other data (another check byte) are not ours; a device answers
                // every round, so it is taken once, by BSSID.
                if (packet.getLength() != 11 || answer[0] != mFrame[1]) {
                    continue;
                }
                String bssid = String.format("%02x:%02x:%02x:%02x:%02x:%02x",
                        answer[1], answer[2], answer[3], answer[4], answer[5], answer[6]);
                if (bssids.add(bssid)) {
                    results.add(new EsptouchResult(true, false, bssid,
                            InetAddress.getByAddress(Arrays.copyOfRange(answer, 7, 11))));
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "sending failed: " + e.getMessage());
        } finally {
            listenSocket.close();
        }
        if (mInterrupted) {
            results.clear();
            results.add(new EsptouchResult(false, true, null, null));
        } else if (results.isEmpty()) {
            results.add(new EsptouchResult(false, false, null, null));
        }
        return results;
    }

    private static class EsptouchResult implements IEsptouchResult {
        private final boolean mSuc;
        private final boolean mCancelled;
        private final String mBssid;
        private final InetAddress mInetAddress;

        EsptouchResult(boolean suc, boolean cancelled, String bssid, InetAddress inetAddress) {
            mSuc = suc;
            mCancelled = cancelled;
            mBssid = bssid;
            mInetAddress = inetAddress;
        }

        @Override
        public boolean isSuc() {
            return mSuc;
        }

        @Override
        public String getBssid() {
            return mBssid;
        }

        @Override
        public boolean isCancelled() {
            return mCancelled;
        }

        @Override
        public InetAddress getInetAddress() {
            return mInetAddress;
        }
    }
}
