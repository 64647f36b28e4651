package com.bravavio.material.fragment;

/**
 * The name NoHotFoodDetailFragment gives its host; the same callbacks as FoodDetailHost.
 */
public interface CartRefreshListener extends FoodDetailHost {
}
