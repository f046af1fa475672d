/*
 * Parcel creator for LazyViewPager.SavedState: a state is rebuilt by passing the parcel and class
 * loader to its constructor, and arrays come back empty at the requested size.
 */
package com.welvano.ttpark.view;

import android.os.Parcel;

final class SavedStateCreator implements android.support.v4.os.ParcelableCompatCreatorCallbacks<LazyViewPager.SavedState> {
    @Override
    public LazyViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return newSavedState(in, loader);
    }

    @Override
    public LazyViewPager.SavedState[] newArray(int size) {
        return newSavedStateArray(size);
    }

    public LazyViewPager.SavedState newSavedState(Parcel in, ClassLoader loader) {
        return new LazyViewPager.SavedState(in, loader);
    }

    public LazyViewPager.SavedState[] newSavedStateArray(int size) {
        return new LazyViewPager.SavedState[size];
    }
}
