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
        // depends on what f returns.
        if (this.activity.drawerLayout.f(8388611)) {
            this.activity.drawerLayout.e(8388611);
        }
        else {
            this.activity.drawerLayout.d(8388611);
        }
    }
}
