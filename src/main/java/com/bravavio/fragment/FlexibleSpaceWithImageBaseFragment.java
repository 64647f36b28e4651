/*
 * Empty abstract fragment base, generic in S, that puts the observable scroll view callback
 * interface on top of BaseFragment.
 */
package com.bravavio.fragment;

import com.lee.devislib.observablescrollview.ObservableScrollViewCallbacks;

public abstract class FlexibleSpaceWithImageBaseFragment<S extends Object>
		extends BaseFragment implements ObservableScrollViewCallbacks {
}
