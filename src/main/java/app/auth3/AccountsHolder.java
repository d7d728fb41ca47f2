/*
 * Holds one EnvironmentAuthComponent, built by its createAccountsHolder method.
 */
package app.auth3;

public final class AccountsHolder {
    public final EnvironmentAuthComponent component;

    public AccountsHolder(EnvironmentAuthComponent environmentAuthComponent) {
        this.component = environmentAuthComponent;
    }
}
