package com.bravavio.material.activity;

import com.bravavio.customview.SideLetterListener;

class SideBarListener implements SideLetterListener {
    final BuildingChooseActivityMd activity;

    SideBarListener(BuildingChooseActivityMd activity) {
        this.activity = activity;
    }

    @Override
    public void scrollToLetter(String letter) {
        // Only the first character is used. A result of -1 means there is no such section, and
        // nothing scrolls.
        int position = this.activity.adapter.getPositionForSection(letter.charAt(0));
        if (position != -1)
            this.activity.sortListView.setSelection(position);
    }
}
