/*
 * Defines the one-call contract for moving the SDK's stored files to a new layout.
 */
package com.dranotix.presencesdk.datastore.file

import android.content.Context

interface CacheMigration {
    fun migrate(context: Context)
}
