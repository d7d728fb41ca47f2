package com.belrelia.sdk.ui.content.auth;

import androidx.lifecycle.MutableLiveData;

import com.belrelia.sdk.core.AXSSDK;
import com.belrelia.sdk.core.api.user.UserRepository;
import com.belrelia.sdk.ui.content.auth.base.BaseAuthViewModel;

/**
 * The auth flow's entry model, for the screens that open the flow and
 * {@link AuthFragment}: which screen the flow starts on, and the opening screen's authorization
 * state, which the flow's screens pass on and set when the flow ends, so the result flows back to
 * the screen that opened it.
 */
public class AuthViewModel extends BaseAuthViewModel {

    /** The screen the flow starts on. */
    public enum Mode { SignIn, SignUp }

    private final Mode mode;

    public AuthViewModel(Mode mode) {
        this(mode, null);
    }

    public AuthViewModel(Mode mode, MutableLiveData<Boolean> state) {
        this(mode, state, AXSSDK.getUser());
    }

    public AuthViewModel(Mode mode, MutableLiveData<Boolean> state, UserRepository userRepository) {
        super(state, userRepository);
        this.mode = mode;
    }

    public final Mode getMode() {
        return mode;
    }
}
