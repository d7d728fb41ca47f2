package com.calvetra.chromecast.events

import com.calvetra.chromecast.CastFacade
import com.calvetra.chromecast.CastMediaState
import com.calvetra.chromecast.messages.AbstractCastMessage
import com.google.android.gms.cast.framework.CastSession as Session
import com.google.android.gms.cast.framework.CastStateListener as SessionListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

/**
 * Class to hold Cast related convenience Rx streams.
 */
class CastEvents internal constructor(private val castFacade: CastFacade) {
    /**
     * Observable that fires when we connect or disconnect from a cast session. Does not fire
     * if the session is suspended.
     */
    fun onCastConnected(): Observable<Boolean> {
        // The subject is seeded with the current connection state, so a subscriber gets true or
        // false at once and then only later changes.
        val castListener = CastConnectedOrDisconnectedListener(castFacade.isConnected)
        return register(castListener)
    }

    /**
     * Completable that completes when we connect to a cast session. Does not fire if the session is
     * suspended.
     */
    fun onCastConnectedOnce(): Completable {
        val castListener = CastConnectedOrDisconnectedListener(castFacade.isConnected)
        // Filtering for true and taking the first means this completes at once when already
        // connected. Otherwise it waits for the next start or resume.
        return register(castListener)
                .filter { it }
                .firstOrError()
                .ignoreElement()
    }

    /**
     * Completable that completes when we connect to a cast session or begin connecting. Does not fire if
     * the session is suspended.
     */
    fun onCastConnectedOrConnecting(): Completable {
        // Seeding with the connected-or-connecting state lets this complete at once while a
        // session is still starting.
        val castListener = CastConnectedOrConnectingListener(castFacade.isConnectedOrConnecting)
        return register(castListener)
                .filter { it }
                .firstOrError()
                .ignoreElement()
    }

    /**
     * Wraps the [CastEndingListener] in an [Observable].
     */
    fun onCastEnding(): Observable<CastMediaState> {
        val castListener = CastEndingListener(castFacade)
        // When registration fails, the caller gets an error stream instead of one that never
        // emits.
        return if (castFacade.register(castListener)) {
            // The subject is hot, so a session that ends before anyone subscribes emits nothing to
            // that subscriber.
            castListener.castMediaStateSubject
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose { castFacade.unregister(castListener) }
                    .unsubscribeOn(AndroidSchedulers.mainThread())
        } else {
            Observable.error(Exception("Unable to register CastEndingListener"))
        }
    }

    /**
     * Wraps the [SubjectMessageReceivedCallback] in an [Observable].
     */
    fun onCastMessage(onRegistered: (() -> Unit)? = null): Observable<AbstractCastMessage<*>> {
        val castListener = SubjectMessageReceivedCallback()
        // The callback is registered only once a session is connected. This suggests the facade
        // needs a live session to accept it.
        return onCastConnectedOnce()
                .doOnComplete {
                    // The result of this register call is ignored. A failed registration leaves
                    // the stream silent rather than in error.
                    castFacade.register(castListener)
                    onRegistered?.invoke()
                }
                .andThen(castListener.subject)
                .map { message -> AbstractCastMessage.GSON.fromJson(message, AbstractCastMessage::class.java) }
                .doOnError { castFacade.unregister(castListener) }
                .doOnDispose { castFacade.unregister(castListener) }
                .unsubscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Helper to transform old listeners to something that works nicer with RxJava.
     */
    fun register(listener: SubjectSessionManagerListener): Observable<Boolean> {
        // Registration happens at call time, before anyone subscribes. Only disposing the
        // subscription unregisters the listener.
        return if (castFacade.register(listener)) {
            listener.subject
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose { castFacade.unregister(listener) }
                    .unsubscribeOn(AndroidSchedulers.mainThread())
        } else {
            Observable.error(Exception("Unable to register SubjectSessionManagerListener"))
        }
    }

    /**
     * Unregister a single [RemoteMediaClient.Callback] listener.
     */
    fun unregister(listener: RemoteMediaClient.Callback) {
        castFacade.unregister(listener)
    }

    /**
     * Unregister a single [SessionListener].
     */
    fun unregister(listener: SessionListener) {
        castFacade.unregister(listener)
    }

    /**
     * Registers a single [SessionListener].
     */
    fun register(listener: SessionListener) {
        castFacade.register(listener)
    }

    /**
     * Registers a single [RemoteMediaClient.Callback] listener.
     */
    fun register(listener: RemoteMediaClient.Callback) {
        // Unregistering first keeps the same listener from being added twice when register is
        // called repeatedly.
        castFacade.unregister(listener)
        castFacade.register(listener)
    }

    /**
     * Simple listener to pass cast connected/disconnected events to an Rx subject.
     */
    internal class CastConnectedOrDisconnectedListener(alreadyConnected: Boolean) : SubjectSessionManagerListener(alreadyConnected) {

        /**
         * Only an ended session reports false. A suspended session leaves the last value
         * unchanged.
         */
        override fun onSessionEnded(session: Session, error: Int) {
            subject.onNext(false)
        }

        override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
            subject.onNext(true)
        }

        override fun onSessionStarted(session: Session, sessionId: String) {
            subject.onNext(true)
        }
    }

    /**
     * Simple listener to pass cast connected/connecting events to an Rx subject.
     */
    internal class CastConnectedOrConnectingListener(alreadyConnected: Boolean) : SubjectSessionManagerListener(alreadyConnected) {

        /**
         * This listener never emits false, so it can only drive a wait for the first connect or
         * connecting event.
         */
        override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
            subject.onNext(true)
        }

        override fun onSessionStarted(session: Session, sessionId: String) {
            subject.onNext(true)
        }

        override fun onSessionStarting(session: Session) {
            subject.onNext(true)
        }

    }

    /**
     * Cast listener to listen for when a session ends. Send the media state if we're casting
     */
    internal class CastEndingListener(val facade: CastFacade) : AbstractCastSessionManagerListener() {

        val castMediaStateSubject: PublishSubject<CastMediaState> = PublishSubject.create()

        override fun onSessionEnding(session: Session) {
            // Media state is sent only when the app is visible and the player is not idle. A null
            // state is skipped.
            if (facade.isAppVisibleAndPlayerNotIdle) {
                facade.castMediaState?.let { castMediaStateSubject.onNext(it) }
            }
        }
    }
}
