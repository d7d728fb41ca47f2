/*
 * Builds File handles under the app's private files directory, using the context given at
 * construction.
 */
package com.obdezo.gc1112.free.core.utils;

import android.content.Context;

import java.io.File;

/**
 * Helper class to simplify access to Files.
 */
public class NhlFileHelper {
    private Context context;

    public NhlFileHelper(Context context) {
        this.context = context;
    }

    /**
     * Only builds the path: the file itself is neither created nor checked.
     */
    public File getFileInStandardFilesDirectory(String filenameAndPath) {
        return new File(context.getFilesDir(), filenameAndPath);
    }
}
