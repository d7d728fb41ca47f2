/*
 * Stores a single Java-serialized object per named file and reads it back, opening streams through
 * a FileHelperImpl built from the context, with no check of the read object's class. Reads and
 * writes catch serialization and I/O exceptions, log them with their cause, and report failure as
 * null or false. Deletion works either on one file under the cache path or on the whole cache
 * directory. storeLatestDataToLocalFile is not synchronized here, so concurrent writes to the same
 * file through one instance are not ordered by this class.
 */
package com.dranotix.tickets.datastore;

import android.content.Context;
import android.text.TextUtils;

import com.dranotix.tickets.datastore.file.FileHelperImpl;
import com.dranotix.tickets.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;

public class TmxObjectDataStorage<E> {
    private static final String TAG = "TmxObjectDataStorage";
    public final FileHelperImpl fileHelper;

    public TmxObjectDataStorage(Context context) {
        this.fileHelper = new FileHelperImpl(context);
    }

    /**
     * Depth-first, because a directory can only be deleted once empty; only successful deletions
     * are logged.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }
        if (file.delete()){
            Log.d(TAG, "Deleting file: " + file.getName());
        }
    }

    public void deleteAllFiles() {
        String cachePath = fileHelper.getPDSKCachePath();
        File cacheDirectory = new File(cachePath);
        deleteRecursively(cacheDirectory);
    }

    /**
     * Both arguments must be non-empty, yet only fileName is used, resolved under
     * getPDSKCachePath.
     */
    public void deleteFile(String path, String fileName) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName)) {
            Log.e(TAG, "Path or file name is empty or null.");
            return;
        }

        String cachePath = fileHelper.getPDSKCachePath();
        File cacheFile = new File(cachePath, fileName);
        try {
            // File.delete returns false for a missing file instead of throwing; only a
            // SecurityException is caught and logged.
            cacheFile.delete();
        } catch (SecurityException se) {
            Log.e(TAG, "Failed to delete file: " + cacheFile.getAbsolutePath());
        }
    }

    /**
     * Returns whatever object the file holds, cast to E. Null comes back when the helper gives no
     * stream or when any exception listed below occurs.
     */
    public E getLatestKnownDataFromLocalFile(String fileName) {
        FileInputStream fis = null;
        ObjectInputStream ois = null;

        // FileNotFoundException, InvalidClassException, StreamCorruptedException and
        // OptionalDataException are IOException subclasses, so they must stay ahead of the
        // IOException catch or Java rejects them as unreachable.
        try {
            Log.d(TAG, "serialized filename to read: " + fileName);

            fis = fileHelper.getFileInputStream(fileName);
            // A null stream from the helper ends the read with null and no exception.
            if (fis != null) {
                ois = new ObjectInputStream(fis);
                // E is erased, so this cast checks nothing here; a wrong type surfaces only where
                // the caller uses the result.
                E eventList = (E) ois.readObject();
                Log.d(TAG, "read serialized filename : " + fileName);

                try {
                    ois.close();
                    fis.close();
                } catch (IOException e) {
                    Log.e(TAG, "Can't close file: " + fileName, e);
                }

                return eventList;
            }

            return null;

        } catch (FileNotFoundException e) {
            Log.e(TAG, "File not found: " + fileName, e);
            return null;
        } catch (InvalidClassException e) {
            Log.e(TAG, "Cache file has wrong class structure: " + fileName, e);
            return null;
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "Class not found" + fileName, e);
            return null;
        } catch (StreamCorruptedException e) {
            Log.e(TAG, "Stream is corrupted" + fileName, e);
            return null;
        } catch (OptionalDataException e) {
            Log.e(TAG, "primitive class found instead of object in cached object: " + fileName, e);
            return null;
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Error filling cache class: " + fileName, e);
            return null;
        } catch (IOException e) {
            Log.e(TAG, "Can't open file: " + fileName, e);
            return null;
        } catch (Exception e) {
            Log.e(TAG, "Other Exception: " + fileName, e);
            return null;
        } finally {
            // Runs on every path, including the early return above, so the streams are closed even
            // after a failed read.
            Log.d(TAG, "FileName : " + fileName);
            try {
                if (ois != null) {
                    ois.close();
                }
                if (fis != null) {
                    fis.close();
                }

            } catch (IOException e) {
                Log.e(TAG, "Can't close file: " + fileName, e);
            }
        }
    }

    /**
     * Returns true once writeObject completes; close errors in finally are only logged. A null e
     * is written as a null reference, which a later read returns as null, the same value a failed
     * read gives.
     */
    public boolean storeLatestDataToLocalFile(E e, String fileName) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

        try {
            Log.d(TAG, "serialized filename to write: " + fileName);

            fos = fileHelper.getFileOutputStream(fileName);

            oos = new ObjectOutputStream(fos);
            oos.writeObject(e);
            Log.d(TAG, "wrote serialized filename : " + fileName);

            return true;

        } catch (FileNotFoundException exception) {
            Log.e(TAG, "File not found: " + fileName, exception);
            return false;

        } catch (InvalidClassException exception) {
            Log.e(TAG, "Cache file has wrong class structure: " + fileName,exception);
            return false;

        } catch (NotSerializableException exception) {
            Log.e(TAG, "Cache file cannot be serialized:" + fileName, exception);
            return false;

        } catch (IOException exception) {
            Log.e(TAG, ("Can't open file: " + fileName), exception);
            return false;

        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
                if (fos != null) {
                    fos.close();
                }

            } catch (IOException exception) {
                Log.e(TAG, "Can't close file: " + fileName, exception);
            }
        }
    }
}
