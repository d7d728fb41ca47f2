/*
 * Abstract BundleService base whose constructor passes null to ServiceBase; DEFAULT_TYPE is fixed
 * at zero.
 */
package analytics.internal;

public abstract class AbstractValueEvaluator extends ServiceBase implements BundleService {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    protected AbstractValueEvaluator() {
        super(null);
    }
}
