package com.belrelia.sdk.core.models.flashseats;

import java.io.Serializable;

/** The states of a country the marketplace knows (GSON); no screen reads them yet. */
public class StatesResponse implements Serializable {
}
