package app.crypto

import android.content.Context
import authdata.AuthDataSchema

/**
 * The token store of the Modern Accounts sign-in, kept in its own preferences.
 */
class AuthRepository(context: Context) :
    AuthDataSchema by AuthDataSchema.AuthDataDao(context, "ModernAccountsAuthPreferencesTMAuthenticationSDK")
