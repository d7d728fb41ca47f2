/*
 * Builds a cold flow for one invite fetch, so each collection reruns it: Ignore and stop when no
 * Archtics API key is configured, otherwise Loading, then Success with the repository's list or
 * Error.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors

import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.transfer.inapp.invites.domain.repository.InvitesRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInvites(private val repository: InvitesRepository, private val configManager: ConfigManager) {
    suspend operator fun invoke(forceRefresh: Boolean): Flow<InviteResult> = flow {

        // Null, empty and whitespace-only keys all count as missing, so the repository is never
        // called.
        if (configManager.getArchticsApiKey().isNullOrBlank()) {
            emit(InviteResult.Ignore)
            return@flow
        }
        emit(InviteResult.Loading)
        // Any Throwable but cancellation becomes an Error carrying its toString() instead of
        // propagating.
        try {
            emit(InviteResult.Success(repository.getInvites(forceRefresh)))
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of turning it into an Error
            // emission.
            throw e
        } catch (e: Throwable) {
            emit(InviteResult.Error(e.toString()))
        }
    }

}
