/*
 * Continuation object for the view model's month refresh suspend function. On resume it stores the
 * incoming result, flags the resume and calls the refresh again with itself. The suppression gives
 * access to the internal continuation base class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package schedule2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScheduleSuspendContinuation(val viewModel: ClubScheduleViewModel, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    /**
     * Holds the state machine's current step; the saved fields carry values across suspension
     * points.
     */
    var label = 0
    var result: Result<Any?> = Result.success(null)
    var savedObject0: Any? = null
    var savedInt0 = 0
    var savedInt1 = 0
    var savedObject1: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the state machine that this continuation is being resumed
        this.label = label or Int.MIN_VALUE
        // Passing this same object back lets the refresh continue from its saved step and fields
        // rather than start over.
        return viewModel.refreshMonthState(this as Continuation<Any?>)
    }
}
