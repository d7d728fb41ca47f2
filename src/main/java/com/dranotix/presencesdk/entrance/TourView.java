/*
 * Fragment showing one tour page. onCreateView inflates the layout and finds the image and text
 * views, then onViewCreated fills them from a TourData stored in the arguments under DATA. Callers
 * build it with getInstance, which attaches their bundle.
 */
package com.dranotix.presencesdk.entrance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.dranotix.presencesdk.R;

public final class TourView extends Fragment {


    /**
     * Argument key under which callers place the TourData parcelable before calling getInstance.
     */
    public static final String DATA = "Data";

    private AppCompatImageView mIvTour;
    private AppCompatTextView mTvDescription;

    public static TourView getInstance(Bundle pBundle) {
        final TourView fragment = new TourView();
        if (pBundle != null) {
            fragment.setArguments(pBundle);
        }

        return fragment;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.presence_sdk_fragment_tour, container, false);
        mIvTour = view.findViewById(R.id.presence_sdk_iv_tour);
        mTvDescription = view.findViewById(R.id.presence_sdk_tv_description);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments, or no TourData under DATA, the views keep their layout defaults.
        // imageResId must name an existing drawable; the default of 0 makes getDrawable throw
        // Resources.NotFoundException.
        Bundle bundle = getArguments();
        if (bundle != null) {
            TourData tourData = bundle.getParcelable(DATA);
            if (tourData != null) {
                mIvTour.setImageDrawable(getResources().getDrawable(tourData.imageResId));
                mTvDescription.setText(tourData.description);
            }
        }
    }
}
