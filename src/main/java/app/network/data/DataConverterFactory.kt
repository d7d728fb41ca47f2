package app.network.data

import retrofit2.Converter

/**
 * Added after Gson's factory, which takes every type first, so it converts nothing of its own.
 */
object DataConverterFactory : Converter.Factory()
