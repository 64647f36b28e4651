package com.bravavio.material.adapter;

/**
 * A food type row tapped in FoodTypeListAdapter.
 */
public interface FoodTypeClickListener {
    void onItemClick(int position);
}
