package app.auth3;

/**
 * Pairs an EnvironmentAuthComponent with an AccountsComponentProvider; RefreshPair has the same
 * shape under another type.
 */
public final class ComponentPair {
    public final EnvironmentAuthComponent first;
    public final AccountsComponentProvider second;

    public ComponentPair(EnvironmentAuthComponent environmentAuthComponent, AccountsComponentProvider accountsComponentProvider) {
        this.first = environmentAuthComponent;
        this.second = accountsComponentProvider;
    }
}
