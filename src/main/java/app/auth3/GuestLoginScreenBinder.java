/*
 * Prepares a ModernAccountsLoginScreen for guest login. bind sets the screen's view-model factory,
 * a HostLogin interactor, the accounts data, a GuestConfig URL builder and a custom-tabs client.
 * The login repository and theme provider come from the provider module, and the saver for login
 * results uses the component's preferences and session key.
 */
package app.auth3;

import com.dranotix.authenticationsdk.ModernAccountsData;
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLoginRepository;
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen;

import app.authbindings.ScreenBindings;
import app.crypto.AuthRepository;
import app.login2.LoginViewModel;
import auth.LoginService;
import auth.ScreenConfig;
import auth.ScreenParams;
import auth.token2.AuthDataSaver;

public final class GuestLoginScreenBinder implements ScreenBindings.ScreenBinder {
    public final EnvironmentAuthComponent component;
    /**
     * Source of both the login repository and the custom-tabs client.
     */
    public final LoginRepositoryProvider module;
    public final ModernAccountsData accountsData;

    public GuestLoginScreenBinder(EnvironmentAuthComponent environmentAuthComponent, LoginRepositoryProvider loginRepositoryProvider, ModernAccountsData modernAccountsData) {
        this.component = environmentAuthComponent;
        this.module = loginRepositoryProvider;
        this.accountsData = modernAccountsData;
    }

    @Override // app.authbindings.ScreenBindings.ScreenBinder
    public final void bind(ModernAccountsLoginScreen modernAccountsLoginScreen) {
        // bind builds everything anew, so calling it again replaces each value set on the screen.
        modernAccountsLoginScreen.setFactory(new LoginViewModel.LoginViewModelFactory());
        LoginRepositoryProvider module = this.module;
        ModernAccountsLoginRepository.Default repository = module.provideLoginRepository();
        AuthRepository preferences = this.component.createPreferences();
        String sessionKey = this.component.sessionKey;
        // Pairs a new AuthRepository with the same sessionKey that the component gives its logout
        // deleter.
        AuthDataSaver authDataSaver = new AuthDataSaver(preferences, sessionKey);
        ModernAccountsData accountsData = this.accountsData;
        // Only this interactor type sets this binder apart from SignUpScreenBinder, which uses the
        // same GuestConfig; ModernAccountsScreenBinder changes both.
        modernAccountsLoginScreen.setLoginInteractor(new LoginService.HostLogin(repository, accountsData, authDataSaver));
        // The same accountsData object goes to both the interactor and the screen.
        modernAccountsLoginScreen.setModernAccountsData(accountsData);
        // The URL builder works from the component's clientId and environment.
        ScreenParams screenParams = new ScreenParams(this.component.clientId, this.component.environment);
        modernAccountsLoginScreen.setUrlBuilder(new ScreenConfig.GuestConfig(screenParams));
        modernAccountsLoginScreen.setChromeCustomTabsClient(module.provideThemeProvider());
    }
}
