/*
 * Reads the user's profile image and profile once, when the view model is built, from a user
 * repository that defaults to AXSSDK.user.
 */
package com.belrelia.sdk.ui.content.tickets.upcoming.empty

import android.graphics.Bitmap
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.models.UserPreference
import com.belrelia.sdk.ui.base.template.BaseViewModel

internal class NoUpcomingEventsViewModel(
    private val userRepository: UserRepository = AXSSDK.user
) : BaseViewModel() {
    val userImage: Bitmap? = userRepository.getProfileImage()
    val userProfile: UserPreference? = userRepository.getProfile()
    /**
     * Queried afresh on each read; a null list counts as empty, so the result is false.
     */
    val hasFSAccount: Boolean
        get() = userRepository.getLinkedFlashUsers().orEmpty().isNotEmpty()
}
