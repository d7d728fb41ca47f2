package ads

/**
 * A failure of the ads service, wrapping its cause.
 */
class AdServiceException(cause: Throwable) : Exception(cause)
