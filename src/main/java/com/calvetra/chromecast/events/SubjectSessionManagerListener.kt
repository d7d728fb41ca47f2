package com.calvetra.chromecast.events

import io.reactivex.subjects.BehaviorSubject

/**
 * Manages a Subject based SessionManagerListener.
 */
abstract class SubjectSessionManagerListener
/**
 * The overload lets Java callers build a subclass without arguments, which starts the state at
 * false.
 */
@JvmOverloads constructor(alreadyComplete: Boolean = false) : AbstractCastSessionManagerListener() {

    /**
     * Pass true if the initial state has already occurred, meaning it should publish an event
     * only when the state is different than this.
     */
    val subject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(alreadyComplete)
}
