/*
 * Callback for city choices: a spinner selection and a tapped city row.
 */
package com.bravavio.adapter;

public interface OnCitySelectListener {
    void onCitySelected(int position);

    void onCityClick(int position);
}
