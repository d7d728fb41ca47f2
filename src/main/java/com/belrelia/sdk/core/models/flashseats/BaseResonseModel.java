package com.belrelia.sdk.core.models.flashseats;

import java.io.Serializable;

/** A marketplace response whose body the screens do not read (GSON). */
public class BaseResonseModel implements Serializable {
}
