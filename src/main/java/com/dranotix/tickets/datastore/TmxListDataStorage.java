/*
 * Persists a list of elements as one Java-serialized object per named file and reads it back,
 * using the FileHelperImpl built from the context to open streams and to find the cache directory
 * that the deletions work on. Reads log and return null rather than throw on any failure. They
 * also return null when the list is empty or when its first element's runtime class differs from
 * the elementClass given at construction. Writes are synchronized on the instance, so two stores
 * through the same object do not interleave; reads are not synchronized.
 */
package com.dranotix.tickets.datastore;

import android.content.Context;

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
import java.util.List;

public class TmxListDataStorage<E> {
    private static final String TAG = "TmxListDataStorage";

    /**
     * Compared by exact class equality against the first element read back, so an instance of a
     * subclass does not match.
     */
    public final Class<?> elementClass;
    public final FileHelperImpl fileHelper;

    public TmxListDataStorage(Context context, Class<?> elementClass) {
        this.elementClass = elementClass;
        this.fileHelper = new FileHelperImpl(context);
    }

    /**
     * Depth-first: children go before their directory because File.delete fails on a non-empty
     * directory; results of delete are not checked.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }

        file.delete();
    }

    /**
     * Removes the cache directory itself as well as everything under it.
     */
    public void deleteAllFiles() {
        String cachePath = fileHelper.getPDSKCachePath();
        File cacheDirectory = new File(cachePath);
        deleteRecursively(cacheDirectory);
    }

    /**
     * Resolves fileName relative to getPDSKCachePath and does nothing when no such file exists.
     */
    public void deleteFile(String fileName) {
        String cachePath = fileHelper.getPDSKCachePath();
        File cacheFile = new File(cachePath, fileName);
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
    }

    /**
     * Gives back the stored list only when it is non-empty and its first element's class equals
     * elementClass. A missing file, a read or cast error, an empty list and a class mismatch each
     * give null after logging.
     */
    public List<E> getLatestKnownDataFromLocalFile(String fileName) {
        FileInputStream fis = null;
        ObjectInputStream ois = null;

        try {
            Log.d(TAG, "serialized filename to read: " + fileName);

            fis = fileHelper.getFileInputStream(fileName);
            ois = new ObjectInputStream(fis);
            // Unchecked cast: an object that is not a List raises ClassCastException, which the
            // outer generic handler turns into null.
            List<E> objects = (List<E>) ois.readObject();
            Log.d(TAG, "read serialized filename : " + fileName);

            // Closed as soon as the object is read; the finally block repeats the close on every
            // path.
            try {
                ois.close();

                if (fis != null) {
                    fis.close();
                }
            } catch (IOException ignored) {
                Log.e(TAG, "Can't close file: " + fileName);
            }

            // if the class returned from the cache does not match the class that was stored, ignore the results.
            try {
                // For example, [a] with a.getClass() equal to elementClass is returned, while an
                // empty list skips this block and reaches the null return below.
                if (objects != null && !objects.isEmpty() ) {
                    if (objects.get(0).getClass().equals(elementClass)) {
                        return objects;
                    } else {
                        Log.e(TAG, "Element Class is invalid! " + fileName);
                        return null;
                    }
                }
            } catch (Exception ignored) {
                Log.e(TAG, "Other Exception: " + fileName);
                return null;
            }

            return null;

        } catch (FileNotFoundException e) {
            Log.e(TAG, "File not found: " + fileName);
            return null;

        } catch (Exception e) {
            Log.e(TAG, "Exception reading file: " + fileName);
            return null;

        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
                if (fis != null) {
                    fis.close();
                }

            } catch (IOException ignored) {
                Log.e(TAG, "Can't close file: " + fileName);
            }
        }
    }

    /**
     * Returns true as soon as writeObject completes; close errors in finally are only logged and
     * never turn the result into false.
     */
    public synchronized boolean storeLatestDataToLocalFile(List<E> list, String fileName) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

        try {
            Log.d(TAG, "serialized filename to write: " + fileName);

            fos = fileHelper.getFileOutputStream(fileName);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(list);
            Log.d(TAG, "wrote serialized filename : " + fileName);

            return true;

        } catch (FileNotFoundException e) {
            Log.e(TAG, "File not found: " + fileName);
            return false;

        } catch (InvalidClassException e) {
            Log.e(TAG, "Serializing class is wrong: " + fileName);
            return false;

        } catch (NotSerializableException e) {
            Log.e(TAG, "Cache file cannot be serialized:" + fileName);
            return false;

        } catch (IOException e) {
            Log.e(TAG, ("Can't open file: " + fileName));
            return false;

        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
                if (fos != null) {
                    fos.close();
                }

            } catch (IOException ignored) {
                Log.e(TAG, "Can't close file: " + fileName);
            }
        }
    }
}
