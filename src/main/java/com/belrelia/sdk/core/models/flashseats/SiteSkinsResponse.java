package com.belrelia.sdk.core.models.flashseats;

import java.io.Serializable;

/** The marketplace site skins (GSON); no screen reads them yet. */
public class SiteSkinsResponse implements Serializable {
}
