package com.dranotix.tickets.datastore.file

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/** The SDK's files: its cache folder and streams on files in it. */
interface FileHelper {
    val pDSKCachePath: String

    @Throws(IOException::class)
    fun copyDirectory(sourceDirectory: File, destinationDirectory: File)

    @Throws(FileNotFoundException::class)
    fun getFileOutputStream(fileName: String): FileOutputStream

    @Throws(FileNotFoundException::class)
    fun getFileInputStream(fileName: String): FileInputStream?
}
