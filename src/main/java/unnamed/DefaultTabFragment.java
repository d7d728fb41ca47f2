package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.obdezo.core.model.User;
import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;
import com.obdezo.tv.settings.defaulttab.DefaultTabListener;
import com.obdezo.tv.settings.defaulttab.DefaultTabView;

import javax.inject.Inject;

/**
 * The TV settings' default-tab pane: the list of pages the app can open on, starting on the user's
 * current one; a choice is passed to the settings list that holds the pane.
 */
public class DefaultTabFragment extends BaseViewControllerFragment {
    @Inject User user;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new DefaultTabView(inflater.getContext(), null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((DefaultTabView) view).initDefaultSection(user.getLandingMode(), (DefaultTabListener) getParentFragment());
    }
}
