/*
 * Callback that passes one float step value to its implementer.
 */
package com.welvano.ttpark.view;

public interface OnSlideListener{

	public void onSlide(float step);
	
}
