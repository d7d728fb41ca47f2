/*
 * Holds one SdkComponentImpl in a final field and has no behavior.
 */
package app.ads2;

public final class SdkHolder {
    public final SdkComponentImpl sdk;

    public SdkHolder(SdkComponentImpl sdk) {
        this.sdk = sdk;
    }
}
