/*
 * Four app update modes; Keep preserves them through code shrinking.
 */
package com.obdezo.core.model.appstart;

import androidx.annotation.Keep;

@Keep
public enum UpdateMode {
    OFF,
    FLEXIBLE,
    IMMEDIATE,
    FORCE
}
