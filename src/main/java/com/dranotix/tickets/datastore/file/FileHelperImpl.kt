/*
 * Opens, creates and copies files inside a cache directory under the app's private files
 * directory. Both stream getters create that directory first, so callers never have to prepare it.
 * The input getter returns null rather than throwing when the file is absent. copyDirectory copies
 * a tree recursively and skips every entry named like the cache directory, at any depth.
 */
package com.dranotix.tickets.datastore.file

import android.content.Context
import com.dranotix.tickets.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class FileHelperImpl(val context: Context) : FileHelper {

    @Throws(FileNotFoundException::class)
    override fun getFileInputStream(fileName: String): FileInputStream? {
        // mkdirs is a no-op when the directory already exists; its result is not checked.
        File(pDSKCachePath).mkdirs()
        val cacheFile = File(pDSKCachePath, fileName)
        val inputStream = if (cacheFile.exists()) {
            FileInputStream(cacheFile)
        } else {
            null
        }
        return inputStream
    }

    @Throws(FileNotFoundException::class)
    override fun getFileOutputStream(fileName: String): FileOutputStream {
        File(pDSKCachePath).mkdirs()
        val cacheFile = File(pDSKCachePath, fileName)
        // Opening an existing file this way truncates it; the caller owns the stream and must
        // close it.
        return FileOutputStream(cacheFile)
    }

    /**
     * Rebuilt from filesDir on each access rather than cached.
     */
    override val pDSKCachePath: String
        get() = String.format("%s/%s", this.context.filesDir, "presence_sdk_cache")

    @Throws(IOException::class)
    override fun copyDirectory(sourceDirectory: File, destinationDirectory: File) {
        if (!destinationDirectory.exists()) {
            // mkdir creates only the last level, so the parent must exist; the recursive call
            // creates nested directories one level at a time in order.
            destinationDirectory.mkdir()
        }
        // list() returns null when the source is not a readable directory, and orEmpty turns that
        // into an empty loop.
        for (file in sourceDirectory.list().orEmpty()) {
            Log.d("copy", "copying $file")
            // The cache directory itself is never copied
            if (file == "presence_sdk_cache") {
                continue
            }
            val sourceFile = File(sourceDirectory, file)
            val destFile = File(destinationDirectory, file)
            if (sourceFile.isDirectory) {
                copyDirectory(sourceFile, destFile)
            } else {
                FileInputStream(sourceFile).use { `in` ->
                    FileOutputStream(destFile).use { out ->
                        val buffer = ByteArray(1024)
                        var length: Int
                        // read returns -1 at end of stream, which stops the loop; use closes both
                        // streams even if a read or write throws.
                        while (`in`.read(buffer).also { length = it } > 0) {
                            out.write(buffer, 0, length)
                        }
                    }
                }
            }
        }
    }
}
