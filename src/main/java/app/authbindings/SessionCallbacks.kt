package app.authbindings

/**
 * The callbacks a sign-in component is handed to.
 */
interface SessionCallbacks {
    interface AuthCallback

    interface DataCallback

    interface ErrorCallback

    interface StateCallback
}
