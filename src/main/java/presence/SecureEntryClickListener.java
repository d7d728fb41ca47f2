/*
 * Click listener that updates the shared SecureEntryClock with null, then calls l and sets the
 * view's token to its j0 value.
 */
package presence;

import android.view.View;

import com.dranotix.presence.SecureEntryView;

import java.util.regex.Pattern;

import app.ntptime.SecureEntryClock;

public final class SecureEntryClickListener implements View.OnClickListener {
    public final SecureEntryView secureEntryView;

    public SecureEntryClickListener(SecureEntryView secureEntryView) {
        this.secureEntryView = secureEntryView;
    }

    @Override
    public final void onClick(View view) {
        Pattern pattern = SecureEntryView.z0;
        SecureEntryView entryView = this.secureEntryView;
        // The clock instance is fetched through the view's context on each click, and its update
        // runs before l and setToken.
        SecureEntryClock.getInstance(entryView.getContext()).update(null);
        entryView.l();
        entryView.setToken(entryView.j0);
    }
}
