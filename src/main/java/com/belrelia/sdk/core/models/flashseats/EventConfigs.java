package com.belrelia.sdk.core.models.flashseats;

import java.io.Serializable;

/** The events the Flash Seats site skin sells (GSON); no screen reads them yet. */
public class EventConfigs implements Serializable {
}
