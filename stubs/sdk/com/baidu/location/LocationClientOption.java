// Stand-in for the Baidu location SDK's LocationClientOption (only the scan span matters to the stand-in device).
package com.baidu.location;

public class LocationClientOption {

	private int scanSpan;

	public void setOpenGps(boolean openGps) {
	}

	public void setCoorType(String coorType) {
	}

	/** 城市总是给出 */
	public void setIsNeedAddress(boolean isNeedAddress) {
	}

	/** 定位间隔（毫秒）；小于 1000 时只定位一次 */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public int getScanSpan() {
		return scanSpan;
	}
}
