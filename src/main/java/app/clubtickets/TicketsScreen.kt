/*
 * Shows a club's tickets tab by signing in to a tickets SDK, installing its client, and hosting
 * the SDK's events fragment inside a Compose layout. On first run a coroutine builds an
 * authentication object tinted with the club colour, registers a tickets client with the SDK
 * singleton, and gathers access tokens for every AuthSource entry. With at least one token the
 * events fragment goes straight into a view container; with none, a login activity is launched and
 * its result decides between showing the fragment and leaving the screen. The container id is
 * saved across recreation, so fragment commits and the hosted view agree on the same id. A module
 * delegate then maps the club's module names to extra ticket modules, and a log-out action shows
 * once the fragment has been added.
 */
package app.clubtickets

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.darkColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.lightColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.obdezo.gc1112.free.R
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion
import com.dranotix.tickets.TicketsModuleDelegate
import com.dranotix.tickets.event_tickets.DirectionsModule
import com.dranotix.tickets.event_tickets.MoreTicketActionsModule
import com.dranotix.tickets.event_tickets.NAMWebPageSettings
import com.dranotix.tickets.event_tickets.SeatUpgradesModule
import com.dranotix.tickets.event_tickets.TicketsSDKModule
import com.dranotix.tickets.ticketssdk.TicketsColors
import com.dranotix.tickets.ticketssdk.TicketsSDKClient
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.venuenext.VenueNextModule
import app.navigation3.BrowserRoute
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.domain.LeagueTeam
import app.mfa.accessToken
import app.mfa.AuthSource
import app.ixvenix.getColors
import app.ixvenix.getTextColor
import app.ixvenix.getAppBarBackgroundColor
import app.loading.SimpleTitleAppBar
import androidx.navigation.NavHostController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The tickets tab of a club page: the tickets screen for the club, with the app's key of the
 * tickets SDK.
 */
object TicketsScreen {
    /**
     * Entry point for callers holding a plain List; it reads the SDK key from string resources
     * during composition.
     */
    @Composable
    fun show(club: LeagueTeam, clubModules: List<String>, clubUrl: String) {
        // The module names are copied into a new ArrayList, so later changes to the caller's list
        // do not reach the delegate built below.
        TicketsScreen(club, ArrayList(clubModules), clubUrl, stringResource(R.string.tickets_sdk_api_key))
    }
}

/**
 * Every step below relies on the composition's context being an AppCompatActivity and on a
 * navigation controller, which defaults to the one in the composition locals.
 */
