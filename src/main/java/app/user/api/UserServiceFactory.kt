package app.user.api

import app.crypto.RetrofitServiceUtils
import app.network.RetrofitClient
import app.prefs.UserDetailsRepository
import app.service.ServiceCallback

class UserServiceFactory : ServiceCallback<UserDetailsRepository.Service> {
    companion object {
        @JvmStatic
        fun createService(
            retrofit: RetrofitClient
        ): UserDetailsRepository.Service {
            val userService =
                retrofit.create(UserDetailsRepository.Service::class.java)
            // The service is registered before it is returned, so every caller of createService
            // gets an instance that has already been passed to register.
            RetrofitServiceUtils.register(userService)
            return userService
        }
    }
}
