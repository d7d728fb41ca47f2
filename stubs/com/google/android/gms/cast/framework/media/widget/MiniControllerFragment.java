// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls. The mini controller shows the current item's title while there
// is a media session.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public class MiniControllerFragment extends Fragment {
    private UIMediaController uiMediaController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(requireContext());
        uiMediaController = new UIMediaController(requireActivity());
        uiMediaController.bindTextViewToMetadataOfCurrentItem(title, MediaMetadata.KEY_TITLE);
        uiMediaController.bindViewVisibilityToMediaSession(title, View.GONE);
        return title;
    }

    @Override
    public void onDestroyView() {
        uiMediaController.dispose();
        super.onDestroyView();
    }
}
