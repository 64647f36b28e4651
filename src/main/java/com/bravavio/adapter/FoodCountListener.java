/*
 * Receives a row position together with its new food count, which the button handlers have already
 * clamped.
 */
package com.bravavio.adapter;

public interface FoodCountListener {
    void onFoodIncreased(int position, int count);

    void onFoodDecreased(int position, int count);
}
