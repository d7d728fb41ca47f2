/*
 * Builds the UserDetailsRepository.Service implementation from a given Retrofit instance through a
 * companion function that Java can call as a static method, throwing instead of returning when
 * Retrofit yields null.
 */
package app.user.api

import dagger.internal.Preconditions
import retrofit2.Retrofit
import app.prefs.UserDetailsRepository
import app.service.ServiceCallback

class UserServiceFactory : ServiceCallback<UserDetailsRepository.Service> {
    companion object {
        @JvmStatic
        fun createService(
            retrofit: Retrofit
        ): UserDetailsRepository.Service {
            val userService =
                retrofit.create(UserDetailsRepository.Service::class.java)
            // The service is null-checked before it is returned.
            Preconditions.checkNotNullFromProvides(userService)
            return userService
        }
    }
}
