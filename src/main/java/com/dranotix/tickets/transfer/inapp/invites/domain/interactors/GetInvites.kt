/*
 * Emits invite results as a cold flow: Ignore and stop when the account configuration rules
 * invites out, otherwise Loading then Success or Error, with failures also sent to the shared
 * error handler.
 */
package com.dranotix.tickets.transfer.inapp.invites.domain.interactors

import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.transfer.inapp.invites.domain.repository.InvitesRepository

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

internal class GetInvites(
    private val repository: InvitesRepository,
    private val configManager: ConfigManager
) {

    suspend operator fun invoke(forceRefresh: Boolean) = flow {
        if (!configManager.mArchticsLoginModernAccountsEnabled && configManager.isNotNA()) {
            emit(InviteResult.Ignore)
            return@flow
        }

        emit(InviteResult.Loading)

        try {
            val data = repository.getInvites(forceRefresh)
            emit(InviteResult.Success(data))
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            // The status code is the hash code of the exception's cause as a double, or 0.0 when
            // there is no cause.
            HandlerErrorResponse.handlerError.sendErrorResponse(
                errorResponse = ErrorResponse(
                    statusCode = (exception.cause?.hashCode() ?: 0).toDouble(),
                    description = exception.localizedMessage
                )
            )
            emit(InviteResult.Error(exception.toString()))
        }
    }
}
