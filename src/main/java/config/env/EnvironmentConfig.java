/*
 * Passes one flag to FlagHolder; DEFAULT negates a case-insensitive comparison of "prod" with
 * "prod", so it is built with false.
 */
package config.env;

import kotlin.text.StringsKt;

import state2.FlagHolder;

public final class EnvironmentConfig extends FlagHolder {
    public static final EnvironmentConfig DEFAULT = new EnvironmentConfig(
      !StringsKt.equals("prod", "prod", true));

    public EnvironmentConfig(boolean isEnabled) {
        super(isEnabled);
    }
}
