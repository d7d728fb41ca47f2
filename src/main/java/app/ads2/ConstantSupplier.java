/*
 * Supplies a new IntTriple of 13, 14 and 1004 on each get.
 */
package app.ads2;

public final class ConstantSupplier implements Supplier {
    @Override
    public final Object get() {
        return new IntTriple(13, 14, 1004);
    }
}
