/*
 * Pairs dark and light logo variants, either of which may be null.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class LogosResponse(@SerializedName("dark") val dark: LogoVariantResponse?,
                         @SerializedName("light") val light: LogoVariantResponse?)
