package com.bravavio.material.activity;

import android.view.Gravity;
import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final MdMainActivityMdNoSwipe activity;

    NavigationClickListener(final MdMainActivityMdNoSwipe activity) {
        this.activity = activity;
    }

    /**
     * The toolbar's navigation icon toggles the drawer: an open drawer closes, a closed one opens.
     */
    @Override
    public void onClick(final View view) {
        if (this.activity.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.activity.drawerLayout.closeDrawer(Gravity.START);
        } else {
            this.activity.drawerLayout.openDrawer(Gravity.START);
        }
    }
}
