/*
 * Holds optional SVG and PNG links for one logo variant.
 */
package api.response

import com.google.gson.annotations.SerializedName

class LogoVariantResponse(@SerializedName("svg") val svg: String?,
                          @SerializedName("png") val png: String?)
