/*
 * Holds the description of an accessory (id, name, address, supported services, role, type, state,
 * vendor, product and transport sizes) and carries it across process boundaries as an Android
 * Parcelable. The Parcel constructor and writeToParcel must read and write the fields in the same
 * order. The SSDU size, SPDU size and encryption padding are not part of that layout and start at
 * defaults, so SAAccessoryV2 appends them after the base fields and applies them through the
 * setters. The trailing extra string is read and written only when f.a() returns 71 or more.
 */
package com.samsung.accessory.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class SAAccessory implements Parcelable{
	
	private long id;
	private String name;
	private String address;
	/**
	 * Starts as an empty list, which readList in the constructor fills in place.
	 */
	private List<SAServiceDescription> services = new ArrayList<>();
	private int role;
	private int type;
	private int state;
	private String vendor;
	private String product;
	private int ssduSize;
	private int spduSize;
	private int encryptionPadding;
	private String extra;
	
	SAAccessory(Parcel paramParcel){
		this.id = paramParcel.readLong();
		this.name = paramParcel.readString();
		this.address = paramParcel.readString();
		paramParcel.readList(this.services, SAServiceDescription.class.getClassLoader());
		int i = paramParcel.readInt();
		// Roles above 2 fall back to 0, so a parcel carrying 5 yields role 0. Negative values are
		// kept as read.
		if(i>2)
		{
			this.role = 0;
		}
		else
		{
			this.role = i;
		}
		this.type = paramParcel.readInt();
		i = paramParcel.readInt();
	    // State uses the same clamp with an upper bound of 6: 7 becomes 0 and 6 stays 6.
	    if (i > 6)
	    {
	      this.state = 0;
	    }
	    else
	    {
	      this.state = i;
	    }
	    this.vendor = paramParcel.readString();
		this.product = paramParcel.readString();
		// These three are not read from the parcel. They take defaults here, and SAAccessoryV2
		// replaces them with values it reads after the base fields.
		this.ssduSize = 65529;
	    this.spduSize = 1048576;
		this.encryptionPadding = 0;
	    // Must use the same condition as writeToParcel, or the reader and writer disagree about
	    // whether the extra string is in the stream.
	    if (f.a() >= 71) {
	      this.extra = paramParcel.readString();
	    }
	}
	
	final String getVendor()
	  {
	    return this.vendor;
	  }
	
	final String getAddress()
	  {
	    return this.address;
	  }
	
	final String getName()
	  {
	    return this.name;
	  }

	final String getExtra()
	  {
	    return this.extra;
	  }
	
	public int describeContents()
	  {
	    return 0;
	  }
	
	final List<SAServiceDescription> fetchServices()
	  {
	    List<SAServiceDescription> services = null;
	    if (this.services != null)
	    {
	      services = this.services;
	    } 
	    else
	    {
	      try
	      {
	        SAAdapter adapter = null;
	        a connection = ((SAAdapter)adapter).c();
	        if ((connection != null) && (connection.b() != null))
	        {
	          services = connection.b().getServicesSupported(connection.a(), this.id);
	        }
	      }
	      catch (RemoteException localRemoteException)
	      {
	        localRemoteException.printStackTrace();
	      }
	    }
	    return services;
	  }
	
	final int getEncryptionPadding()
	{
	    return this.encryptionPadding;
	}

	final long getId()
	  {
	    return this.id;
	  }
	
	final List<SAServiceDescription> getServices()
	  {
	    return this.services;
	  }

	final String getProduct()
	  {
	    return this.product;
	  }
	
	final int getSpduSize()
	{
	    return this.spduSize;
	}

	final int getSsduSize()
	{
	    return this.ssduSize;
	}
	
	final int getType()
	{
	    return this.type;
	}
	
	/**
	 * Negative padding is stored as 0, while zero and positive values are kept.
	 */
	final void setEncryptionPadding(int paramInt)
	  {
	    if (paramInt < 0) {
	      this.encryptionPadding = 0;
	    } else {
	      this.encryptionPadding = paramInt;
	    }
	  }
	
	/**
	 * Zero or negative sizes reset to the 1048576 default, so setSpduSize(0) leaves 1048576.
	 */
	final void setSpduSize(int spduSize)
	{
	    if (spduSize <= 0) {
	      this.spduSize = 1048576;
	    } else {
	      this.spduSize = spduSize;
	    }
	}
	
	/**
	 * Zero or negative sizes reset to the 65529 default, so setSsduSize(-1) leaves 65529.
	 */
	final void setSsduSize(int ssduSize)
	{
	    if (ssduSize <= 0) {
	      this.ssduSize = 65529;
	    } else {
	      this.ssduSize = ssduSize;
	    }
	}
	
	public String toString()
	{
		return "ID "+this.id + "Name "+this.name+ "Address "+this.address +
		"List" + services.toString() + "Role "+this.role + "Type "+ this.type+ "State "+this.state+
		" Vendor :" +this.vendor +" Product :"+this.product+" SSDU Sizs :"+this.ssduSize+ " SPDU Size :" + this.spduSize
		+ " Encryption Padding :"+ this.encryptionPadding;
	}

	/**
	 * Writes in exactly the order the Parcel constructor reads. The sizes and padding are omitted
	 * here and left for SAAccessoryV2 to append.
	 */
	public void writeToParcel(Parcel paramParcel, int paramInt)
	  {
	    paramParcel.writeLong(this.id);
	    paramParcel.writeString(this.name);
	    paramParcel.writeString(this.address);
	    paramParcel.writeList(this.services);
	    paramParcel.writeInt(this.role);
	    paramParcel.writeInt(this.type);
	    paramParcel.writeInt(this.state);
	    paramParcel.writeString(this.vendor);
	    paramParcel.writeString(this.product);
	    if (f.a() >= 71) {
	        paramParcel.writeString(this.extra);
	      }
	    }
	
	/**
	 * Assigned in the static initializer below, so it is set as soon as the class is initialized.
	 */
	public static final android.os.Parcelable.Creator<SAAccessory> CREATOR;
	
	  static
	  {
	    com.samsung.android.sdk.accessory.a.a = new b();
	    CREATOR = new Parcelable.Creator<SAAccessory>()
	    {
	      public SAAccessory createFromParcel(Parcel parcel)
	      {
	        return new SAAccessory(parcel);
	      }

	      public SAAccessory[] newArray(int size)
	      {
	        return new SAAccessory[size];
	      }
	    };
	  }	
}
