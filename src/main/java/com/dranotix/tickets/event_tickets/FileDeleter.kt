/*
 * Deletes a file by name as a suspend call.
 */
package com.dranotix.tickets.event_tickets

interface FileDeleter {
    suspend fun deleteFile(fileName: String)
}
