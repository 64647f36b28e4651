/*
 * Callback told the index of an image removed from the comment list.
 */
package com.bravavio.adapter;

public interface OnCommentRemovedListener {

    void onItemRemoved(int position);
}
