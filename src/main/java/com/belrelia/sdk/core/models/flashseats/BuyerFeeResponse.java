package com.belrelia.sdk.core.models.flashseats;

import java.io.Serializable;

/** The fees a buyer of a listing pays (GSON); no screen reads them yet. */
public class BuyerFeeResponse implements Serializable {
}
