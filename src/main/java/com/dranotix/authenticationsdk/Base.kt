/*
 * Holds a LoginFlow plus titles, flags, a session token, permission and scope lists and a locale,
 * made Parcelable. writeToParcel flattens the fields in declaration order and BaseCreator rebuilds
 * them in that same order. Adding, removing or reordering a field therefore means editing both
 * methods the same way.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

class Base constructor(val loginFlow: LoginFlow,
               val title: String? = null,
               val subtitle: String? = null,
               val allowsSignUp: Boolean= false,
               val allowsGuest: Boolean= false,
               val rememberMe: Boolean=false,
               val showSocialLogin: Boolean=false,
               val verified: Boolean=false,
               val emailVerified: Boolean=false,
               val enabled: Boolean=false,
               val sessionToken: String?,
               val permissions: List<String>? = null,
               val scopes: List<String>? = null,
               val locale: String? = null,
               val requiresConsent: Boolean):Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nested LoginFlow is written as a Parcelable, so reading it back needs a class
        // loader, here this class's own.
        out.writeParcelable(loginFlow, flags)
        out.writeString(title)
        out.writeString(subtitle)
        // Each flag is written as 1 or 0 and reads back as true for any nonzero value.
        out.writeInt(if(allowsSignUp) 1 else 0)
        out.writeInt(if(allowsGuest) 1 else 0)
        out.writeInt(if(rememberMe) 1 else 0)
        out.writeInt(if(showSocialLogin) 1 else 0)
        out.writeInt(if(verified) 1 else 0)
        out.writeInt(if(emailVerified) 1 else 0)
        out.writeInt(if(enabled) 1 else 0)
        out.writeString(sessionToken)
        // A null list is written as length -1, which createStringArrayList turns back into null,
        // so null and empty lists stay distinct.
        out.writeStringList(permissions)
        out.writeStringList(scopes)
        out.writeString(locale)
        out.writeInt(if(requiresConsent) 1 else 0)
    }

    class BaseCreator : Parcelable.Creator<Base> {
        override fun createFromParcel(parcel: Parcel): Base {
            // The arguments are evaluated left to right in write order. The !! throws if the
            // LoginFlow entry reads back as null.
            return Base(parcel.readParcelable<LoginFlow>(Base::class.java.classLoader)!!,
                                 parcel.readString(),
                                 parcel.readString(),
                                 parcel.readInt()!=0,
                                 parcel.readInt()!=0,
                                 parcel.readInt()!=0,
                                 parcel.readInt()!=0,
                                 parcel.readInt()!=0,
                                 parcel.readInt()!=0,
                                 parcel.readInt()!=0,
                                 parcel.readString(),
                                 parcel.createStringArrayList(),
                                 parcel.createStringArrayList(),
                                 parcel.readString(),
                                 parcel.readInt()!=0
                                )
        }

        override fun newArray(size: Int): Array<Base?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Base> = BaseCreator()
    }
}
