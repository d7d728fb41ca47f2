/*
 * Shows the entry layout with its host card made visible and a brand-styled sign-in button. The
 * button starts SportsXRLoginActivity. Views are wired in onViewCreated, once the layout returned
 * by onCreateView exists.
 */
package com.dranotix.presencesdk.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.dranotix.presencesdk.R
import com.dranotix.tickets.util.CommonUtils

/**
 * Entry screen for the SportsXR login; its sign-in button opens [SportsXRLoginActivity].
 */
internal class SportsXRLoginFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.presence_sdk_fragment_entry_point_modern_accounts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews(view)
    }

    private fun setViews(view: View) {
        val hostCV = view.findViewById<CardView>(R.id.presence_sdk_cv_host)
        val btnHostSignIn = view.findViewById<Button>(R.id.presence_sdk_btn_host_sign_in)
        hostCV.visibility = View.VISIBLE
        // Branding is applied from the hosting activity, which is attached while onViewCreated
        // runs.
        CommonUtils.changeButtonsToBranding(requireActivity(), btnHostSignIn)
        btnHostSignIn.setOnClickListener { goToSportsXRLoginScreen() }
    }

    private fun goToSportsXRLoginScreen() {
        // No extras are passed, because the activity builds its own state and code verifier in
        // onCreate.
        val intent = Intent(requireContext(), SportsXRLoginActivity::class.java)
        startActivity(intent)
    }

    companion object {
        fun newInstance(): SportsXRLoginFragment {
            return SportsXRLoginFragment()
        }
    }
}
