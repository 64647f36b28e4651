package com.bravavio.material.adapter;

/**
 * Row actions of AddressManagerAdapter. Each position is the adapter position, so the header row
 * counts and position 1 is the first address.
 */
public interface AddressSelectListener {
    void onAddClick(int position);

    void onEditClick(int position);

    void onDefaultClick(int position);

    void onDeleteClick(int position);
}
