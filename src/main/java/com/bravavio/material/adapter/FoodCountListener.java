package com.bravavio.material.adapter;

/**
 * Row actions of HotFoodDetailViewAdapter. onIncrease and onDecrease get the data index; the click
 * calls get the adapter position, which counts the header row.
 */
public interface FoodCountListener {
    void onIncrease(int position);

    void onDecrease(int position);

    /**
     * The comment count was tapped.
     */
    void onAvatarClick(int position);

    /**
     * The row, name, sale count or hometown was tapped.
     */
    void onNicknameClick(int position);
}
