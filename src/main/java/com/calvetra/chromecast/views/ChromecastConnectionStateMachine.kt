/*
 * Tracks a Chromecast session through a sealed set of states published on a BehaviorSubject,
 * holding a play request until a device is connected and then loading it. Cast state changes and
 * remote media status updates call connecting, connected or disconnected, and each picks the next
 * state from the current one. Listener registration follows the lifecycle: ON_START registers and
 * syncs with the bridge, while ON_STOP unregisters, cancels any pending load and moves to Stop.
 */
package com.calvetra.chromecast.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calvetra.chromecast.ChromecastBridge
import com.calvetra.chromecast.events.CastEvents
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import androidx.lifecycle.LifecycleObserver
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import unnamed.Logger
import kotlin.random.Random

/**
 * A state machine for handling the connection states of Chromecast
 * and related timing issues.
 */
class ChromecastConnectionStateMachine @JvmOverloads constructor(
    lifecycle: Lifecycle,
    private val bridge: ChromecastBridge,
    private val events: CastEvents = bridge.events(),
    private val identifier: Int = Math.abs(Random.Default.nextInt())
) : LifecycleObserver {

  /**
   * Reads the media source on an io thread and calls bridge.load on the main thread; the
   * disposable is kept so disconnected and activityStop can cancel a load not yet delivered.
   */
  private fun load(mediaOnce: Observable<Pair<MediaInfo, MediaLoadOptions>>) {
    Logger.debug("Chromecast Try Load")
    loadDisposable = mediaOnce
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Loading keeps the MediaInfo so connected can later ask the bridge whether that item is
          // the one casting.
          state = State.Loading(it.first)
          bridge.load(it.first, it.second)
          Logger.debug("Chromecast Load Successful")
        }, ::onLoadingError)
  }

  val castStateListener = object : CastStateListener {
    override fun onCastStateChanged(castState: Int) {
      when (castState) {
        // The media client callback is dropped on loss of a device and registered again on
        // CONNECTED, so status updates only arrive while connected.
        CastState.NO_DEVICES_AVAILABLE, CastState.NOT_CONNECTED -> {
          events.unregister(remoteMediaClientListener)
          disconnected()
        }
        CastState.CONNECTING -> {
          connecting()
        }
        CastState.CONNECTED -> {
          events.register(remoteMediaClientListener)
          connected()
        }
      }
    }
  }

  val remoteMediaClientListener = object : RemoteMediaClient.Callback() {
    override fun onStatusUpdated() {
      super.onStatusUpdated()
      syncState()
    }
  }

  /**
   * Sync the current state with what appears to be the state in the bridge.
   */
  private fun syncState() {
    // Connecting is checked first, so a bridge reporting both connecting and connected is treated
    // as connecting.
    if (bridge.isConnecting()) {
      connecting()
    } else if (bridge.isConnected()) {
      connected()
    } else {
      disconnected()
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun activityStart() {
    events.register(castStateListener)
    if (bridge.isConnected()) {
      events.register(remoteMediaClientListener)
    }
    // Returning from Stop, this runs connected, which turns Stop into Playing or ConnectedIdle,
    // because Stop matches none of the queued or loading cases.
    syncState()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun activityStop() {
    events.unregister(castStateListener)
    events.unregister(remoteMediaClientListener)
    loadDisposable?.dispose()
    // A play call while in Stop matches no branch and is ignored until a sync leaves Stop.
    state = State.Stop
  }

  var loadDisposable: Disposable? = null

  /**
   * Cast is ready for actions.
   */
  fun connected() {
    // Example: play during Startup stores StartupQueued; on connect this moves to LoadingStart and
    // starts the queued load, whose subscriber then sets Loading.
    val oldState = state
    when {
      oldState is State.ConnectingQueued -> {
        state = State.LoadingStart
        load(oldState.mediaOnce)
      }
      oldState is State.StartupQueued -> {
        state = State.LoadingStart
        load(oldState.mediaOnce)
      }
      oldState == State.LoadingStart -> {
        // Still loading: keep the current state.
        state = oldState
      }
      oldState is State.Loading && !bridge.isCurrentlyCasting(oldState.mediaInfo) -> {
        // Still loading: keep the current state.
        state = oldState
      }
      // The bridge is casting the requested item but has no media session yet, so Loading is held
      // until a status update reports one.
      !bridge.hasMediaSession && oldState is State.Loading && bridge.isCurrentlyCasting(oldState.mediaInfo) -> {
        state = oldState
      }
      // Any remaining state with a media session, including Disconnected or LoadingError, becomes
      // Playing; without one it settles on ConnectedIdle.
      bridge.hasMediaSession -> {
        state = State.Playing
      }
      else -> {
        state = State.ConnectedIdle
      }
    }
  }

  /**
   * Connecting to cast device.
   */
  fun connecting() {
    val oldState = state
    // StartupQueued keeps its media as ConnectingQueued; ConnectingQueued is set again unchanged,
    // which still emits on states; every other state becomes Connecting.
    state = when (oldState) {
      is State.StartupQueued -> State.ConnectingQueued(oldState.mediaOnce)
      is State.ConnectingQueued -> state
      else -> State.Connecting
    }
  }

  /**
   * Disconnected.
   */
  fun disconnected() {
    // Disconnected drops any queued media, and disposing stops a media pair still in flight from
    // reaching bridge.load.
    state = State.Disconnected
    loadDisposable?.dispose()
  }

  /**
   * Errors from the media source, or thrown by bridge.load inside the subscriber, end in
   * LoadingError.
   */
  fun onLoadingError(throwable: Throwable) {
    Logger.error(throwable)
    state = State.LoadingError
  }

  sealed class State {
    object Startup : State()
    object Stop : State()
    class StartupQueued(
        val mediaOnce: Observable<Pair<MediaInfo, MediaLoadOptions>>
    ) : State()

    object Connecting : State()
    class ConnectingQueued(
        val mediaOnce: Observable<Pair<MediaInfo, MediaLoadOptions>>
    ) : State()

    object LoadingStart : State()
    object LoadingError : State()
    class Loading(val mediaInfo: MediaInfo) : State()
    object ConnectedIdle : State()
    object Playing : State()
    object Disconnected : State()
  }

  /**
   * Starts at Startup and replays the latest state to each new subscriber.
   */
  val states: BehaviorSubject<State> = BehaviorSubject.createDefault(State.Startup)

  /**
   * The current state of the machine, [State.Startup] when none is set.
   */
  var state: State
    get() = states.value ?: State.Startup
    set(value) {
      // The old state is read through the getter before onNext replaces it.
      Logger.debug("$identifier: ${state.javaClass.simpleName} --> ${value.javaClass.simpleName}")
      states.onNext(value)
    }

  /**
   * Startup and Connecting states queue the newest source, replacing an earlier queued one;
   * ConnectedIdle loads at once; any other state ignores the request.
   */
  fun play(mediaOnce: Observable<Pair<MediaInfo, MediaLoadOptions>>) {
    val oldState = state
    when {
      oldState == State.Startup || oldState is State.StartupQueued -> {
        state = State.StartupQueued(mediaOnce)
      }
      oldState == State.Connecting || oldState is State.ConnectingQueued -> {
        state = State.ConnectingQueued(mediaOnce)
      }
      oldState == State.ConnectedIdle -> {
        state = State.LoadingStart
        load(mediaOnce)
      }
    }
  }

  /**
   * Actually attempt to load the media onto the cast device. If there is trouble
   * connecting then the state machine takes care of delaying the process until
   * everything's ready.
   * 
   * @param mediaInfo
   * The media to load.
   * @param mediaLoadOptions
   * The options to load the media with.
   */
  fun play(mediaInfo: MediaInfo, mediaLoadOptions: MediaLoadOptions) {
    play(Observable.just(Pair(mediaInfo, mediaLoadOptions)))
  }

  init {
    // The init block comes last, so states, the listeners and loadDisposable already exist when
    // addObserver delivers ON_START synchronously to an already started lifecycle.
    lifecycle.addObserver(this)
  }
}
