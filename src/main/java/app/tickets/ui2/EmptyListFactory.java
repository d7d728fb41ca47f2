/*
 * Returns a new empty ArrayList on every call, whatever the argument.
 */
package app.tickets.ui2;

public final class EmptyListFactory implements java.util.function.Function {
    @Override
    public final Object apply(Object groupId) {
        return new java.util.ArrayList<>();
    }
}
