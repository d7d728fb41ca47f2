/*
 * Forwards each non-null Cast channel message string into a PublishSubject, ignoring the device
 * and namespace.
 */
package com.calvetra.chromecast.events

import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastDevice
import io.reactivex.subjects.PublishSubject

/**
 * MessageReceivedCallback that passes messages to an Rx Subject.
 */
internal class SubjectMessageReceivedCallback : Cast.MessageReceivedCallback {
    override fun onMessageReceived(device: CastDevice?, namespace: String?, message: String?) {
        // Null messages are dropped, and subscribers added later miss earlier messages.
        message?.let { subject.onNext(it) }
    }

    val subject: PublishSubject<String> = PublishSubject.create()
}
