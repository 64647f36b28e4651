/*
 * Callback fired with the index of a tapped pager page.
 */
package com.bravavio.adapter;

public interface PagerPageListener {

    void onPageClick(int position);
}
