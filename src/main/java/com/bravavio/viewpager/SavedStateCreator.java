/*
 * Rebuilds ViewPagerCompat.SavedState instances from a parcel for the support-library parcelable
 * creator. It passes the class loader through to the SavedState constructor and allocates typed
 * arrays on request.
 */
package com.bravavio.viewpager;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks {

	@Override
	public Object createFromParcel(Parcel parcel, ClassLoader loader) {
		return this.createSavedState(parcel, loader);
	}

	@Override
	public Object[] newArray(int size) {
		// The slots of the returned array start null.
		return this.newSavedStateArray(size);
	}
	
	public ViewPagerCompat.SavedState createSavedState(Parcel parcel, ClassLoader loader){
		return new ViewPagerCompat.SavedState(parcel, loader);
	}
	public ViewPagerCompat.SavedState[] newSavedStateArray(int size){
		return new ViewPagerCompat.SavedState[size];
	}

}
