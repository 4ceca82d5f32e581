/*
 * Part of the plain stand-in for the gateway device: a device is not rebuilt, this only lets the
 * project's code run against something on 127.0.0.1.
 */
package device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The device's telnet console: a line server that answers each command line with
 * "&lt;command&gt;: ok".
 */
public class TelnetDevice {

    private static final int IAC = 0xff;

    private ServerSocket serverSocket;

    public int start(int port) {
        try {
            serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        final Socket socket = serverSocket.accept();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(socket);
                            }
                        }).start();
                    }
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }).start();
        return serverSocket.getLocalPort();
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads lines ended by "\n" or "\r"; blank lines (as the "\r" after the app's "\n") and telnet
     * negotiation (IAC and two bytes) are skipped.
     */
    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            out.write("gateway console ready\r\n".getBytes());
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                if (b == IAC) {
                    in.read();
                    in.read();
                } else if (b == '\n' || b == '\r') {
                    String command = line.toString().trim();
                    line.reset();
                    if (command.length() > 0) {
                        out.write((command + ": ok\r\n").getBytes());
                        out.flush();
                    }
                } else {
                    line.write(b);
                }
            }
            socket.close();
        } catch (IOException e) {
            // the client went away
        }
    }
}
