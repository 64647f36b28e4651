package com.bravavio.material.fragment;

/**
 * Host of the food detail pages: a changed cart count makes it recount the cart. The host
 * implements initSwipeBack; the pages call onCountChanged or refreshCart.
 */
public interface FoodDetailHost {
	void initSwipeBack();

	default void onCountChanged() {
		initSwipeBack();
	}

	default void refreshCart() {
		initSwipeBack();
	}
}
