package com.bravavio.material.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.db.Trip;
import com.bravavio.db.TripDao;

import java.util.Iterator;

class ClearCartConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final CityBusinessChooseActivityMd activity;

    final TripDao tripDao;

    ClearCartConfirmListener(CityBusinessChooseActivityMd activity, TripDao tripDao) {
        this.activity = activity;
        this.tripDao = tripDao;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Only trips of the screen's meal (lunchOrder) are deleted, one row at a time. Null
        // entries are skipped.
        Iterator iterator = this.tripDao.queryBuilder().where(TripDao.Properties.isLunchProperty.eq(this.activity.lunchOrder)).list().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // With the cart cleared, the dialog closes and the new city and business are
                // saved and returned.
                this.activity.dialog.dismiss();
                this.activity.initSwipeBack();
                return;
            }
            Trip trip = (Trip) iterator.next();
            if (trip != null) {
                this.tripDao.delete(trip);
            }
        }
    }
}
