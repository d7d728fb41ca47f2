/*
 * Shows a marketing-consent checkbox with a description that links to support and privacy pages,
 * and exposes whether the box is ticked. The description is filled in only after LocalesRepository
 * delivers legal data asynchronously, while tapping the separate consent text toggles the
 * checkbox. Callers read isConsent and can hide or show the whole fragment through setVisibility.
 */
package com.belrelia.sdk.ui.presentation.login;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.belrelia.sdk.core.managers.locale.LocalesRepository.LegalData;
import com.belrelia.sdk.core.managers.locale.LocalesRepository.Listener;
import com.belrelia.sdk.ui.R;

public class MarketingConsentFragment extends Fragment {

    private LocalesRepository localesRepository = new LocalesRepository();
    private CheckBox policyCheckbox;
    private TextView policyDescription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_marketing_consent, container, false);
        policyCheckbox = (CheckBox) view.findViewById(R.id.marketing_consent_agreement);
        policyDescription = (TextView) view.findViewById(R.id.description_text);
        init(view);
        return view;
    }

    private void init(View view) {
        localesRepository.fetchSupportedLocalesAsync(new Listener() {
            @Override
            public void onReceived(LegalData legalData) {
                // The data may arrive after the fragment is detached, when getResources would
                // throw, so the update is skipped then.
                if (isAdded()) {
                    String axsEmail = getResources().getString(R.string.gdpr_support_email);
                    String axsUrl = getResources().getString(R.string.gdpr_axs_url);
                    String privacyUrl = legalData.getPrivacyUrl();

                    String descriptionHtml = String.format(getResources()
                            .getString(R.string.gdpr_description_text), axsUrl, axsEmail, axsEmail, privacyUrl);

                    policyDescription.setText(Html.fromHtml(descriptionHtml));
                }
            }
        });

        // Set now, before the text arrives, so links in the later HTML are clickable.
        policyDescription.setMovementMethod(LinkMovementMethod.getInstance());

        view.findViewById(R.id.consent_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                policyCheckbox.setChecked(!policyCheckbox.isChecked());
            }
        });
    }

    /**
     * Needs onCreateView to have run first, since the checkbox is assigned there.
     */
    public boolean isConsent() {
        return policyCheckbox.isChecked();
    }

    public void setVisibility(int visibility) {
        if (getView() != null) {

            getView().setVisibility(visibility);
        }
    }
}
