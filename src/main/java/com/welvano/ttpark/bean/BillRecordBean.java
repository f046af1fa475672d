/*
 * Bill record holder that can be passed through a Parcel. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order with the same types: code, tcdd, zflx as int, zje
 * as int, zfzh.
 */
package com.welvano.ttpark.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 账单记录
 */
public class BillRecordBean implements Parcelable{
	public String code;
//	停车地点
	public String tcdd;
//	支付类型
	public int zflx;
//	总金额
	public int zje;
//	支付账号
	public String zfzh;	
	
	public static final Creator<BillRecordBean> CREATOR = new Creator<BillRecordBean>() {
		
		@Override
		public BillRecordBean[] newArray(int size) {
			return new BillRecordBean[size];
		}
		
		@Override
		public BillRecordBean createFromParcel(Parcel source) {
			return new BillRecordBean(source);
		}
	};
	
	/**
	 * Reads the fields in exactly the order writeToParcel writes them; if either side is
	 * reordered, values land in the wrong fields.
	 */
	BillRecordBean(Parcel source){
		this.code = source.readString();
		this.tcdd = source.readString();
		this.zflx = source.readInt();
		this.zje = source.readInt();
		this.zfzh = source.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code);
		dest.writeString(tcdd);
		dest.writeInt(zflx);
		dest.writeInt(zje);
		dest.writeString(zfzh);
	}
	
	@Override
	public String toString() {
		return "BillRecordBean [code=" + code + ", tcdd=" + tcdd + ", zflx=" + zflx + ", zje=" + zje + ", zfzh=" + zfzh
				+ "]";
	}
	
	
}
