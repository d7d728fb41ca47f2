package app.auth3;

import com.dranotix.authenticationsdk.TMAuthentication;

/**
 * Contract for filling a TMAuthentication builder and returning the auth color pair.
 */
public interface AuthConfigProvider {
    void configure(TMAuthentication.Builder builder);

    TMAuthentication.ColorPair getAuthConfig();
}
