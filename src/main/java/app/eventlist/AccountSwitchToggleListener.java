/*
 * Opens or closes the account switcher list when the selector button is clicked. It shows or hides
 * the list and turns the button to -90 degrees when open and 90 when closed.
 */
package app.eventlist;

import android.view.View;

import com.dranotix.tickets.eventlist.AccountSwitchPresenter;

public final class AccountSwitchToggleListener implements View.OnClickListener {
    public final AccountSwitchPresenter presenter;

    public AccountSwitchToggleListener(AccountSwitchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        AccountSwitchPresenter p = presenter;
        boolean isExpanded = p.expanded;
        // Opening is refused when the adapter has no accounts, but closing is always allowed. For
        // example, a collapsed list with a count of 0 returns here and nothing changes.
        if (!isExpanded) {
            int count = p.adapter.getCount();
            if (count == 0) {
                return;
            }
        }

        // Toggle expanded state
        boolean newExpanded = p.expanded;
        if (!newExpanded) {
            newExpanded = true;
        } else {
            newExpanded = false;
        }
        p.expanded = newExpanded;

        int visibility;
        visibility = newExpanded ? View.VISIBLE : View.GONE;
        p.accountList.setVisibility(visibility);

        float newRotation;
        if (p.expanded) newRotation = -90.0F;
        else newRotation = 90.0F;
        p.accountSelectorButton.setRotation(newRotation);
    }
}
