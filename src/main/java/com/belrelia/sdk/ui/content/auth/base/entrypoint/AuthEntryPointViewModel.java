/*
 * Abstract view model for authentication entry screens that adds a LocalesRepository to the
 * authorization state kept by BaseAuthViewModel and uses it to give the help link of the current
 * region.
 */
package com.belrelia.sdk.ui.content.auth.base.entrypoint;

import com.belrelia.sdk.core.api.user.UserRepository;
import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.belrelia.sdk.ui.content.auth.base.BaseAuthViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public abstract class AuthEntryPointViewModel extends BaseAuthViewModel {

    private final LocalesRepository localesRepository;

    public AuthEntryPointViewModel(
            MutableLiveData<Boolean> isAuthorized,
            UserRepository userRepository,
            LocalesRepository localesRepository
    ) {
        super(isAuthorized, userRepository);
        // This userRepository check repeats the one in the super constructor, which has already
        // run; localesRepository is checked here before it is stored.
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        Intrinsics.checkParameterIsNotNull(localesRepository, "localesRepository");
        this.localesRepository = localesRepository;
    }

    public final String getHelpUrl() {
        // The region is looked up on every call, not cached.
        return localesRepository.getRegion().getHelpUrl();
    }

    protected final LocalesRepository getLocalesRepository() {
        return localesRepository;
    }
}
