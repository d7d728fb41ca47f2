/*
 * Wraps an SAAccessory for parceling, adding a leading version string and the transport settings
 * that the base layout omits. writeToParcel emits the version, the base fields, then SSDU size,
 * SPDU size and padding. createFromParcel reads them back in that order, discards the version and
 * passes the three ints through the setters, which replace non-positive sizes with defaults.
 */
package com.samsung.accessory.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class SAAccessoryV2
  implements Parcelable
{

	  private SAAccessory accessory;
	  
	  public SAAccessoryV2(SAAccessory paramSAAccessory)
	  {
	    this.accessory = paramSAAccessory;
	  }
	  
	  public final SAAccessory getAccessory()
	  {
	    return this.accessory;
	  }
	  
	  public int describeContents()
	  {
	    return 0;
	  }
	  
	  public void writeToParcel(Parcel paramParcel, int paramInt)
	  {
		   
		 paramParcel.writeString("2.2.2");
	    // With a null accessory only the version string is written, and an error is logged.
	    if (this.accessory != null)
	    {
	      this.accessory.writeToParcel(paramParcel, paramInt);
	      paramParcel.writeInt(this.accessory.getSsduSize());
	      paramParcel.writeInt(this.accessory.getSpduSize());
	      paramParcel.writeInt(this.accessory.getEncryptionPadding());
	    }
	    else
	    {
	      android.util.Log.e("SAAccessoryV2", "Write to parcel failed! Accessory instance is null");
	    }
	  }
	  
	  public static final android.os.Parcelable.Creator<SAAccessoryV2> CREATOR = new Parcelable.Creator<SAAccessoryV2>()
	  {
	    public SAAccessoryV2 createFromParcel(Parcel parcel)
	    {
	      // Version string written ahead of the accessory data
	      parcel.readString();
	      SAAccessory accessory = new SAAccessory(parcel);
	      accessory.setSsduSize(parcel.readInt());
	      accessory.setSpduSize(parcel.readInt());
	      // The order of these three reads must match the three writeInt calls in writeToParcel.
	      accessory.setEncryptionPadding(parcel.readInt());
	      return new SAAccessoryV2(accessory);
	    }

	    public SAAccessoryV2[] newArray(int size)
	    {
	      return new SAAccessoryV2[size];
	    }
	  };

	  
	}
