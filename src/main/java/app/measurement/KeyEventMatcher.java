package app.measurement;

import android.view.KeyEvent;

import analytics.internal.ValueHolder;
import analytics.internal.ValueHolders;
import input.KeyEvents;

public final class KeyEventMatcher implements ServiceSupplier {

    @Override
    public Object getValue() {
        ValueHolder valueHolder = (ValueHolder) ValueHolders.supplier.get();
        return Boolean.valueOf(valueHolder.getBooleanValue());
    }

    /**
     * Compares the key code held in the upper 32 bits of the packed key value of the event.
     */
    public static final boolean matchesKeyCode(int keyCode, KeyEvent keyEvent) {
        // The key code sits in the upper 32 bits of the packed key value.
        return (int) (KeyEvents.getKey(keyEvent) >> 32) == keyCode;
    }
}
