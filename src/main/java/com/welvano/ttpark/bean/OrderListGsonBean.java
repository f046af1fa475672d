/*
 * Holder for one page of an order list reply: a code, the page's start index and size, both as
 * strings, and the orders themselves. Each OrderInfoBean carries one order's garage, plate, times,
 * status codes, payment details, ids and image paths, all as strings. It can travel through a
 * Parcel, whose writer and reader must handle the seventeen string fields in the same order.
 */
package com.welvano.ttpark.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单列表信息GSON对应的JavaBean
 */
public class OrderListGsonBean {
	public String code;
	// orderList 的开始序号
	public String start;
	// orderList 的长度
	public String size;
	public List<OrderInfoBean> orderList;

	@Override
	public String toString() {
		return "OrderListGsonBean{" +
				"code='" + code + '\'' +
				", start='" + start + '\'' +
				", size='" + size + '\'' +
				", orderList=" + orderList +
				'}';
	}

	/**
	 * Declared static so it can hold the static CREATOR and be built without an enclosing list
	 * bean; the public no-arg constructor lets it be filled field by field.
	 */
	public static class OrderInfoBean implements Parcelable {
		// 停车场地址
		public String tckdz;
		// 停车场名称
		public String tckmc;
		// 车牌号码
		public String cphm;
		// 开始时间
		public String kssj;
		// 最后缴费时间
		public String jfsj;
		// 结束时间
		public String jssj;
		// 停车时长
		public String tcsc;
		// 车位编号
		public String cwbh;
		// 订单状态 0：待支付 1：已支付且正在停车 2：已支付且停车结束 3：终止，取消 4：已删除 5：已离场，未支付
		// 这里只会是0,1,3 3包括主动取消和订单失效
		public String ddzt;
		// 最后支付时间
		public String zfsj;
		// 支付类型
		public String zflx;
		// 停车费用
		public String tcfy;
		// 申诉状态 申诉状态 0：未申诉或已撤销 1：等待官方审核 2：通过 3：拒绝 4：等待用户审核 5：通过 6：拒绝 7.已提交申诉，等待巡检员处理
		public String sszt;
		// 订单id
		public String ddid;
		public String zdid;
		//入位图片
		public String rwtp;
		//车位图片
		public String cwtp;

		public OrderInfoBean() {

		}

		public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
			@Override
			public OrderInfoBean createFromParcel(Parcel source) {
				return new OrderInfoBean(source);
			}

			@Override
			public OrderInfoBean[] newArray(int size) {
				return new OrderInfoBean[size];
			}
		};

		/**
		 * Reads seventeen strings in writeToParcel's order; a new field must be added at the same
		 * position on both sides, or each later field takes its neighbour's value.
		 */
		OrderInfoBean(Parcel source) {
			this.tckdz = source.readString();
			this.tckmc = source.readString();
			this.cphm = source.readString();
			this.kssj = source.readString();
			this.jfsj = source.readString();
			this.jssj = source.readString();
			this.tcsc = source.readString();
			this.cwbh = source.readString();
			this.ddzt = source.readString();
			this.zfsj = source.readString();
			this.zflx = source.readString();
			this.tcfy = source.readString();
			this.sszt = source.readString();
			this.ddid = source.readString();
			this.zdid = source.readString();
			this.rwtp = source.readString();
			this.cwtp = source.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public String toString() {
			return "OrderInfoBean [tckdz=" + tckdz + ", tckmc=" + tckmc + ", cphm=" + cphm + ", kssj=" + kssj
					+ ", jfsj=" + jfsj + ", jssj=" + jssj + ", tcsc=" + tcsc + ", cwbh=" + cwbh + ", ddzt=" + ddzt
					+ ", zfsj=" + zfsj + ", zflx=" + zflx + ", tcfy=" + tcfy + ", sszt=" + sszt + ", ddid=" + ddid
					+ ", zdid=" + zdid + ", rwtp=" + rwtp + ", cwtp=" + cwtp + "]";
		}

		/**
		 * Every field goes through writeString, which accepts null, so null fields come back as
		 * null after the round trip.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(tckdz);
			dest.writeString(tckmc);
			dest.writeString(cphm);
			dest.writeString(kssj);
			dest.writeString(jfsj);
			dest.writeString(jssj);
			dest.writeString(tcsc);
			dest.writeString(cwbh);
			dest.writeString(ddzt);
			dest.writeString(zfsj);
			dest.writeString(zflx);
			dest.writeString(tcfy);
			dest.writeString(sszt);
			dest.writeString(ddid);
			dest.writeString(zdid);
			dest.writeString(rwtp);
			dest.writeString(cwtp);
		}
	}
}
