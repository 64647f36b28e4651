/*
 * Side letter index handler that jumps the building list to the first row of the tapped letter's
 * section.
 */
package com.bravavio.activity;

import com.bravavio.customview.SideLetterListener;

class BuildingSectionListener implements SideLetterListener {
    final BuildingChooseActivity activity;

    BuildingSectionListener(BuildingChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void scrollToLetter(String letter) {
        // Only the first character counts; -1 means that letter has no section, and the list stays
        // where it is.
        int i = this.activity.sortAdapter.getPositionForSection(letter.charAt(0));
        if (i != -1)
            this.activity.sortListView.setSelection(i);
    }
}
