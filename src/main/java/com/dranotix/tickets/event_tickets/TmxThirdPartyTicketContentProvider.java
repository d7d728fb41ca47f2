/*
 * Hands out read-only file descriptors for paths passed in the URI and reports every URI as
 * application/pdf. insert, delete, query and update do nothing. openFile treats the URI path as an
 * absolute file path and opens it only when the file exists and its canonical path starts with the
 * canonical path of the app's files directory. A missing file, a failed prefix check and a
 * canonicalization error each log and return null instead of throwing.
 */
package com.dranotix.tickets.event_tickets;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.dranotix.tickets.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * This content provider will give permission to other apps to access the requested PDF file
 * via uri.
 */
public final class TmxThirdPartyTicketContentProvider extends ContentProvider {
    private static final String TAG = "TmxThirdPartyTicketContentProvider";

    @Override
    public boolean onCreate() {
        // Nothing to set up, so creation always reports success.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "application/pdf"; // the PDF's type
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection,
                      String[] selectionArgs) {
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection,
                        String selection,
                        String[] selectionArgs,
                        String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values,
                      String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode)
            throws FileNotFoundException {
        // Both sides are compared as canonical paths, which resolves ".." and symbolic links
        // before the prefix check.
        File parentFile = new File(getContext().getFilesDir().getAbsolutePath());
        File requestedFile = new File(uri.getPath());
        if (requestedFile.exists()) {
            try {
                if (!requestedFile.getCanonicalPath().startsWith(parentFile.getCanonicalPath())) {
                    Log.e(TAG, "Uri parameter path is trying to reach a file from a non-permitted" +
                            " directory.");
                    return null;
                }
            } catch (IOException e) {
                Log.e(TAG, "Failed to get canonical path of the file. Error = "
                        + e.getLocalizedMessage());
                return null;
            }
            // Opened read-only regardless of the mode argument.
            return ParcelFileDescriptor
                    .open(requestedFile, ParcelFileDescriptor.MODE_READ_ONLY);
        } else {
            Log.e(TAG, String.format("Requested pdf file does not exist. Path = %s",
                    requestedFile.getAbsoluteFile()));
            return null;
        }
    }
}
