/*
 * Implements the file helper on the app's files directory, with "presence_sdk_cache" as the cache
 * folder. copyDirectory and copyFileOrDirectory call each other to walk a tree depth-first, and
 * copyFile streams each file's bytes. The stream getters create the cache folder first and then
 * open the named file inside it.
 */
package com.dranotix.presencesdk.datastore.file

import android.content.Context

import com.dranotix.presencesdk.util.Log

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class FileHelperImpl (val context: Context) : FileHelper {

    /**
     * Both streams are closed by use, even when a read or write throws.
     */
    @Throws(IOException::class)
    private fun copyFile(sourceFile: File, destinationFile: File) {
        FileInputStream(sourceFile).use { inputStream ->
            FileOutputStream(destinationFile).use { outputStream ->
                val buffer = ByteArray(1024)
                var length: Int
                // read returns -1 at end of stream, which ends the loop. A 2500-byte file is
                // written in chunks of 1024, 1024 and 452 bytes.
                while (inputStream.read(buffer).also { length = it } > 0) {
                    outputStream.write(buffer, 0, length)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun copyFileOrDirectory(sourceFile: File, destinationFile: File) {
        if (sourceFile.isDirectory) {
            copyDirectory(sourceFile, destinationFile)
        } else {
            copyFile(sourceFile, destinationFile)
        }
    }

    @Throws(IOException::class)
    override fun copyDirectory(sourceDirectory: File, destinationDirectory: File) {

        // mkdir creates only the last path level, so the destination's parent must already exist.
        // During recursion, the parent is always created before its children.
        if (!destinationDirectory.exists()) {
            destinationDirectory.mkdir()
        }

        // list() returns null when the source is not a readable directory, and then nothing is
        // copied.
        sourceDirectory.list()?.forEach { child: String ->
            Log.d("copy", "copying $child")
            // Skipping the cache folder matters when the files directory is copied into its own
            // "presence_sdk_cache" child. Without the skip, the copy would descend into its own
            // output.
            if (child != "presence_sdk_cache") {
                copyFileOrDirectory(File(sourceDirectory, child), File(destinationDirectory, child))
            }
        }
    }

    /**
     * Joins the files directory and the cache folder name, for example "/data/x/files" becomes
     * "/data/x/files/presence_sdk_cache".
     */
    override fun getPDSKCachePath(): String =
        String.format("%s/%s", context.filesDir, "presence_sdk_cache")

    @Throws(FileNotFoundException::class)
    override fun getFileOutputStream(fileName: String): FileOutputStream {

        val path: String = getPDSKCachePath()

        // mkdirs creates any missing levels of the cache folder. FileOutputStream then creates the
        // file, or truncates it if it exists.
        File(path).mkdirs()
        val file = File(path, fileName)
        return FileOutputStream(file)
    }

    @Throws(FileNotFoundException::class)
    override fun getFileInputStream(fileName: String): FileInputStream? {

        val path: String = getPDSKCachePath()

        File(path).mkdirs()
        val file = File(path, fileName)
        // A missing file throws FileNotFoundException here, so this implementation never returns
        // null.
        return  FileInputStream(file)
    }
}
