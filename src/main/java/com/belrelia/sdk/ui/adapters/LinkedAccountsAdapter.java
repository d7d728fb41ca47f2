/*
 * Shows linked accounts in a RecyclerView, each entry a comma-separated "name,email" string, with
 * a footer row after the last entry while a user is logged in. getItemCount adds the footer slot,
 * getItemViewType marks the position just past the data as the footer type, and onCreateViewHolder
 * inflates either the footer layout or the row layout for it. Tapping an account row opens the
 * account info screen for a logged-in user and starts sign-in otherwise. Login state is read from
 * UserPreference on every call, so the footer and email visibility follow it at each rebind.
 */
package com.belrelia.sdk.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.AccountInfoActivity;
import com.belrelia.sdk.ui.presentation.login.signin.SignInActivity;

import java.util.ArrayList;

/**
 * Adapter class for the linked accounts list
 */

public class LinkedAccountsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each entry is split on commas when bound: the first part becomes the account name, the
     * second the email.
     */
    private final ArrayList<String> values;
    private final Activity context;
    /**
     * View type of the footer row; account rows keep the default type returned by the superclass.
     */
    private static final int FOOTER_VIEW = 1;
    private static final String IS_SETTINGS_FLOW="isSettingsFlow";

    public LinkedAccountsAdapter(Activity context, ArrayList<String> values) {
        this.values = values;
        this.context = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The footer row is shown at the bottom of the list only for a logged-in user.
        if (viewType == FOOTER_VIEW && UserPreference.getInstance().isUserLoggedIn()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.linked_account_footer, parent, false);
            return new CustomFooterViewHolder(view);
        }
                // create a new view
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.settings_row, parent, false);

        // If the footer type is requested while logged out, the row layout is inflated instead, so
        // a CustomViewHolder is still returned.
        return new CustomViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index values.size(), one past the last entry, and that index exists
        // only when getItemCount has added the footer slot.
        if(position == values.size())
            return FOOTER_VIEW;
        return super.getItemViewType(position);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element


        if (holder instanceof CustomViewHolder) {
            CustomViewHolder customViewHolder = (CustomViewHolder) holder;
            // Example: "Alpha,beta" gives name "Alpha" and email "beta"; "Alpha" or "Alpha," gives
            // one part, because split drops trailing empty strings, so the email is set to empty.
            // Parts after the second are ignored.
            String[] ni = values.get(position).split(",");
            customViewHolder.accountName.setText(ni.length > 0? ni[0] : "");
            customViewHolder.accountEmail.setText(ni.length > 1? ni[1] : "");

            // VISIBLE is set explicitly in the else branch because a recycled holder can still
            // carry GONE from an earlier bind.
            if(!UserPreference.getInstance().isUserLoggedIn()) {
                customViewHolder.accountEmail.setVisibility(View.GONE);
            }
            else {
                customViewHolder.accountEmail.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        int countItem = 0;
        // A null list counts as zero entries, so a logged-in user with no accounts still sees one
        // row, the footer.
        if (values != null) {
            countItem = values.size();
        }
        // A logged-in user gets an extra footer row at the bottom of the list.
        return UserPreference.getInstance().isUserLoggedIn()? ++countItem : countItem;
    }

    /**
     * Holder for an account row; the whole row view is the click target and its background is
     * forced to white.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected TextView accountName;
        protected TextView accountEmail;


        public CustomViewHolder(View view) {
            super(view);

            view.setBackgroundColor(Color.WHITE);

            view.setOnClickListener(this);
            accountName = (TextView) view.findViewById(R.id.account_name);
            accountEmail = (TextView) view.findViewById(R.id.account_email);

        }

        @Override
        public void onClick(View v) {
            // The check runs at tap time; a logged-in tap is tracked in analytics before
            // AccountInfoActivity is opened.
            if (UserPreference.getInstance().isUserLoggedIn()) {
                AnalyticsManager.getInstance().trackAction("linked accounts page", "tapped", "account_info");

                Intent settings = new Intent(context, AccountInfoActivity.class);
                context.startActivity(settings);
            } else {
                SignInActivity.startSignInActityFromAxsSettings(context);
            }
        }


    }

    /**
     * The footer binds no data; its content comes entirely from the linked_account_footer layout,
     * which is why onBindViewHolder skips it.
     */
    public class CustomFooterViewHolder extends RecyclerView.ViewHolder {

        public CustomFooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
