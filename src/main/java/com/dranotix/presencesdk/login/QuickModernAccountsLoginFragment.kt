/*
 * Shows a branded quick sign-in screen and opens the modern accounts login screen, either when the
 * button is tapped or straight away when the configuration asks for automatic quick login.
 * onViewCreated loads the theme text colour, branding colour, string reader and localization map
 * before setViews runs, because every setter reads those fields. The backend stored in the
 * arguments by newInstance picks host or team resource strings, and each one is used as a key into
 * the localization map. Where a string holds a wildcard, the team display name is put in its
 * place, and the info body's HTML links are routed through handleUrlClicks.
 */
package com.dranotix.presencesdk.login

import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.dranotix.presencesdk.PresenceSDK
import com.dranotix.presencesdk.R
import com.dranotix.tickets.localization.LocalizationFacade
import com.dranotix.tickets.localization.LocalizationMap
import com.dranotix.tickets.localization.WildCardReplacer
import com.dranotix.tickets.util.TMTicketsBrandingColor
import com.dranotix.tickets.util.TMTicketsThemeUtil
import com.dranotix.tickets.util.StringReader
import com.dranotix.tickets.util.TmxWebUriHelper
import com.dranotix.tickets.util.dpToPx
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen

class QuickModernAccountsLoginFragment : Fragment() {

    /**
     * Both lateinit fields are assigned only in onViewCreated, so calling any setter earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var localizationMap: LocalizationMap
    private lateinit var stringReader: StringReader
    private val wildCardReplacer = WildCardReplacer()
    private var textColor: Int = 0
    private var brandingColor:Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.presence_sdk_quick_modern_accounts_activity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val theme = TMTicketsThemeUtil.getTheme(requireContext())
        textColor = theme.color
        brandingColor = TMTicketsBrandingColor.getBrandingColor(context)
        stringReader = StringReader(requireContext())
        localizationMap = LocalizationFacade(requireContext()).buildLocalization()

        // Views are fully set up before the auto-login check, so the screen is complete even when
        // the next screen is launched at once.
        setViews()
        autoTeamLogin()
    }

    private fun setViews() {
        setTitle()
        setSubtitleText()
        setBackgroundColor()
        setBoxBackgroundColor()
        setInfoTitle()
        setInfoBody()
        setPoweredByTextColor()
        setVersion()
        setButton()
    }

    private fun autoTeamLogin() {
        val configManager = ConfigManager.getInstance(requireContext())
        if (configManager.autoQuickLogin) {
            goToModernAccountsActivity()
        }
    }

    private fun setTitle() {
        val localizeID = getTitleString()
        val titleText  = localizationMap.getString(localizeID)

        requireView().findViewById<TextView>(R.id.presence_sdk_tv_title_ql).apply {
            text = titleText
            setTextColor(textColor)
        }
    }
    private fun setSubtitleText(){
        val localizeID = getSubtitleString()
        val subtitleText  = localizationMap.getString(localizeID)

        requireView().findViewById<TextView>(R.id.presence_sdk_tv_subtitle_ql).apply {
            // The subtitle gets the team-name substitution, but the title above does not.
            text = getStringWithTeamName(subtitleText)
            setTextColor(textColor)
        }
    }

    private fun getStringWithTeamName(string:String) : String {
        return wildCardReplacer.replace(string, getTeamName())
    }

    private fun setBackgroundColor() {
        requireView().findViewById<ConstraintLayout>(R.id.presence_sdk_parent_ql).setBackgroundColor(brandingColor)
    }

    private fun setBoxBackgroundColor() {
        val parent = requireView().findViewById<LinearLayout>(R.id.presence_sdk_custom_msg_ql)
        // The cast requires the layout to give this box a GradientDrawable background; any other
        // drawable throws ClassCastException here.
        val rounded = parent.background as GradientDrawable

        var newBrandingColor = brandingColor

        //If black or black pearl, use dark grey as the border colour instead
        if (newBrandingColor == Color.BLACK
                || newBrandingColor == ContextCompat.getColor(requireContext(), R.color.tickets_black_pearl)
        ) {
            // The hex literal is a Long in Kotlin because it exceeds Int.MAX_VALUE, so toInt() is
            // needed to keep its ARGB bits as a colour Int.
            newBrandingColor = 0xFF404040.toInt()
        }

        // The 1dp stroke is converted to pixels and truncated, so a density of 2.0 gives a 2px
        // border.
        rounded.setStroke(requireContext().dpToPx(1.toFloat()).toInt(), newBrandingColor)
        // The fill blends the original branding colour 75% toward transparent zero, even when the
        // border was swapped to grey. For opaque red, alpha becomes (int)(255 × 0.25) = 63, and
        // red also becomes 63.
        rounded.setColor(ColorUtils.blendARGB(brandingColor, 0, 0.75f))

    }

    private fun setInfoTitle() {
        val localizeID = getInfoTitleString()
        val titleText  = localizationMap.getString(localizeID)

        requireView().findViewById<TextView>(R.id.presence_sdk_info_title_ql).apply {
            text = getStringWithTeamName(titleText)
            setTextColor(textColor)
        }

    }

    private fun setInfoBody() {
        val localizeID = getInfoBodyString()

        val titleText  = localizationMap.getString(localizeID)
        // A blank localized body hides the whole message box, which also hides the info title that
        // was set just before.
        if (titleText.isBlank()){
            val parent = requireView().findViewById<LinearLayout>(R.id.presence_sdk_custom_msg_ql)
            parent.visibility =  View.GONE
            return
        }

        val htmlText = getStringWithTeamName(titleText)

        // In legacy mode, anchor tags become URLSpans, which handleUrlClicks then replaces.
        val spannedInfoBody = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        requireView().findViewById<TextView>(R.id.presence_sdk_info_body_ql).apply {
            text = spannedInfoBody
            // This call must come after the text is assigned, because handleUrlClicks rebuilds
            // whatever text the view holds at that moment.
            handleUrlClicks { TmxWebUriHelper.openWebUriWebView(requireActivity(), it) }
            setTextColor(textColor)
            setLinkTextColor(Color.WHITE)
        }
    }

    /**
     * These four getters share one rule: HOST reads the host string, and every other backend value
     * reads the team string.
     */
    private fun getInfoTitleString(): String {
        return if (getBackend() == TMLoginApi.BackendName.HOST) {
            stringReader.read(R.string.host_quick_launch_info_title)
        } else {
            stringReader.read(R.string.team_quick_launch_info_title)
        }
    }

