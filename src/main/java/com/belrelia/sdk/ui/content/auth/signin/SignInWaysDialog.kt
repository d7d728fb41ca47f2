/*
 * Bottom sheet offering Apple and Blizzard sign-in buttons, each shown or hidden according to the
 * provider list given to the constructor. An empty list hides both buttons.
 */
package com.belrelia.sdk.ui.content.auth.signin

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.belrelia.sdk.core.models.AXSSocialLoginOption
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * [com.google.android.material.bottomsheet.BottomSheetDialogFragment] representing dialog with other
 * sign in ways (Blizzard and Apple).
 */
class SignInWaysDialog(private val providers: List<SignIn.ProviderData> = emptyList()) : BottomSheetDialogFragment() {

    @Suppress("KDocMissingDocumentation")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The show listener can only be set here because the dialog exists only once super has
        // created it.
        dialog.setOnShowListener(SignInWaysOnShowListener)
        return dialog
    }

    @Suppress("KDocMissingDocumentation")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.axs_auth_sign_in_ways_dialog, container, true)
    }

    @Suppress("KDocMissingDocumentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button is matched to the first provider entry with the same option. An enabled
        // entry shows the button and a disabled one hides it, but both get a click listener. The
        // elvis branch only runs when no entry matches, because the let block otherwise returns a
        // non-null Unit, so such a button is hidden.
        mapOf(
            AXSSocialLoginOption.APPLE to this.view!!.findViewById<Button>(R.id.axsSignInWayApple),
            AXSSocialLoginOption.BLIZZARD to this.view!!.findViewById<Button>(R.id.axsSignInWayBlizzard)
        ).forEach {
            (providers.firstOrNull { provider -> provider.provider == it.key })?.let { data ->
                it.value.makeVisibleOrGone(data.isEnabled)
                // The listener gets the matched provider data, the option-to-button entry and this
                // dialog.
                it.value.setOnClickListener(
                    ProviderClickListener(
                        data,
                        it,
                        this
                    )
                )
            } ?: it.value.makeGone()
        }
    }

    @Suppress("KDocMissingDocumentation")
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
