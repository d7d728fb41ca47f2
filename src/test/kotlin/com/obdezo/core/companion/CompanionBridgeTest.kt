/*
 * Drives CompanionBridge through pairing, a stop, a restart and a custom message, and checks the
 * states it emits. Its rxProvider field is swapped by reflection for an object whose events come
 * from a PublishSubject and whose other calls complete at once. Rx io work is moved onto the
 * calling thread, so the whole sequence runs synchronously on the test thread.
 */
package com.obdezo.core.companion

import com.jalvivik.companion.messaging.MessageType
import com.jalvivik.companion.messaging.MessagingEvent
import com.jalvivik.companion.messaging.Payload
import com.jalvivik.companion.rx.RxProviderCompanion
import com.obdezo.core.companion.CompanionBridge.CompanionState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ConnectionType

/**
 * The companion bridge over a link that pairs (the SDK's stand-in never does): what the paired
 * device sends is handled across the app's stop and start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompanionBridgeTest {
    /**
     * Undoes the io scheduler override so that it does not carry into other tests in the same JVM.
     */
    @After fun tearDown() = RxJavaPlugins.reset()

    @Test fun aPairedBridgeHandlesMessagesAfterStopAndStart() {
        // With trampoline in place of Schedulers.io(), any work the bridge schedules on io runs
        // before onNext returns, so each pushed event is handled before the next line.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val link = PublishSubject.create<MessagingEvent>()
        val bridge = CompanionBridge(null, null, null)
        // The bridge is built with null collaborators, and its rxProvider is replaced before
        // start. Every lifecycle and send call completes immediately, and events are whatever the
        // test pushes into link.
        CompanionBridge::class.java.getDeclaredField("rxProvider").apply { isAccessible = true }.set(bridge, object : RxProviderCompanion {
            override val events: Observable<MessagingEvent> = link
            override fun startUp() = Completable.complete()
            override fun schedulePairingBroadcast(connectionType: ConnectionType, intervalSeconds: Long) = Completable.complete()
            override fun stopScheduledPairingBroadcast() = Completable.complete()
            override fun send(payload: Payload, to: String, connectionType: ConnectionType) = Completable.complete()
            override fun tearDown() = Completable.complete()
        })
        // The test subscribes before start, so no state emitted during start or pairing is missed.
        val states = bridge.events.test()

        bridge.start()
        link.onNext(MessagingEvent.PairingComplete("tv"))
        // The second message arrives only after stop and a second start. It reaches the bridge
        // only if start subscribes to the provider's events again.
        bridge.stop()
        bridge.start()
        link.onNext(MessagingEvent.MessageReceived(MessagingEvent.Message(Payload(MessageType.Custom("dismiss"), context = emptyMap()), "tv")))

        // assertValues requires exactly this sequence, so stop and start must emit no state of
        // their own.
        states.assertValues(CompanionState.PAIRED, CompanionState.DISMISS)
    }
}
