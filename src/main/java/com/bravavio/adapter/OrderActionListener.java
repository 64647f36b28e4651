/*
 * Two callbacks, each given a row position, for a row's primary and secondary buttons.
 */
package com.bravavio.adapter;

public interface OrderActionListener {
    void onPrimaryAction(int position);

    void onSecondaryAction(int position);
}
