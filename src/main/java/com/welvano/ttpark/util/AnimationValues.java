package com.welvano.ttpark.util;

import android.animation.PropertyValuesHolder;

/**
 * Animation values
 * 
 */
public class AnimationValues {

	/**
	 * Create rotation property holder
	 * 
	 * @param values
	 * @return property holder
	 */
	public static PropertyValuesHolder createRotation(final float... values) {
		// "rotation" must match the View setter setRotation; the values become the animation
		// keyframes, in degrees.
		return PropertyValuesHolder.ofFloat("rotation", values);
	}

	/**
	 * Create translation x property holder
	 * 
	 * @param values
	 * @return property holder
	 */
	public static PropertyValuesHolder createTranslationX(
			final float... values) {
		// "translationX" drives View.setTranslationX, an offset in pixels from the laid-out
		// position.
		return PropertyValuesHolder.ofFloat("translationX", values);
	}

	/**
	 * Create translation y property holder
	 * 
	 * @param values
	 * @return property holder
	 */
	public static PropertyValuesHolder createTranslationY(
			final float... values) {
		return PropertyValuesHolder.ofFloat("translationY", values);
	}

}
