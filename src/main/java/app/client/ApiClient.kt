package app.client

/**
 * The league API's client service, made by Retrofit on the build mode's API host.
 */
interface ApiClient
