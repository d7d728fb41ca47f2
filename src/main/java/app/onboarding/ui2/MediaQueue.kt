package app.onboarding.ui2

/**
 * What the What's New screen asks of its view model: Multi when it is shown (publish the pages),
 * MediaQueueListener when its button is pressed (go on).
 */
sealed interface MediaQueue {
    object Multi : MediaQueue

    object MediaQueueListener : MediaQueue
}
