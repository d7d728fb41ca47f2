/*
 * Combines several SchemaInfoFactory instances and delegates to the first one that supports a
 * class.
 */
package app.crypto;

public final class FactoryGroup implements SchemaInfoFactory {
    public final SchemaInfoFactory[] factories;

    public FactoryGroup(SchemaInfoFactory... factories) {
        this.factories = factories;
    }

    // Only the first two factories are consulted.
    @Override // app.crypto.SchemaInfoFactory
    public final boolean isSupported(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the factories in array order and asks the first supporting one for the info; if
     * neither supports the class, an UnsupportedOperationException names the class.
     */
    @Override // app.crypto.SchemaInfoFactory
    public final SchemaInfo getMessageInfo(Class cls) {
        for (int i = 0; i < 2; i++) {
            SchemaInfoFactory factory = this.factories[i];
            if (factory.isSupported(cls)) {
                return factory.getMessageInfo(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }
}
