/*
 * Standalone helpers with no shared state: one writes a FINE log line for a task on a work queue,
 * one rounds nanosecond counts to coarser units, one plays animators together padded to their
 * longest timing, and one looks values up across two parallel arrays.
 */
package app.measurement

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import com.google.android.gms.common.internal.Preconditions
import scheduling.ScheduledTask
import scheduling.WorkQueue
import scheduling.WorkRunner
import java.util.ArrayList
import java.util.logging.Logger

/**
 * Logs at FINE level through WorkRunner's logger, with the queue's name first and the task's name
 * last.
 */
fun log(log: ScheduledTask, logContext: WorkQueue, message: String) {
    val logger: Logger = WorkRunner.logger
    val queueName = logContext.name
    val formatted = String.format("", message)
    logger.fine("$queueName $formatted: ${log.name}")
}

fun formatDuration(nanos: Long): String {
    // Rounds half away from zero to seconds, milliseconds or microseconds, chosen by magnitude;
    // for example 1,500,000 ns gives (1,500,000+500,000)/1,000,000 = 2, and -1,500,000 gives -2.
    val millis: Long = when {
        // <= -.9995s
        nanos <= -999500000 -> (nanos - 500000000) / 1000000000
        // <= -.9995ms
        nanos <= -999500 -> (nanos - 500000) / 1000000
        // <= 0ns
        nanos <= 0 -> (nanos - 500) / 1000
        // < .9995ms
        nanos < 999500 -> (nanos + 500) / 1000
        // < .9995s
        nanos < 999500000 -> (nanos + 500000) / 1000000
        // otherwise
        else -> (nanos + 500000000) / 1000000000
    }
    return String.format("", "${millis}")
}

/**
 * Plays [animators] together, after inserting at the front an empty animator that lasts
 * as long as the longest start delay plus duration among them.
 *
 * @param animatorSet AnimatorSet
 * @param animators List<Animator>
 */
fun playTogetherWithDelay(
    animatorSet: AnimatorSet,
    animators: ArrayList<Animator>,
) {
    var maxDelayPlusDuration: Long = 0

    for (i in animators.indices) {
        val animator = animators[i]
        maxDelayPlusDuration = Math.max(maxDelayPlusDuration, animator.duration + animator.startDelay)
    }

    val timings = ValueAnimator.ofInt(0, 0)
    timings.duration = maxDelayPlusDuration

    // This inserts into the caller's list, so the list grows by one; the 0-to-0 animator does
    // nothing but keeps the set running for the longest span, for example 100 ms delay plus 300 ms
    // duration gives 400 ms.
    animators.add(0, timings)

    animatorSet.playTogether(animators)
}

fun findMappedValue(
    defIndexedVal: String?,
    allIndexedVals: Array<String?>,
    allMappedVals: Array<String?>,
): String? {
    Preconditions.checkNotNull(allIndexedVals)
    Preconditions.checkNotNull(allMappedVals)
    // Scans up to the shorter array's length and returns the mapped value at the first equal
    // index, so "b" over ["a","b"] and ["x","y"] gives "y"; no match or an empty array gives null.
    for (i in 0..Math.min(
        allIndexedVals.size,
        allMappedVals.size,
    ) - 1) {
        if (defIndexedVal == null && allIndexedVals[i] == null
            || defIndexedVal == allIndexedVals[i]
        ) return allMappedVals[i]
    }
    return null
}