@Composable
fun TicketsScreen(
    team: LeagueTeam,
    teamModules: ArrayList<String>,
    teamUrl: String,
    apiKey: String,
    navHostController: NavHostController = LocalNavHostController.current
) {
    // Restart the whole screen when the team or the API key changes
    key(team, apiKey) {
        // Starts false, so the log-out button stays hidden until a fragment is added. It is not
        // saveable, so it is false again after recreation until the effect runs again.
        val showLogout = remember {
            mutableStateOf(false)
        }

        // Kept with rememberSaveable so a recreated screen reuses the same view id, letting the
        // fragment manager put a restored fragment back into the matching container.
        val containerId = rememberSaveable { mutableIntStateOf(View.generateViewId()) }

        val context = LocalContext.current
        // A hard cast: a context of any other type throws ClassCastException here.
        val activity: AppCompatActivity = context as AppCompatActivity

        val lifecycleScope = LocalLifecycleOwner.current.lifecycleScope

        // One colour fills primary, variant and secondary in both light and dark palettes for the
        // sign-in and tickets themes.
        val brandingColor = team.getColors().primary

        // The login activity's result arrives here. RESULT_OK shows the events fragment the same
        // way the token path does, while any other code other than RESULT_CANCELED is ignored.
        val result =
            rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    showLogout.value = true
                    // The singleton may return null, in which case nothing is added but the
                    // log-out button still appears.
                    TicketsSDKSingleton.getEventsFragment(activity)?.let {
                        val fragmentCompat = activity.supportFragmentManager
                        fragmentCompat.commit {
                            add(
                                containerId.intValue,
                                it
                            ) // put the event fragment inside the container
                        }
                    }

                } else if (result.resultCode == RESULT_CANCELED) {
                    // Cancelling the login leaves the tickets screen altogether.
                    navHostController.popBackStack()
                }
            }

        // Keyed on Unit inside key(team, apiKey), so it runs once for each team and key pair and
        // runs again when either changes.
        LaunchedEffect(Unit) {
            // The work is launched in the lifecycle owner's scope, so it continues after this
            // composable leaves composition and stops only when that lifecycle ends.
            lifecycleScope.launch {

                // authenticate is a suspending step that must finish before the tickets client can
                // be built from it.
                val authentication = TMAuthentication.Builder().apply {
                    this.apiKey = apiKey
                    clientName = team.triCode
                    themeColors = TMAuthentication.ColorPair(
                        lightColors(
                            primary = brandingColor,
                            primaryVariant = brandingColor,
                            secondary = brandingColor
                        ),
                        darkColors(
                            primary = brandingColor,
                            primaryVariant = brandingColor,
                            secondary = brandingColor
                        )
                    )
                    region = TMXDeploymentRegion.US
                    environment = TMXDeploymentEnvironment.Production
                }.authenticate(activity)

                // Setup the Tickets SDK
                val client = TicketsSDKClient.Builder().authenticationSDKClient(authentication).colors(

                    TicketsColors(
                        lightColors(
                            primary = brandingColor,
                            primaryVariant = brandingColor,
                            secondary = brandingColor
                        ),
                        darkColors(
                            primary = brandingColor,
                            primaryVariant = brandingColor,
                            secondary = brandingColor
                        )
                    )
                )
                    .build(activity)
                // The client is registered before tokens are read and before the singleton is
                // asked for a fragment or login intent.
                TicketsSDKSingleton.setTicketsSdkClient(client)
                authentication.fetchMemberInfo("")

                // Tokens are fetched one after another on the IO dispatcher, and null results are
                // dropped. If one source gives a token and the rest give null, the list has one
                // item and the signed-in branch is taken.
                val tokens = mutableListOf<String>()

                AuthSource.entries.forEach { tokenType ->
                    val token = withContext(context = Dispatchers.IO) {
                        authentication.accessToken(
                            tokenType
                        )
                    }
                    if (token != null) {
                        tokens.add(token)
                    }
                }

                // A non-empty list counts as signed in. An empty one falls through to the login
                // flow handled by the launcher above.
                if (tokens.isNotEmpty()) {
                    showLogout.value = true
                    TicketsSDKSingleton.getEventsFragment(activity)?.let {
                        val fragmentCompat = activity.supportFragmentManager
                        fragmentCompat.commit {
                            add(
                                containerId.intValue,
                                it
                            ) // put the event fragment inside the container
                        }
                    }

                } else {
                    val intent = TicketsSDKSingleton.getLoginIntent(activity)
                    // When the singleton gives no intent, the screen shows only the app bar and an
                    // empty container.
                    if (intent != null) result.launch(intent)
                }

                // Installed last in the coroutine, after the fragment or login steps.
                TicketsSDKSingleton.setModuleDelegate(object : TicketsModuleDelegate {
                    // Modules follow the order of teamModules. Names that match no branch are
                    // skipped, and repeated names add repeated modules. For example,
                    // ["seatUpgrades", "other", "venueDirections"] yields a seat-upgrade module
                    // followed by a directions module.
                    override fun getCustomModulesLiveData(order: TicketsModuleDelegate.Order): LiveData<List<TicketsSDKModule>> {
                        val result: MutableList<TicketsSDKModule> = mutableListOf()
                        teamModules.forEach {
                            when (it) {
                                "venueDirections" -> {
                                    // Latitude and longitude are passed as null when the order has
                                    // no location.
                                    result.add(
                                        DirectionsModule(
                                            activity,
                                            order.orderInfo.latLng?.latitude,
                                            order.orderInfo.latLng?.longitude
                                        ).build()
                                    )
                                }
                                "venueConcessions" -> {
                                    result.add(
                                        VenueNextModule.Builder(order.venueId).build().createVenueNextView(
                                            activity
                                        ) {
                                            // Tapping the concessions view opens the team URL in
                                            // the in-app browser route rather than inside the SDK.
                                            navHostController.navigateTo(BrowserRoute(teamUrl))
                                        })
                                }
                                "moreTicketActions" -> {
                                    result.add(
                                        MoreTicketActionsModule(
                                            order.eventId
                                        )
                                    )
                                }
                                "seatUpgrades" -> {
                                    // The web settings take the source of the first ticket, or
                                    // null when the order has no tickets.
                                    result.add(
                                        SeatUpgradesModule(
                                            requestingContext = activity,
                                            webPageSettings = NAMWebPageSettings(
                                                activity,
                                                order.tickets.firstOrNull()?.source
                                            ),
                                            eventId = order.eventId
                                        )
                                    )
                                }
                            }
                        }
                        // The LiveData holds the list built at call time and is never updated
                        // afterwards.
                        return MutableLiveData(result)
                    }
                })

            }
        }

        Column(
            Modifier.fillMaxSize()) {
            // The title bar follows the team's app bar and text colours, and its back arrow pops
            // the navigation stack.
            SimpleTitleAppBar(
                title = stringResource(R.string.clubs_tickets_title),
                backgroundColor = team.getAppBarBackgroundColor(),
                textColor = team.getTextColor(),
                navigationColor = team.getTextColor(),
                navigationIcon = {
                    IconButton(onClick = { navHostController.popBackStack() }) {
                        // With a null contentDescription, the back arrow has no accessibility
                        // label.
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (showLogout.value) {
                        // Logging out clears the SDK session and then leaves the screen, since the
                        // shown fragment would no longer be valid. The SDK calls back on a background
                        // thread, so the screen is left from the main thread.
                        TextButton(onClick = {
                            TicketsSDKSingleton.logout(context) {
                                // Launched in the lifecycle scope, so the pop does not run once
                                // that lifecycle has ended.
                                lifecycleScope.launch { navHostController.popBackStack() }
                            }
                        }) {
                            Text(text = "Log out")
                        }
                    }
                })
            // The factory runs once and gives the container the saved id that fragment commits
            // target. weight(1f) makes it fill the height left below the app bar.
            AndroidView(
                factory = { context ->
                    FragmentContainerView(context).apply {
                        // Match-parent layout params let the hosted fragment fill the whole area
                        // given by the weight modifier.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        id = containerId.intValue
                    }
                },
                modifier = Modifier.weight(1f),
            )
        }
    }
}
