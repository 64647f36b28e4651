package com.bravavio.viewpager;

import android.os.Parcel;

final class SavedStateCreator implements android.support.v4.d.e {

	/**
	 * Both interface methods delegate to the typed helpers below, so they yield SavedState
	 * objects.
	 */
	@Override
	public Object a(Parcel parcel, ClassLoader loader) {
		return this.createSavedState(parcel, loader);
	}

	@Override
	public Object[] a(int size) {
		return this.newSavedStateArray(size);
	}
	
	public ViewPagerCompat.SavedState createSavedState(Parcel parcel, ClassLoader loader){
		return new ViewPagerCompat.SavedState(parcel, loader);
	}
	/**
	 * The new array holds size nulls.
	 */
	public ViewPagerCompat.SavedState[] newSavedStateArray(int size){
		return new ViewPagerCompat.SavedState[size];
	}

}
