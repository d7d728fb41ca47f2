package com.belrelia.sdk.ui.content.auth.base;

import com.belrelia.sdk.core.api.user.UserRepository;
import com.belrelia.sdk.ui.base.template.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * A {@link BaseViewModel} with authorized status LiveData.
 */
public class BaseAuthViewModel extends BaseViewModel {

    /**
     * Nullable. When it is null, updateAuthState does nothing.
     */
    private final MutableLiveData<Boolean> state;

    private final UserRepository userRepository;

    /**
     * @param state          A reference to the LiveData that reflects current
     *                       authorization state. Can be {@code null} if its
     *                       state changes are not watched.
     * @param userRepository An {@link UserRepository} instance to obtain authorized status.
     */
    public BaseAuthViewModel(
            MutableLiveData<Boolean> state,
            UserRepository userRepository
    ) {
        // Only userRepository is checked for null; state is allowed to be null.
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        this.state = state;
        this.userRepository = userRepository;
    }


    /**
     * Queries the repository on every call, so it can differ from the last value pushed to state.
     */
    public final boolean getAuthorized() {
        return userRepository.isAuthorized();
    }

    public final MutableLiveData<Boolean> getState() {
        return state;
    }

    protected final UserRepository getUserRepository() {
        return userRepository;
    }

    /**
     * Updates the LiveData representing the authorization status.
     * If {@link BaseAuthViewModel#state} is {@code null} does nothing.
     */
    public final void updateAuthState() {
        MutableLiveData<Boolean> mutableLiveData = this.state;
        if (mutableLiveData != null) {
            // Uses setValue, which LiveData allows only on the main thread.
            mutableLiveData.setValue(Boolean.valueOf(getAuthorized()));
        }
    }
}
