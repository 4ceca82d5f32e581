package device;

// Part of the plain stand-in for the gateway device: a device is not rebuilt, this lets the
// project's code run against something on 127.0.0.1. It plays the device's provisioning
// endpoints (prov-session with Security0 or Security1, prov-config), written from the protocol
// facts in PLAN.md.

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.io.IOUtils;
import org.bouncycastle.math.ec.rfc7748.X25519;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import espressif.Custom;

/**
 * The device side of a provisioning session: answers the session handshake with the PoP it is
 * given and hands the JSON of each prov-config request to the JSON handler. A session command 0
 * (Sec0 or Sec1) starts a new session.
 */
public class ProtocommDevice {

    private static final int STATUS_SUCCESS = 0;
    private static final int STATUS_CRYPTO_ERROR = 6;

    private final String pop;
    private final Function<String, String> jsonHandler;
    private HttpServer server;

    /** The AES-256-CTR stream of the Security1 session, null under Security0. */
    private Cipher cipher;
    private byte[] clientPublicKey;
    private byte[] devicePublicKey;

    public ProtocommDevice(String pop, Function<String, String> jsonHandler) {
        this.pop = pop;
        this.jsonHandler = jsonHandler;
    }

    /**
     * Answers one request of the endpoint ("prov-session" or "prov-config") with the reply bytes.
     */
    public synchronized byte[] handle(String endpoint, byte[] body) {
        try {
            if (endpoint.equals("prov-session")) {
                return session(body);
            }
            byte[] plain = cipher == null ? body : cipher.update(body);
            byte[] reply = jsonHandler.apply(Custom.cmdRequest.parseFrom(plain).getMsg().toStringUtf8())
                    .getBytes(StandardCharsets.UTF_8);
            byte[] answer = message(1, reply);
            // The client keeps the reply text from the first "{", so a length byte of 0x7B ('{'),
            // e.g. for a JSON reply of exactly 123 bytes, would be taken for the start of the
            // JSON: trailing spaces keep the JSON valid and move the length off that value.
            while (new String(answer, 0, answer.length - reply.length, StandardCharsets.ISO_8859_1).indexOf('{') >= 0) {
                reply = Arrays.copyOf(reply, reply.length + 1);
                reply[reply.length - 1] = ' ';
                answer = message(1, reply);
            }
            return cipher == null ? answer : cipher.update(answer);
        } catch (IOException | GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    private byte[] session(byte[] body) throws IOException, GeneralSecurityException {
        if (intField(body, 2) == 0) {
            cipher = null;
            return message(2, 0, 10, message(1, 1, 21, message(1, STATUS_SUCCESS)));
        }
        byte[] payload = bytesField(body, 11);
        if (intField(payload, 1) == 0) {
            clientPublicKey = bytesField(bytesField(payload, 20), 1);
            byte[] devicePrivateKey = new byte[X25519.SCALAR_SIZE];
            devicePublicKey = new byte[X25519.POINT_SIZE];
            byte[] deviceRandom = new byte[16];
            SecureRandom random = new SecureRandom();
            random.nextBytes(deviceRandom);
            X25519.generatePrivateKey(random, devicePrivateKey);
            X25519.generatePublicKey(devicePrivateKey, 0, devicePublicKey, 0);
            byte[] key = new byte[32];
            X25519.calculateAgreement(devicePrivateKey, 0, clientPublicKey, 0, key, 0);
            if (pop.length() > 0) {
                byte[] popHash = MessageDigest.getInstance("SHA-256").digest(pop.getBytes(StandardCharsets.UTF_8));
                for (int i = 0; i < key.length; i++) {
                    key[i] ^= popHash[i];
                }
            }
            cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(deviceRandom));
            return message(2, 1, 11, message(1, 1, 21,
                    message(1, STATUS_SUCCESS, 2, devicePublicKey, 3, deviceRandom)));
        }
        // Command1: with another PoP the key differs, the verify data does not decrypt to the
        // device public key, and the session fails.
        byte[] clientVerify = cipher.update(bytesField(bytesField(payload, 22), 2));
        if (!Arrays.equals(clientVerify, devicePublicKey)) {
            return message(2, 1, 11, message(1, 3, 23, message(1, STATUS_CRYPTO_ERROR)));
        }
        return message(2, 1, 11, message(1, 3, 23,
                message(1, STATUS_SUCCESS, 3, cipher.update(clientPublicKey))));
    }

    /**
     * Serves POST /prov-session and /prov-config on 127.0.0.1; port 0 takes any free port.
     * Returns the bound port.
     */
    public int startHttp(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] reply = ProtocommDevice.this.handle(exchange.getHttpContext().getPath().substring(1),
                        IOUtils.toByteArray(exchange.getRequestBody()));
                exchange.sendResponseHeaders(200, reply.length);
                OutputStream out = exchange.getResponseBody();
                out.write(reply);
                out.close();
            }
        };
        server.createContext("/prov-session", handler);
        server.createContext("/prov-config", handler);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A protobuf message from pairs of field number and value (Integer varint or byte[]). */
    private static byte[] message(Object... fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] instanceof Integer) {
                out.writeInt32((Integer) fields[i], (Integer) fields[i + 1]);
            } else {
                out.writeByteArray((Integer) fields[i], (byte[]) fields[i + 1]);
            }
        }
        out.flush();
        return bytes.toByteArray();
    }

    private static byte[] bytesField(byte[] message, int number) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(message);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag >>> 3 == number) {
                return in.readByteArray();
            }
            in.skipField(tag);
        }
        return null;
    }

    private static int intField(byte[] message, int number) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(message);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag >>> 3 == number) {
                return in.readInt32();
            }
            in.skipField(tag);
        }
        return 0;
    }
}
