/*
 * Prepares a ModernAccountsLoginScreen for sign-up. bind sets its view-model factory, an MfxLogin
 * interactor, the accounts data, a GuestConfig URL builder and a custom-tabs client. The
 * repository and theme provider come from the module, and login results are saved through the
 * component's preferences under its session key.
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

public final class SignUpScreenBinder implements ScreenBindings.ScreenBinder {
    public final EnvironmentAuthComponent component;
    /**
     * Source of both the login repository and the custom-tabs client.
     */
    public final LoginRepositoryProvider module;
    public final ModernAccountsData accountsData;

    public SignUpScreenBinder(EnvironmentAuthComponent environmentAuthComponent, LoginRepositoryProvider loginRepositoryProvider, ModernAccountsData modernAccountsData) {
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
        // MfxLogin is the only difference from GuestLoginScreenBinder, which sets the same
        // GuestConfig URL builder.
        modernAccountsLoginScreen.setLoginInteractor(new LoginService.MfxLogin(repository, accountsData, authDataSaver));
        // The same accountsData object goes to both the interactor and the screen.
        modernAccountsLoginScreen.setModernAccountsData(accountsData);
        ScreenParams screenParams = new ScreenParams(this.component.clientId, this.component.environment);
        // Builds URLs with GuestConfig, not ModernAccountsConfig, from the component's clientId
        // and environment.
        modernAccountsLoginScreen.setUrlBuilder(new ScreenConfig.GuestConfig(screenParams));
        modernAccountsLoginScreen.setChromeCustomTabsClient(module.provideThemeProvider());
    }
}
