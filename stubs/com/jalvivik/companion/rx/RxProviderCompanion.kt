// Stand-in for the companion SDK's messaging provider (the link to a paired device; the SDK is not
// served): only the members the app calls. It starts up and broadcasts for pairing, but no device
// ever answers, so it never pairs, and nothing is sent or received.
package com.jalvivik.companion.rx

import com.jalvivik.companion.configuration.CompanionConfiguration
import com.jalvivik.companion.messaging.MessagingEvent
import com.jalvivik.companion.messaging.Payload
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.ConnectionType

interface RxProviderCompanion {
    val events: Observable<MessagingEvent>

    fun startUp(): Completable

    fun schedulePairingBroadcast(connectionType: ConnectionType, intervalSeconds: Long): Completable

    fun stopScheduledPairingBroadcast(): Completable

    fun send(payload: Payload, to: String, connectionType: ConnectionType): Completable

    fun tearDown(): Completable

    companion object Factory {
        @JvmStatic
        fun create(configuration: CompanionConfiguration): RxProviderCompanion = Unpaired()
    }

    /** The provider with no device in reach. */
    private class Unpaired : RxProviderCompanion {
        private val subject = PublishSubject.create<MessagingEvent>()
        override val events: Observable<MessagingEvent> = subject

        override fun startUp(): Completable =
            Completable.fromAction { subject.onNext(MessagingEvent.StartUpComplete) }

        override fun schedulePairingBroadcast(connectionType: ConnectionType, intervalSeconds: Long): Completable =
            Completable.fromAction { subject.onNext(MessagingEvent.BroadcastSent) }

        override fun stopScheduledPairingBroadcast(): Completable = Completable.complete()

        override fun send(payload: Payload, to: String, connectionType: ConnectionType): Completable =
            Completable.fromAction { subject.onNext(MessagingEvent.MessageSent(payload)) }

        override fun tearDown(): Completable =
            Completable.fromAction { subject.onNext(MessagingEvent.TearDownComplete) }
    }
}
