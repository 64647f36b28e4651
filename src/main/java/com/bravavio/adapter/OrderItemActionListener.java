package com.bravavio.adapter;

/**
 * Row actions of AddressManagerAdapter; each receives the adapter position (the header is 0).
 */
public interface OrderItemActionListener {
    void onAddClick(int position);

    void onMinusClick(int position);

    void onEditClick(int position);

    void onDeleteClick(int position);
}
