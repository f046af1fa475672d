/*
 * Holds a paged order response: a result code, size and start values as strings, and a list of
 * OrderPageList entries. Each entry is Parcelable, so it can be packed into a Parcel and rebuilt
 * through CREATOR. writeToParcel and the Parcel constructor must handle the seven fields in the
 * same order, strings and ints alike, or values land in the wrong fields.
 */
package com.welvano.ttpark.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单信息的javabean
 */
public class OrderRecordBean {

    public String code;
    public String size;
    public String startNum;
    public List<OrderPageList> pageList;

    public static class OrderPageList implements Parcelable {

        public String id;
        public String cphm;
        /**
         * 支付时间 String
         */
        public String zfsj;

        /**
         * 创建时间
         */
        public String cjsj;

        /**
         * 总金额
         */
        public int zje;

        /**
         * 停车记录
         */
        public String tcjl;

        /**
         * 支付状态
         */
        public int zt;

        /**
         * Reads the fields in the exact order writeToParcel writes them: id, cphm, zfsj, cjsj,
         * zje, tcjl, zt.
         */
        OrderPageList(Parcel parcel) {
            id = parcel.readString();
            cphm = parcel.readString();
            zfsj = parcel.readString();
            cjsj = parcel.readString();
            zje = parcel.readInt();
            tcjl = parcel.readString();
            zt = parcel.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(cphm);
            dest.writeString(zfsj);
            dest.writeString(cjsj);
            dest.writeInt(zje);
            dest.writeString(tcjl);
            dest.writeInt(zt);
        }

        /**
         * Android looks up this static CREATOR field by name when unparceling, and
         * createFromParcel delegates to the Parcel constructor.
         */
        public static final Creator<OrderPageList> CREATOR = new Creator<OrderPageList>() {
            @Override
            public OrderPageList createFromParcel(Parcel source) {
                return new OrderPageList(source);
            }

            @Override
            public OrderPageList[] newArray(int size) {
                return new OrderPageList[size];
            }
        };

        @Override
        public String toString() {
            return "OrderPageList [id=" + id + "" + cphm + "" + zfsj + "" + cjsj + "" + zje
                    + "" + tcjl + "" + zt + "]";
        }
    }

}
