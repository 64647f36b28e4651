package com.bravavio.adapter;

/**
 * Row actions of the food type lists; each receives the row position fixed at bind time.
 */
public interface FoodTypeActionListener {
    void onAddClick(int position);

    void onMinusClick(int position);

    void onEditClick(int position);

    void onDeleteClick(int position);
}
