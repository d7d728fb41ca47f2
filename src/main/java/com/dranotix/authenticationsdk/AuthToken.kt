/*
 * Token model that AuthTokenJsonAdapter reads from and writes to JSON. accessToken and expiresAt
 * have no defaults and must be present in the JSON, while the other five fields fall back to the
 * defaults declared here.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthToken (@Json(name = "accessToken")val accessToken:String,
                      @Json(name = "refreshToken")val refreshToken:String?=null,
                      @Json(name = "idToken")val idToken:String?=null,
                      @Json(name = "hmacUserId")val hmacUserId:String?=null,
                      @Json(name = "doNotSell")val doNotSell:Boolean = false,
                      @Json(name = "expiresAt") val expiresAt:Long,
                      @Json(name ="isExternalToken") val isExternalToken:Boolean = false)
