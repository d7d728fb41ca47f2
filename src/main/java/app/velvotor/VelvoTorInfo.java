/*
 * Immutable pairing of a velvoTor string with an integer scope.
 */
package app.velvotor;

public final class VelvoTorInfo {
    public final String velvoTor;
    public final int scope;

    public VelvoTorInfo(String velvoTor, int scope) {
        this.velvoTor = velvoTor;
        this.scope = scope;
    }
}
