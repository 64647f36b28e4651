package com.bravavio.material.adapter;

/**
 * Photo button of a comment row in CmtAuntAdapter.
 */
public interface CommentActionListener {
    void onImageSlotClicked(int position);
}
