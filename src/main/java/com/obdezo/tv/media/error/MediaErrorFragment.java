/*
 * Full-screen media error message built from fragment arguments. Three factories store either a
 * parcelable MediaLoadingErrorBundle or plain title and message strings, plus game type and audio
 * values added through createArguments. onActivityCreated reads these back, fills the header and
 * body, reports the error through MediaErrorHandler and tells MediaInteractor the error is on
 * screen. The OK button finishes the host activity.
 */
package com.obdezo.tv.media.error;

import com.obdezo.tv.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.core.model.video.MediaLoadingErrorBundle;
import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;
import com.obdezo.tv.player.interactors.MediaInteractor;

import javax.inject.Inject;

import com.calvetra.config.strings.StringProvider;

public class MediaErrorFragment extends BaseViewControllerFragment {
    @Inject
    StringProvider stringProvider;

    @Inject
    MediaInteractor mediaInteractor;

    @Inject
    MediaErrorHandler loadingErrorHandler;

    @BindView(R.id.error_header_text_view)
    TextView errorHeaderTextView;

    @BindView(R.id.error_text_view)
    TextView errorTextView;

    @BindView(R.id.ok_button)
    View okButton;

    /**
     * When this bundle is present, onActivityCreated takes the bundle branch and ignores any title
     * or message strings.
     */
    public static MediaErrorFragment newInstanceFromBundle(final MediaLoadingErrorBundle errorBundle,
                                                           final String gameType,
                                                           final boolean hasAudio) {
        Bundle arguments = createArguments(gameType, hasAudio);
        arguments.putParcelable("errorBundle", errorBundle);
        MediaErrorFragment fragment = new MediaErrorFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static MediaErrorFragment newInstance(String errorHeader, String errorMessage) {
        Bundle args = new Bundle();
        args.putString("errorTitle", errorHeader);
        args.putString("errorMessage", errorMessage);
        MediaErrorFragment fragment = new MediaErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No title is stored, so the header is set from a missing errorTitle key, which
     * Bundle.getString returns as null.
     */
    public static MediaErrorFragment newInstanceWithAudio(String errorMessage, String gameType, boolean hasAudio) {
        Bundle arguments = createArguments(gameType, hasAudio);
        arguments.putString("errorMessage", errorMessage);
        MediaErrorFragment fragment = new MediaErrorFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * A blackout hides the header entirely and shows only the body text.
     */
    private void showBlackoutMessage(final String errorMessage) {
        errorHeaderTextView.setVisibility(View.GONE);
        errorTextView.setText(errorMessage);
    }

    private void showErrorMessage(final String errorMessage) {
        errorTextView.setText(errorMessage);
    }

    private void showErrorTitle(final String title) {
        errorHeaderTextView.setText(title);
    }

    private static Bundle createArguments(String gameType, boolean hasAudio) {
        Bundle arguments = new Bundle();
        arguments.putString("gameType", gameType);
        arguments.putBoolean("hasAudio", hasAudio);
        return arguments;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle args = getArguments();

        // Whether this bundle is present selects the branch; the string-based factories never set
        // it, so getParcelable returns null for them.
        final MediaLoadingErrorBundle errorBundle = args.getParcelable("errorBundle");

        if (errorBundle != null) {
            // Blackouts are displayed but not passed to the error handler; every other bundle
            // error is reported.
            if (errorBundle.isBlackout()) {
                showBlackoutMessage(errorBundle.getErrorMessage());
            } else {
                showErrorMessage(errorBundle.getErrorMessage());
                loadingErrorHandler.reportError(errorBundle);
            }
        } else {
            final String errorHeader = args.getString("errorTitle");
            final String errorText = args.getString("errorMessage");

            showErrorTitle(errorHeader);
            showErrorMessage(errorText);
            // On this branch only the message text is reported, not the title.
            loadingErrorHandler.reportErrorMessage(errorText);
        }

        // Runs on both branches, after the text has been set.
        mediaInteractor.onErrorShown();

        // Focus goes to the OK button, the screen's only action, so the next key press acts on it.
        okButton.requestFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateView(inflater, container, savedInstanceState, R.layout.fragment_media_error);
    }

    @OnClick
    public void onOkButtonClick(View view) {
        // Finishes the whole hosting activity, not just this fragment.
        getBaseActivity().finish();
    }
}
