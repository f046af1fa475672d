/*
 * Holder for a garage list reply: a code plus a list of GarageBean entries. Each entry carries two
 * counts, coordinates, an address, a name, an image path, a monthly price and a district.
 * GarageBean can travel through a Parcel, and its writer and reader must stay in step on field
 * order and types.
 */
package com.welvano.ttpark.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 停车场标记
 */
public class GarageGsonBean {
	public String code;
	public ArrayList<GarageBean> garageList;

	@Override
	public String toString() {
		return "GarageGsonBean [code=" + code + ", garageList=" + garageList + "]";
	}

	/**
	 * Declared static so it can hold the static CREATOR field and be created without an enclosing
	 * GarageGsonBean.
	 */
	public static class GarageBean implements Parcelable {
		// 可预订停车位
		public int bwsl;
		// 剩余车位
		public int sysl;
		// 纬度
		public double lat;
		// 经度
		public double lng;
		// 地址
		public String dz;
		// 停车场名称
		public String tckmc;
		// 图片地址
		public String tp;
		// 月度底价
		public int yddj;
		// 所在行政区
		public String szxzq;
		public String jg;

		public static final Creator<GarageBean> CREATOR = new Creator<GarageBean>() {

			@Override
			public GarageBean createFromParcel(Parcel source) {
				return new GarageBean(source);
			}

			@Override
			public GarageBean[] newArray(int size) {
				return new GarageBean[size];
			}
		};

		/**
		 * Order and types must match writeToParcel exactly: two ints, two doubles, three strings,
		 * the int yddj, then szxzq and jg as strings.
		 */
		GarageBean(Parcel source) {
			this.bwsl = source.readInt();
			this.sysl = source.readInt();
			this.lat = source.readDouble();
			this.lng = source.readDouble();
			this.dz = source.readString();
			this.tckmc = source.readString();
			this.tp = source.readString();
			this.yddj = source.readInt();
			this.szxzq = source.readString();
			this.jg = source.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(bwsl);
			dest.writeInt(sysl);
			dest.writeDouble(lat);
			dest.writeDouble(lng);
			dest.writeString(dz);
			dest.writeString(tckmc);
			dest.writeString(tp);
			dest.writeInt(yddj);
			dest.writeString(szxzq);
			dest.writeString(jg);
		}

		@Override
		public String toString() {
			return "GarageBean [bwsl=" + bwsl + ", sysl=" + sysl + ", lat=" + lat + ", lng=" + lng + ", dz=" + dz
					+ ", tckmc=" + tckmc + ", tp=" + tp + ", yddj=" + yddj + ", szxzq=" + szxzq + "]";
		}

	}
}
