/*
 * Declares the file operations the SDK's cache code relies on: resolving the cache folder path,
 * copying a directory tree, and opening streams on named files inside that folder.
 */
package com.dranotix.presencesdk.datastore.file

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

interface FileHelper {
    fun getPDSKCachePath(): String
    @Throws(IOException::class)
    fun copyDirectory(sourceDirectory: File, destinationDirectory: File)
    @Throws(FileNotFoundException::class)
    fun getFileOutputStream(fileName: String): FileOutputStream
    /**
     * The result is declared nullable, so callers must handle null as well as the declared
     * FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    fun getFileInputStream(fileName: String): FileInputStream?
}
