package com.bravavio.adapter;

/**
 * Declares nothing of its own beyond AnimatedItemAdapter.
 */
public abstract class BaseHeaderFooterRecyclerViewAdapter extends AnimatedItemAdapter
{
}
