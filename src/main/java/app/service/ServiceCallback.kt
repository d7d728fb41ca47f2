package app.service

/**
 * Marks a factory of the Retrofit service [T].
 */
interface ServiceCallback<T>
