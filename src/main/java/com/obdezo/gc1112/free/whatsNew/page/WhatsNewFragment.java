/*
 * Builds one page's view from the parcelled page in the arguments. The title and subtitle go into
 * their text views, and each bullet with text for the chosen language becomes a new TextView in
 * the bullet container.
 */
package com.obdezo.gc1112.free.whatsNew.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obdezo.core.model.whatsNew.WhatsNewBullet;
import com.obdezo.core.model.whatsNew.WhatsNewPage;
import com.obdezo.gc1112.free.R;

import java.util.Locale;
import java.util.Map;

/**
 * One What's New page: its title, subtitle and bullet points in the device's language (English
 * where the page has no text in it).
 */
public class WhatsNewFragment extends Fragment {

    private static final String ARG_PAGE = "whats_new_page";

    public static WhatsNewFragment newInstance(WhatsNewPage page) {
        WhatsNewFragment fragment = new WhatsNewFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.whats_new_page, container, false);
        // requireArguments throws when the fragment was made without arguments, so pages must be
        // created through newInstance.
        WhatsNewPage page = requireArguments().getParcelable(ARG_PAGE);
        ((TextView) view.findViewById(R.id.whatsNewPageTitle)).setText(localised(page.getTitleMap()));
        ((TextView) view.findViewById(R.id.whatsNewPageSubtitle)).setText(localised(page.getSubtitleMap()));
        LinearLayout bullets = view.findViewById(R.id.whatsNewPageBullets);
        for (Map<String, WhatsNewBullet> bulletPoint : page.getBulletPointList()) {
            WhatsNewBullet bullet = localised(bulletPoint);
            // A bullet with neither the device's language nor English is skipped rather than shown
            // empty.
            if (bullet != null) {
                TextView text = new TextView(requireContext());
                text.setText(bullet.getBulletText());
                bullets.addView(text);
            }
        }
        return view;
    }

    private static <T> T localised(Map<String, T> byLanguage) {
        // The key is the locale's language code alone, so a French device in any region looks up
        // "fr". When that has no entry, the "en" entry is used, and null comes back when both are
        // missing.
        T value = byLanguage.get(Locale.getDefault().getLanguage());
        return value != null ? value : byLanguage.get("en");
    }
}
