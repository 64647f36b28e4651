package com.bravavio.activity;

import android.view.View;

class DrawerToggleListener implements View.OnClickListener {
    final MainActivity activity;

    DrawerToggleListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // All three drawer calls take the same gravity value, 8388611 (Gravity.START). The branch
        // depends on whether the drawer is open.
        if (this.activity.drawerLayout.isDrawerOpen(8388611)) {
            this.activity.drawerLayout.closeDrawer(8388611);
        }
        else {
            this.activity.drawerLayout.openDrawer(8388611);
        }
    }
}
