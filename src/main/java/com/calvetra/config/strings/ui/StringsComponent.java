package com.calvetra.config.strings.ui;

/**
 * Injects the string provider into the override views; the app's component is one.
 */
public interface StringsComponent {

    void inject(OverrideTextView view);

    void inject(OverrideButton view);

    void inject(OverrideEditText view);
}
