package com.bravavio.material.adapter;

/**
 * City spinner changes and business row taps of CityChooseAdapter arrive as separate calls.
 */
public interface CityChangeListener {
    void onCitySelected(int index);

    /**
     * The index is the business's index in the list, the row position minus one.
     */
    void onBusinessSelected(int index);
}
