/*
 * Holds one access token per backend, used when no Context is available.
 */
package app.resale;

public final class AccessTokens {
    public ResaleCancelListener listener;
    public String hostToken;
    public String archticsToken;
    public String mfxToken;
}
