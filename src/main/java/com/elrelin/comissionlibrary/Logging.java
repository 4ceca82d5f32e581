/*
 * A single lazily created instance appends timestamped lines to a text file. Because logToFile is
 * synchronized on that one instance, lines from threads sharing it are written whole, one after
 * another.
 */
package com.elrelin.comissionlibrary;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Request log of the library: each line is appended to GC/log.txt under external storage.
 */
public class Logging {
    private static final String TAG = Logging.class.getSimpleName();
    private static Logging instance;

    private Logging() {
    }

    public static synchronized Logging getInstance() {
        if (instance == null) {
            instance = new Logging();
        }
        return instance;
    }

    public synchronized void logToFile(String tag, String message) {
        File directory = new File(Environment.getExternalStorageDirectory(), "GC");
        if (!directory.exists()) {
            directory.mkdir();
        }
        // Seconds resolution in the default time zone; the fixed English locale keeps the digits
        // ASCII on any device.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        // true opens in append mode, so earlier lines stay, and try-with-resources closes the
        // writer even when the write throws.
        try (FileWriter writer = new FileWriter(new File(directory, "log.txt"), true)) {
            writer.write(time + " " + tag + ": " + message + "\n");
        } catch (IOException e) {
            // The caller never sees a failed write; it only reaches logcat.
            Log.e(TAG, "logToFile: " + e.getMessage());
        }
    }
}
