/*
 * Each test builds a new NHLSetupContext over a User from newUser and feeds it NHLSetupMessages
 * through processMessage. It then reads the resulting setupState, or the states that a registered
 * SetupContextCallback received in order. newUser builds the User directly from the core Dagger
 * factories rather than through a component. Both of the config repository's switches answer
 * false.
 */
package phone.appstart

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider
import com.obdezo.core.model.User
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesControlPlaneFactory
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesDataRequestFactoryFactory
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesKeysInteractorFactory
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesOverrideStringsFactory
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesPlatformFactory
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesResourcesFactory
import com.obdezo.core.model.dagger.PreferencesModule_ProvideUserSharedPreferencesFactory
import com.obdezo.core.model.dagger.PreferencesModule_ProvidesSharedPreferencesFactory
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupMessage
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupMessage.MessageType
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupContextCallback
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner
import unnamed.ConfigRepository

/** A user over the phone program's own core classes (no account, no entitlement). */
internal fun newUser(): User {
    val context = ApplicationProvider.getApplicationContext<Context>()
    // Sets the process-wide context to the test application before any factory below is built.
    ContextProvider.setContext(context)
    // This single provider is the context source for every factory in newUser.
    val contextProvider = javax.inject.Provider { context }
    val dataRequestFactory = CoreApplicationModule_ProvidesDataRequestFactoryFactory.create(contextProvider).get()
    val strings = CoreApplicationModule_ProvidesOverrideStringsFactory
        .create(contextProvider, CoreApplicationModule_ProvidesResourcesFactory.create(contextProvider)).get()
    // The data request factory and strings are built once above, and their providers hand back
    // those same instances to the control plane.
    val controlPlane = CoreApplicationModule_ProvidesControlPlaneFactory.create(
        PreferencesModule_ProvidesSharedPreferencesFactory.create(contextProvider),
        javax.inject.Provider { dataRequestFactory }, javax.inject.Provider { strings }).get()
    // A config repository with no local config and no forced "what's new".
    val settings = object : ConfigRepository {
        override fun useLocalConfig() = false
        override fun forceWhatsNew() = false
    }
    return User(controlPlane, settings, CoreApplicationModule_ProvidesKeysInteractorFactory.create().get(),
        PreferencesModule_ProvideUserSharedPreferencesFactory.create(contextProvider).get(),
        CoreApplicationModule_ProvidesPlatformFactory.create(contextProvider).get())
}

/**
 * App start's setup states as the setup manager's messages drive them: a refused app token ends
 * in the error state; a new user's start waits for every setup message and then goes to the
 * launch paywall (after the team choice), whichever message comes last.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(application = Application::class)
class SetupStateFlowTest {

    @Test
    fun aRefusedAppTokenEndsInTheErrorState() {
        // A fresh context starts in SPLASH, as the next assertion checks.
        val setup = NHLSetupContext(newUser(), null, ApplicationProvider.getApplicationContext())
        assertEquals(SetupState.SPLASH, setup.setupState)

        // A false status on the app token message is enough on its own to move setup to ERROR.
        setup.processMessage(NHLSetupMessage(MessageType.APP_TOKEN_STATUS_MSG, false))

        assertEquals(SetupState.ERROR, setup.setupState)
    }

    @Test
    fun aNewUserGoesToTheLaunchPaywallOnceEverySetupMessageArrived() {
        val setup = NHLSetupContext(newUser(), null, ApplicationProvider.getApplicationContext())
        val seen = mutableListOf<SetupState>()
        // Records every state the context reports, in the order it reports them.
        setup.addCallback(SetupContextCallback { seen.add(it) })

        val messages = listOf(MessageType.APP_TOKEN_STATUS_MSG, MessageType.USER_LOCATION_SERVICES_MSG,
            MessageType.APP_CONFIG_STATUS_MSG, MessageType.CMS_CONFIG_STATUS_MSG, MessageType.OVERRIDE_STATUS_MSG,
            MessageType.ENTITLEMENTS_MSG, MessageType.CANADIAN_USER_MSG)
        for (type in messages) {
            // CANADIAN_USER_MSG carries false and every other message carries true.
            // FORCE_PAY_WALL_MSG has not been sent yet, so setup stays in SPLASH.
            setup.processMessage(NHLSetupMessage(type, type != MessageType.CANADIAN_USER_MSG))
        }
        assertEquals(SetupState.SPLASH, setup.setupState)

        // The last missing message arrives here and completes the set. Setup then passes through
        // TEAM_SELECT before PAY_WALL_LAUNCH.
        setup.processMessage(NHLSetupMessage(MessageType.FORCE_PAY_WALL_MSG, false))

        assertEquals(listOf(SetupState.TEAM_SELECT, SetupState.PAY_WALL_LAUNCH), seen)
        assertEquals(SetupState.PAY_WALL_LAUNCH, setup.setupState)
    }

    @Test
    fun setupLeavesTheSplashWhenTheAppTokenOrLocationMessageArrivesLast() {
        for (last in listOf(MessageType.APP_TOKEN_STATUS_MSG, MessageType.USER_LOCATION_SERVICES_MSG)) {
            val setup = NHLSetupContext(newUser(), null, ApplicationProvider.getApplicationContext())
            val messages = listOf(MessageType.APP_TOKEN_STATUS_MSG, MessageType.USER_LOCATION_SERVICES_MSG,
                MessageType.APP_CONFIG_STATUS_MSG, MessageType.CMS_CONFIG_STATUS_MSG, MessageType.OVERRIDE_STATUS_MSG,
                MessageType.ENTITLEMENTS_MSG, MessageType.CANADIAN_USER_MSG, MessageType.FORCE_PAY_WALL_MSG)
            // `messages - last + last` moves `last` to the end of the list. For example, with
            // APP_TOKEN_STATUS_MSG the order becomes USER_LOCATION…, FORCE_PAY_WALL_MSG,
            // APP_TOKEN_STATUS_MSG.
            for (type in messages - last + last) {
                // CANADIAN_USER_MSG and FORCE_PAY_WALL_MSG carry false and every other message
                // carries true, the same values as in the previous test.
                setup.processMessage(NHLSetupMessage(type, type != MessageType.CANADIAN_USER_MSG && type != MessageType.FORCE_PAY_WALL_MSG))
            }

            // The failure message names the message type that was sent last.
            assertEquals(last.name, SetupState.PAY_WALL_LAUNCH, setup.setupState)
        }
    }
}
