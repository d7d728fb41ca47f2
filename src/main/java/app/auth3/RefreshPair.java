package app.auth3;

/**
 * Pairs an EnvironmentAuthComponent with an AccountsComponentProvider, like ComponentPair, under a
 * separate type.
 */
public final class RefreshPair {
    public final EnvironmentAuthComponent first;
    public final AccountsComponentProvider second;

    public RefreshPair(EnvironmentAuthComponent environmentAuthComponent, AccountsComponentProvider accountsComponentProvider) {
        this.first = environmentAuthComponent;
        this.second = accountsComponentProvider;
    }
}
