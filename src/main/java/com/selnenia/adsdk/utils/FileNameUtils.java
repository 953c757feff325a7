package com.selnenia.adsdk.utils;

public class FileNameUtils {
    /** A file name for what the URL serves: the URL with every character unsafe in a name as '_'. */
    public static String toFileName(String url) {
        return url.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
