/*
 * Runs a one-time, version-gated migration of the app's stored files into the SDK cache folder.
 * migrate reads an integer cache version from SharedPreferences named after the package. When no
 * version has been stored yet, it copies the files directory into the helper's cache path and then
 * stores version 1. Later calls find version 1 and do nothing.
 */
package com.dranotix.presencesdk.datastore.file

import com.dranotix.tickets.datastore.file.FileHelper
import com.dranotix.tickets.datastore.file.FileHelperImpl

import android.content.Context
import android.content.SharedPreferences

import java.io.File
import java.io.IOException

class CacheMigrationImpl : CacheMigration {

    /**
     * Copies the contents of the app's files directory into the "presence_sdk_cache" folder
     * and records cache version 1.
     */
    private fun migrateToVersionOne(context: Context, preferences: SharedPreferences) {
        val fileHelper: FileHelper = FileHelperImpl(context)
        val sourcePath = context.filesDir.path
        val destinationPath = fileHelper.pDSKCachePath

        val sourceDirectory = File(sourcePath)
        val destinationDirectory = File(destinationPath)
        try {
            fileHelper.copyDirectory(sourceDirectory, destinationDirectory)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val editor = preferences.edit()
        editor.putInt("psdk_cache_version", 1)
        editor.apply()
    }

    override fun migrate(context: Context) {
        val preferenceName = context.packageName
        val preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        // A default of 0 means no version has ever been written, which is the only case that
        // triggers the copy.
        val cacheVersion = preferences.getInt("psdk_cache_version", 0)

        if (cacheVersion == 0) {
            migrateToVersionOne(context, preferences)
        }
    }
}
