/*
 * Checks the SmartConfig encoding step by step: TouchNetUtil turns BSSID text into bytes,
 * EsptouchTask.frame builds the byte frame, EsptouchTask.lengths turns that frame into datagram
 * lengths, and a port held in advance makes executeForResults give null.
 */
package com.elrelin.comissionlibrary.esptouch;

import static org.junit.Assert.*;

import com.elrelin.comissionlibrary.esptouch.util.TouchNetUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramSocket;

/**
 * The rules of the SmartConfig data: BSSID text, the frame with its check byte, and the datagram
 * lengths that carry it.
 */
@RunWith(RobolectricTestRunner.class)
public class EsptouchTaskTest {

    @Test
    public void bssidTextBecomesSixBytes() {
        // Each hex pair becomes one byte, so "0f" keeps its leading zero and pairs above 7f come
        // back as negative Java bytes.
        assertArrayEquals(new byte[]{(byte) 0xaa, (byte) 0xbb, (byte) 0xcc, (byte) 0xdd, (byte) 0xee, (byte) 0x0f},
                TouchNetUtil.parseBssid2bytes("aa:bb:cc:dd:ee:0f"));
    }

    @Test
    public void roundIsGuideThenIndexAndValueOfEachFrameByte() {
        // The frame begins with 13, which is the frame's own length, then the check byte, then 2,
        // then the bytes of the three arguments in order.
        byte[] frame = EsptouchTask.frame("ab".getBytes(), new byte[]{1, 2, 3, 4, 5, (byte) 0xf6}, "xy".getBytes());
        // check byte: (2 + 'a' + 'b' + 1 + 2 + 3 + 4 + 5 + 0xf6 + 'x' + 'y') mod 256 = 0xbb
        assertArrayEquals(new byte[]{13, (byte) 0xbb, 2, 'a', 'b', 1, 2, 3, 4, 5, (byte) 0xf6, 'x', 'y'}, frame);
        // lengths starts with the four guide lengths 515 down to 512. For frame byte i it then
        // gives 1024 + i, followed by 256 + the byte's unsigned value; the check byte 0xbb at
        // index 1 gives 1025 and 443.
        int[] lengths = EsptouchTask.lengths(frame);
        assertEquals(4 + 2 * 13, lengths.length);
        assertArrayEquals(new int[]{515, 514, 513, 512, 1024, 256 + 13, 1025, 256 + 0xbb, 1026, 256 + 2},
                java.util.Arrays.copyOf(lengths, 10));
        // The last byte, 'y' at index 12, ends the list with 1036 and 256 + 121 = 377.
        assertEquals(1024 + 12, lengths[lengths.length - 2]);
        assertEquals(256 + 'y', lengths[lengths.length - 1]);
    }

    @Test
    public void busyAnswerPortGivesNull() throws Exception {
        // Binding 18266 first leaves the task no port to hear answers on, and it returns null
        // rather than throwing. Try-with-resources frees the port again for later tests.
        try (DatagramSocket busy = new DatagramSocket(18266)) {
            assertNull(new EsptouchTask("ab".getBytes(), new byte[6], null, null).executeForResults(1));
        }
    }
}
