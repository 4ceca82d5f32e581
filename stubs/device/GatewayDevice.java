/*
 * Part of the plain stand-in for the gateway device: a device is not rebuilt, this only lets the
 * project's code run against something on 127.0.0.1.
 */
package device;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Base64;
import java.util.Map;

/**
 * Answers the JSON requests of the library on state it keeps: the network configuration, the
 * properties, and the device files under a folder. resultCode "1" is success, "0" failure.
 */
public class GatewayDevice {

    private final File folder;
    private final JsonObject properties = new JsonObject();
    private JsonObject networkConfig;

    public GatewayDevice(File folder) {
        this.folder = folder;
    }

    public synchronized String handle(String json) {
        JsonObject reply = new JsonObject();
        String resultCode = "1";
        try {
            JsonObject request = new JsonParser().parse(json).getAsJsonObject();
            String type = request.get("messageType").getAsString();
            JsonObject options = request.getAsJsonObject("messageOptions");
            reply.addProperty("messageType", type);
            if (type.equals("setNetworkConfig")) {
                networkConfig = options;
            } else if (type.equals("getNetworkConfig")) {
                if (networkConfig == null) {
                    resultCode = "0";
                } else {
                    reply.add("messageOptions", networkConfig);
                }
            } else if (type.equals("setProperty")) {
                for (Map.Entry<String, JsonElement> entry : options.getAsJsonObject("propertyList").entrySet()) {
                    properties.add(entry.getKey(), entry.getValue());
                }
            } else if (type.equals("getProperty")) {
                JsonObject list = new JsonObject();
                for (String key : options.getAsJsonObject("propertyList").keySet()) {
                    if (!properties.has(key)) {
                        resultCode = "0";
                    }
                    list.add(key, properties.get(key));
                }
                JsonObject replyOptions = new JsonObject();
                replyOptions.add("propertyList", list);
                reply.add("messageOptions", replyOptions);
            } else if (type.equals("setFileData")) {
                String fileData = options.get("fileData").getAsString();
                if (!options.get("dataCrc").getAsString().equals(String.valueOf(crc(fileData.getBytes())))) {
                    resultCode = "0";
                } else {
                    File file = deviceFile(options.get("fileName").getAsString());
                    long offset = Long.parseLong(options.get("dataOffset").getAsString());
                    file.getParentFile().mkdirs();
                    RandomAccessFile out = new RandomAccessFile(file, "rw");
                    // Offset 0 starts the file anew.
                    if (offset == 0) {
                        out.setLength(0);
                    }
                    out.seek(offset);
                    out.write(Base64.getMimeDecoder().decode(fileData));
                    out.close();
                }
            } else if (type.equals("getFileInfo")) {
                // length() is 0 for a missing file.
                reply.addProperty("fileSize", String.valueOf(deviceFile(request.get("fileName").getAsString()).length()));
            } else if (type.equals("getFileData")) {
                String fileName = options.get("fileName").getAsString();
                long offset = Long.parseLong(options.get("dataOffset").getAsString());
                byte[] data = new byte[Integer.parseInt(options.get("dataSize").getAsString())];
                RandomAccessFile in = new RandomAccessFile(deviceFile(fileName), "r");
                in.seek(offset);
                in.readFully(data);
                in.close();
                String fileData = Base64.getEncoder().encodeToString(data);
                JsonObject replyOptions = new JsonObject();
                replyOptions.addProperty("fileName", fileName);
                replyOptions.addProperty("dataOffset", String.valueOf(offset));
                replyOptions.addProperty("dataSize", String.valueOf(data.length));
                replyOptions.addProperty("fileData", fileData);
                replyOptions.addProperty("dataCrc", String.valueOf(crc(fileData.getBytes())));
                reply.add("messageOptions", replyOptions);
            } else {
                resultCode = "0";
            }
        } catch (IOException | RuntimeException e) {
            resultCode = "0";
        }
        reply.addProperty("resultCode", resultCode);
        return reply.toString();
    }

    /**
     * A device name like "/spiffs/name.json" is the file spiffs/name.json under the folder; a name
     * that leads outside the folder is refused.
     */
    private File deviceFile(String name) throws IOException {
        File file = new File(folder, name).getCanonicalFile();
        if (!file.getPath().startsWith(folder.getCanonicalPath() + File.separator)) {
            throw new IOException("outside the folder: " + name);
        }
        return file;
    }

    /**
     * The library's 16-bit CRC, over the Base64 text of a chunk.
     */
    private static int crc(byte[] buf) {
        int crc = 0;
        for (int b : buf) {
            crc = (((crc << 8) | (crc >>> 8)) & 0xffff) ^ (b & 0xff);
            crc ^= ((crc & 0xff) >> 4);
            crc ^= (((crc << 8) << 4) & 0xffff);
            crc ^= ((((crc & 0xff) << 4) << 1) & 0xffff);
        }
        return crc & 0xffff;
    }
}
