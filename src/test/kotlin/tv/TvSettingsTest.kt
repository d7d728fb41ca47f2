package tv

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obdezo.tv.R
import com.obdezo.tv.auth.confirmation.AuthConfirmationSuccessActivity
import com.obdezo.tv.auth.logout.LogoutFragment
import com.obdezo.tv.auth.register.RegisterActivity
import com.obdezo.tv.auth.viewcontrollers.fragments.LoginFragment
import com.obdezo.tv.core.viewcontrollers.MainActivity
import com.obdezo.tv.settings.about.AboutFragment
import unnamed.DefaultTabFragment
import com.obdezo.tv.settings.list.SettingsFragment
import com.obdezo.tv.teamselect.viewcontrollers.TeamSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import tv.TvStart.waitUntil

/**
 * Settings (the main screen's Settings page): hide scores toggles, a focused row shows its pane
 * (default tab, about), favourite teams opens the team choice, the default tab chosen there is the
 * page the next start opens, signing in is refused with an empty field and then accepted by the
 * control plane, an account is created from the sign-in pane (refused while the passwords differ;
 * the form, recreated, keeps its input), and the signed-in user logs out.
 */
class TvSettingsTest : TvTest() {
    private lateinit var main: MainActivity

    private fun settings(): SettingsFragment {
        val (activity, settings) = TvStart.settings()
        main = activity
        return settings
    }

    private fun row(id: Int): View = main.findViewById(id)!!

    private fun pane(settings: SettingsFragment) = TvStart.pane(settings)

    private fun focus(id: Int) {
        val view = row(id)
        view.onFocusChangeListener.onFocusChange(view, true)
    }

    private val userPrefs get() = TvStart.userPrefs

    private fun signIn(settings: SettingsFragment) = TvStart.signIn(main, settings)

    @Test
    fun hideScoresToggles() {
        settings()
        val value = main.findViewById<TextView>(R.id.settings_hide_scores_value)!!
        assertEquals("Shown", value.text.toString())
        row(R.id.settings_hide_scores).performClick()
        waitUntil("the hide scores value") { value.text.toString() == "Hidden" }
        row(R.id.settings_hide_scores).performClick()
        waitUntil("the hide scores value") { value.text.toString() == "Shown" }
    }

    @Test
    fun aFocusedRowShowsItsPane() {
        val settings = settings()
        focus(R.id.settings_default_tab)
        waitUntil("the default tab pane") { pane(settings) is DefaultTabFragment }
        focus(R.id.settings_about)
        waitUntil("the about pane") { pane(settings) is AboutFragment }
    }

    @Test
    fun theChosenDefaultTabIsWhereTheNextStartLands() {
        val settings = settings()
        focus(R.id.settings_default_tab)
        waitUntil("the default tab pane") { pane(settings) is DefaultTabFragment }
        // The pane lists the menu's pages (not Settings); choosing Teams makes it the user's landing page.
        val list = main.findViewById<RecyclerView>(R.id.default_tab_recycler_view)!!
        waitUntil("the pane's pages") { list.childCount == 4 }
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(2131428373).text.toString() }
        assertEquals(listOf("Scores", "Teams", "Videos", "Standings"), titles)
        list.getChildAt(1).findViewById<View>(2131428372).performClick()
        assertEquals("TeamFragment", TvStart.page(TvStart.mainScreen()).javaClass.simpleName)
    }

    @Test
    fun theFavouriteTeamsRowOpensTheTeamChoice() {
        settings()
        row(R.id.settings_favorite_teams).performClick()
        // The team choice lists the user's favourites (the clubs the setup loaded); a new user has none.
        val choice = TvStart.follow(TeamSelectActivity::class.java)
        waitUntil("the team choice's rows") { TvStart.texts(choice.window.decorView).size >= 2 }
        assertEquals(listOf("Favourite teams", "You have no favourite teams yet."), TvStart.texts(choice.window.decorView))
    }

    @Test
    fun signInIsRefusedWithAnEmptyFieldThenAccepted() {
        val settings = settings()
        signIn(settings)
        // Signed in: the auth row now opens the log-out pane.
        row(R.id.settings_auth).performClick()
        waitUntil("the log-out pane") { pane(settings) is LogoutFragment }
    }

    @Test
    fun anAccountIsCreatedFromTheSignInPane() {
        val settings = settings()
        row(R.id.settings_auth).performClick()
        waitUntil("the sign-in pane") { pane(settings) is LoginFragment }
        main.findViewById<View>(R.id.register_create_account)!!.performClick()
        val register = TvStart.follow(RegisterActivity::class.java)
        fun field(id: Int) = register.findViewById<EditText>(id)!!
        register.findViewById<CheckBox>(R.id.register_terms)!!.isChecked = true
        field(R.id.register_email).setText("new.fan@example.com")
        field(R.id.register_password).setText("secret")
        field(R.id.register_confirm_password).setText("secreT")
        val create = register.findViewById<View>(R.id.register_create_account)!!
        // Passwords that differ are refused on the form.
        create.performClick()
        val error = register.findViewById<TextView>(R.id.register_error)!!
        waitUntil("the form's error") { error.visibility == View.VISIBLE }
        assertEquals(TvStart.app.getString(R.string.tv_register_password_mismatch), error.text.toString())

        // The control plane creates the account: the user is signed in as it and the confirmation opens.
        field(R.id.register_confirm_password).setText("secret")
        create.performClick()
        TvStart.follow(AuthConfirmationSuccessActivity::class.java)
        assertTrue(register.isFinishing)
        assertEquals("new.fan@example.com", userPrefs.getString("PREF_EMAIL_ADDRESS", null))
    }

    @Test
    fun theAccountFormKeepsItsInputWhenRecreated() {
        val settings = settings()
        row(R.id.settings_auth).performClick()
        waitUntil("the sign-in pane") { pane(settings) is LoginFragment }
        main.findViewById<View>(R.id.register_create_account)!!.performClick()
        val register = Robolectric.buildActivity(RegisterActivity::class.java, TvStart.started(RegisterActivity::class.java)).setup()
        register.get().findViewById<EditText>(R.id.register_email)!!.setText("new.fan@example.com")
        register.recreate()
        assertEquals("new.fan@example.com", register.get().findViewById<EditText>(R.id.register_email)!!.text.toString())
    }

    @Test
    fun theSignedInUserLogsOut() {
        val settings = settings()
        signIn(settings)
        row(R.id.settings_auth).performClick()
        waitUntil("the log-out pane") { pane(settings) is LogoutFragment }
        main.findViewById<View>(R.id.logout_logout)!!.performClick()
        waitUntil("the signed-out user") { userPrefs.getString("PREF_EMAIL_ADDRESS", null) == "" }
        // The log-out pane closes, the auth row offers signing in again (and, focused again, its pane).
        val auth = main.findViewById<TextView>(R.id.settings_auth)!!
        waitUntil("the log-in text") { auth.text.toString() == TvStart.app.getString(R.string.tv_settings_log_in) }
        waitUntil("the log-out pane closed") { pane(settings) !is LogoutFragment }
    }
}
