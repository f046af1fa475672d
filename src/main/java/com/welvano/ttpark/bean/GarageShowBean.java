/*
 * Parcelable holder for the garage info that is shown: name, jl, remaining spaces, fl and
 * coordinates. The public no-arg constructor is for filling the fields directly, and CREATOR uses
 * the Parcel constructor.
 */
package com.welvano.ttpark.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 停车场展示信息
 */
public class GarageShowBean implements Parcelable {
	public String tckmc;
	public int jl;
	public int sysl;
	public float fl;
	public double lat;
	public double lng;
	public static final Creator<GarageShowBean> CREATOR = new Creator<GarageShowBean>() {

		@Override
		public GarageShowBean createFromParcel(Parcel source) {
			return new GarageShowBean(source);
		}

		@Override
		public GarageShowBean[] newArray(int size) {
			return new GarageShowBean[size];
		}
	};

	public GarageShowBean() {
		super();
	}

	/**
	 * Reads in writeToParcel's order: string, int, int, float, double, double; any mismatch shifts
	 * every later value.
	 */
	GarageShowBean(Parcel source) {
		this.tckmc = source.readString();
		this.jl = source.readInt();
		this.sysl = source.readInt();
		this.fl = source.readFloat();
		this.lat = source.readDouble();
		this.lng = source.readDouble();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(tckmc);
		dest.writeInt(jl);
		dest.writeInt(sysl);
		dest.writeFloat(fl);
		dest.writeDouble(lat);
		dest.writeDouble(lng);
	}

	@Override
	public String toString() {
		return "GarageShowBean [tckmc=" + tckmc + ", jl=" + jl + ", sysl=" + sysl + ", fl=" + fl + ", lat=" + lat
				+ ", lng=" + lng + "]";
	}

}
