package com.bravavio.adapter;

/**
 * Receives the position of a tapped food package card.
 */
public interface FoodPackageItemListener {
    void onPackageClick(int position);
}
