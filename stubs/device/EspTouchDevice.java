/*
 * Part of the plain stand-in for the gateway device: a device is not rebuilt, this only lets the
 * project's code run against something on 127.0.0.1.
 */
package device;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;

/**
 * The SmartConfig side of the device: listens on UDP 127.0.0.1:7001 and reads the data carried in
 * the datagram lengths. A guide length (512..515) ends any half-read pair; then each frame byte
 * comes as a length 1024 + index followed by 256 + value. The frame is: frame length, check byte
 * (sum of the bytes after it, modulo 256), SSID length, SSID, 6 BSSID bytes, password. Once the
 * whole frame is there and its check byte is right, the device answers to the sender's port
 * 18266 with the check byte, its BSSID and its IPv4 address (127.0.0.1), and starts over.
 */
public class EspTouchDevice {
    private static final byte[] BSSID = {0x02, 0x00, 0x00, 0x00, 0x70, 0x01};
    private DatagramSocket socket;

    public EspTouchDevice() {
    }

    public void start() throws IOException {
        socket = new DatagramSocket(new InetSocketAddress("127.0.0.1", 7001));
        new Thread(new Runnable() {
            @Override
            public void run() {
                listen();
            }
        }, "EspTouchDevice").start();
    }

    public void stop() {
        socket.close();
    }

    private void listen() {
        byte[] frame = new byte[256];
        boolean[] have = new boolean[256];
        int index = -1;
        byte[] buffer = new byte[1500];
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                int length = packet.getLength();
                if (length >= 1024 && length < 1024 + 256) {
                    index = length - 1024;
                    continue;
                }
                if (length >= 256 && length < 512 && index >= 0) {
                    frame[index] = (byte) (length - 256);
                    have[index] = true;
                }
                index = -1;
                if (isWhole(frame, have)) {
                    answer(frame, packet.getAddress());
                    have = new boolean[256];
                }
            }
        } catch (IOException e) {
            // closed by stop()
        }
    }

    private static boolean isWhole(byte[] frame, boolean[] have) {
        int length = frame[0] & 0xff;
        if (!have[0] || length < 9) {
            return false;
        }
        for (int i = 1; i < length; i++) {
            if (!have[i]) {
                return false;
            }
        }
        int sum = 0;
        for (int i = 2; i < length; i++) {
            sum += frame[i];
        }
        return (byte) sum == frame[1] && 3 + (frame[2] & 0xff) + 6 <= length;
    }

    private void answer(byte[] frame, InetAddress sender) throws IOException {
        int length = frame[0] & 0xff;
        int ssidLength = frame[2] & 0xff;
        Charset utf8 = Charset.forName("UTF-8");
        System.out.println("EspTouch: SSID " + new String(frame, 3, ssidLength, utf8)
                + ", BSSID " + String.format("%02x:%02x:%02x:%02x:%02x:%02x", frame[3 + ssidLength],
                frame[4 + ssidLength], frame[5 + ssidLength], frame[6 + ssidLength],
                frame[7 + ssidLength], frame[8 + ssidLength])
                + ", password " + new String(frame, 9 + ssidLength, length - 9 - ssidLength, utf8));
        byte[] reply = new byte[11];
        reply[0] = frame[1];
        System.arraycopy(BSSID, 0, reply, 1, 6);
        System.arraycopy(InetAddress.getByName("127.0.0.1").getAddress(), 0, reply, 7, 4);
        socket.send(new DatagramPacket(reply, reply.length, sender, 18266));
    }
}
