/*
 * Preference category drawn with the item_preference_simple_category layout instead of the
 * platform's default category layout.
 */
package com.obdezo.gc1112.free.settings.widget;

import android.content.Context;
import android.preference.PreferenceCategory;

import com.obdezo.gc1112.free.R;

public class SimpleTextPreferenceCategory extends PreferenceCategory {

  /** Simple name of {@link SimpleTextPreferenceCategory}. */
  public static final String simpleName = SimpleTextPreferenceCategory.class.getSimpleName();

  public SimpleTextPreferenceCategory(Context context) {
    super(context);
    // The layout is set in the constructor, so every instance uses it from creation on.
    setLayoutResource(R.layout.item_preference_simple_category);
  }
}
