package com.belrelia.sdk.ui.activities.flashseats;

import com.belrelia.sdk.ui.activities.BaseTopBarActivity;

/** A Flash Seats screen (sell, list, share a Flash Seats order's tickets). */
public class FlashSeatsActivity extends BaseTopBarActivity {
}
