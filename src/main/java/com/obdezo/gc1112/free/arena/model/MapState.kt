/*
 * Stores a map camera view as a Parcelable value. fromCameraPosition copies a CameraPosition's
 * view fields and its zone's uuid. writeToParcel and Creator serialize those six fields in one
 * fixed order. cameraPositionBuilder rebuilds a builder from the five view fields; zoneId is
 * carried but is not put into that builder.
 */
package com.obdezo.gc1112.free.arena.model

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import com.torreria.maps.model.CameraPosition

data class MapState(val pointInZone: PointF, val fitToScreen: Boolean,
                    val rotation: Float, val tilt: Float,
                    val visibleMapWidth: Float, val zoneId: String) : Parcelable {

    /**
     * @return a CameraPosition.Builder that represents the MapState.
     */
    val cameraPositionBuilder: CameraPosition.Builder
        get() = CameraPosition.Builder()
                .pointInZone(pointInZone)
                .fitToScreen(fitToScreen)
                .rotation(rotation)
                .tilt(tilt)
                .visibleMapWidth(visibleMapWidth)

    /**
     * Parcel values are read back in sequence, so this write order must match the argument order
     * in Creator.createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(pointInZone, flags)
        // fitToScreen is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (fitToScreen) 1 else 0)
        parcel.writeFloat(rotation)
        parcel.writeFloat(tilt)
        parcel.writeFloat(visibleMapWidth)
        parcel.writeString(zoneId)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MapState> {

        override fun createFromParcel(parcel: Parcel): MapState {
            // Kotlin evaluates the arguments left to right, which follows the write order; each !!
            // throws if the parcel yields null.
            return MapState(parcel.readParcelable<PointF>(MapState::class.java.classLoader)!!, parcel.readInt() != 0, parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MapState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MapState> = Creator()

        /**
         * @param position the camera position to be converted and stored
         * @return A MapState holding the given camera position.
         */
        fun fromCameraPosition(position: CameraPosition): MapState {
            return MapState(
                    position.pointInZone,
                    position.fitToScreen,
                    position.rotation,
                    position.tilt,
                    position.visibleMapWidth,
                    position.zone.uuid)
        }
    }
}
