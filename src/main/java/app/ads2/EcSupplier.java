/*
 * Wraps each WebViewResponse from the delegate in a new WebViewResponseWrapper.
 */
package app.ads2;

public final class EcSupplier implements Supplier {
    public final Provider delegate;

    @Override
    public final Object get() {
        return new WebViewResponseWrapper((WebViewResponse) this.delegate.get());
    }

    public EcSupplier(Supplier supplier) {
        this.delegate = supplier;
    }
}
