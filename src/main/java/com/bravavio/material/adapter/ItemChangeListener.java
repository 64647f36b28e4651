package com.bravavio.material.adapter;

/**
 * A photo cell's delete button in SendCommentsAdapter; the position is the cell's.
 */
public interface ItemChangeListener {
    void onItemUpdated(int position);
}
