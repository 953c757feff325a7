/*
 * Holds helpers that the union SDK shares. Logging runs only when AdSettings allows it. Paths
 * resolve inside the app's private files directory, and URL reads use 10-second timeouts.
 * Downloads fill a side file and then move it onto the target.
 */
package com.selnenia.adsdk;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SdkUtils {

    public static void log(String tag, String msg) {
        // Nothing is written until AdSettings.enableLog has been called.
        if (AdSettings.getInstance().logging) {
            Log.d(tag, msg);
        }
    }

    public static boolean fileExists(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName).exists();
    }

    public static String getFilePath(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName).getPath();
    }

    /**
     * Stores what the URL serves at path; the file appears only once it is whole. Throws
     * UncheckedIOException when the download fails.
     */
    public static synchronized void downloadFile(String url, String path) {
        // Because the method is synchronized, downloads run one at a time. Filling "img.png.part"
        // and then moving it keeps readers of "img.png" from seeing a half-written file.
        File part = new File(path + ".part");
        try (InputStream in = openUrl(url)) {
            Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Files.move(part.toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // The partial file is removed on failure, so the next attempt starts fresh.
            part.delete();
            throw new UncheckedIOException(e);
        }
    }

    public static InputStream openUrl(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        // These are the same 10 s connect and read limits that HttpSender uses.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        return connection.getInputStream();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
