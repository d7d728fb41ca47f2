/*
 * A bottom-anchored dialog with one BarcodeFragment page per user from UserManager. The user
 * swipes sideways between pages and swipes down to dismiss. With no users it shows the
 * invalid-barcode view, and the tab indicator is shown only for two or more users. onStart sizes
 * the window to 90% of the screen width and 80% of its height, with a transparent background and
 * no dimming.
 */
package com.belrelia.sdk.ui.presentation.myevents.upcoming.barcode;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrelia.sdk.core.managers.flashseats.user.UserManager;
import com.belrelia.sdk.core.models.flashseats.User;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.custom.ui.SwipeFrameLayout;
import com.google.android.material.tabs.TabLayout;

public class OfflineBarcodeFragment extends DialogFragment {

    public OfflineBarcodeFragment() {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and then the window
        // setup is skipped.
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        return inflater.inflate(R.layout.fragment_offline_barcode, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewPager pager = view.findViewById(R.id.offlineBarcodePager);

        ConstraintLayout validBarcodeView = view.findViewById(R.id.validBarcodeView);
        ConstraintLayout invalidBarcodeView = view.findViewById(R.id.invalidBarcodeView);

        User[] users = UserManager.getInstance().getUsers();
        // The adapter is set even with no users; it then reports zero pages and the valid view is
        // hidden below.
        pager.setAdapter(new BarcodePagerAdapter(users, getChildFragmentManager()));

        TabLayout pagerIndicator = view.findViewById(R.id.offlineBarcodePagerIndicator);
        if (users.length > 0) {
            validBarcodeView.setVisibility(View.VISIBLE);
            invalidBarcodeView.setVisibility(View.GONE);

            // A single user gets no dots, because there is nothing to swipe between.
            if (users.length > 1) {
                pagerIndicator.setupWithViewPager(pager);
            } else {
                pagerIndicator.setVisibility(View.GONE);
            }
        } else {
            validBarcodeView.setVisibility(View.GONE);
            invalidBarcodeView.setVisibility(View.VISIBLE);
        }

        SwipeFrameLayout swipeFrameLayout = view.findViewById(R.id.offlineBarcodeRoot);
        swipeFrameLayout.setOnSwipeListener(new SwipeFrameLayout.OnSwipeListener() {
            @Override
            public void onSwipeBottom() {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Fractions of the screen, truncated. For example, a 1080 x 1920 screen gives a 972 x
            // 1536 window.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
            dialog.getWindow().setLayout(width, height);

            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the layout's own drawing visible
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                // Clears only the dim-behind bit and keeps every other existing flag.
                attributes.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;

                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Builds each page on demand from its user's member id. FragmentStatePagerAdapter may remove
     * pages that are out of view and keep only their saved state.
     */
    class BarcodePagerAdapter extends FragmentStatePagerAdapter {

        private final User[] users;

        BarcodePagerAdapter(User[] users, FragmentManager manager) {
            super(manager);
            this.users = users;
        }

        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to getCount() - 1, so it always indexes inside the users array.
            return BarcodeFragment.createInstance(users[position].getMemberId());
        }

        @Override
        public int getCount() {
            return users.length;
        }
    }
}
