package com.belrelia.sdk.core.models.flashseats;

import java.io.Serializable;

/** The countries the marketplace knows (GSON); no screen reads them yet. */
public class CountriesResponse implements Serializable {
}