    private fun getSubtitleString(): String {
        return if (getBackend() == TMLoginApi.BackendName.HOST) {
            stringReader.read(R.string.host_quick_launch_subtitle)
        } else {
            stringReader.read(R.string.team_quick_launch_subtitle)
        }
    }

    private fun getTitleString(): String {
        return if (getBackend() == TMLoginApi.BackendName.HOST) {
            stringReader.read(R.string.host_quick_launch_title)
        } else {
            stringReader.read(R.string.team_quick_launch_title)
        }
    }

    private fun getInfoBodyString(): String {
        return if (getBackend() == TMLoginApi.BackendName.HOST) {
            stringReader.read(R.string.host_quick_launch_info_body)
        } else {
            stringReader.read(R.string.team_quick_launch_info_body)
        }
    }

    private fun setPoweredByTextColor() {
        requireView().findViewById<TextView>(R.id.presence_sdk_version_powered_by_ql).setTextColor(textColor)
    }

    @SuppressLint("SetTextI18n")
    private fun setVersion() {
        // This shows "v" followed by the SDK's versionNumber, for example v2.3.1 when
        // versionNumber is 2.3.1.
        requireView().findViewById<TextView>(R.id.presence_sdk_version_ql).text =
            "v" + PresenceSDK.getPresenceSDK(requireContext()).versionNumber
        requireView().findViewById<TextView>(R.id.presence_sdk_version_ql).setTextColor(textColor)
    }

    private fun setButton() {
        val teamName = getTeamName()
        val button = requireView().findViewById<Button>(R.id.presence_sdk_btn_sign_in_ql)
        // The button label comes from a plain Android string resource with the team name as its
        // format argument, not from the localization map.
        button.text = getString(R.string.presence_sdk_sign_in_team_button_modern_accounts, teamName)
        setButtonColor()
        requireView().findViewById<Button>(R.id.presence_sdk_btn_sign_in_ql).setOnClickListener {
            goToModernAccountsActivity()
        }
    }

    private fun setButtonColor() {
        val teamBackgroundColor = TMTicketsBrandingColor.getTicketColor(requireContext())
        val button = requireView().findViewById<Button>(R.id.presence_sdk_btn_sign_in_ql)
        button.setTextColor(textColor)
        val drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.tickets_action_buttons_events_selector)
        // SRC_IN paints the drawable's visible pixels with the ticket colour and keeps its shape.
        // If getDrawable returns null, the button's background is set to null.
        drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            teamBackgroundColor,
            BlendModeCompat.SRC_IN
        )
        button.background = drawable
    }

    private fun goToModernAccountsActivity() {
        // The launched screen receives a flag that starts modern accounts and the same backend
        // that chose this screen's strings.
        val intent = Intent(requireActivity(), ModernAccountsLoginScreen::class.java).apply {
            putExtra("start_modern_accounts", true)
            putExtra("backend", getBackend())
        }
        startActivity(intent)
    }

    private fun getBackend(): TMLoginApi.BackendName {
        // A missing argument, or one that is not a BackendName, falls back to HOST.
        return arguments?.getSerializable("BACKEND_TYPE") as? TMLoginApi.BackendName
                ?: TMLoginApi.BackendName.HOST
    }

    private fun getTeamName(): String {
        val configManager = ConfigManager.getInstance(requireContext())
        return configManager.teamDisplayName
    }

    companion object {
        /**
         * The backend is stored under the same key that getBackend reads.
         */
        fun newInstance(backend: TMLoginApi.BackendName)= QuickModernAccountsLoginFragment().apply {
            arguments = Bundle().apply {
                putSerializable("BACKEND_TYPE", backend)
            }
        }
    }
}

private const val BACKEND_TYPE = "BACKEND_TYPE"

/**
 * Replaces every URLSpan in the text with a clickable span that hands the URL to [onClicked].
 */
internal fun TextView.handleUrlClicks(onClicked: ((url: String) -> Unit)? = null) {
    // The current text is copied into a builder so that its spans can be swapped.
    val spannable = SpannableStringBuilder.valueOf(this.text)

    // getSpans returns an array snapshot, so removing spans inside this loop does not disturb the
    // iteration.
    for (urlSpan in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClicked?.invoke(urlSpan.url)
            }
        }
        // The clickable span takes exactly the range of the URLSpan it replaces; its click passes
        // that span's URL to the callback, and nothing happens when the callback is null.
        spannable.setSpan(
            clickable, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.removeSpan(urlSpan)
    }
    this.text = spannable
    // Without LinkMovementMethod, the TextView does not send taps to ClickableSpans, so the links
    // would do nothing.
    this.movementMethod = LinkMovementMethod.getInstance()
}
