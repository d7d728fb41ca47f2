/*
 * Interface with no methods, plus a nested singleton implementation held in INSTANCE.
 */
package app.main.ui;

public interface Instances {
    final class Holder implements app.main.ui.Instances {
        public static final app.main.ui.Instances.Holder INSTANCE = new app.main.ui.Instances.Holder();
    }
}
