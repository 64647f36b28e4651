/*
 * Confirm handler for the city and business choice screen that deletes every stored trip matching
 * the activity's isLunch flag, one DAO delete per row, then hands back to the activity.
 */
package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.db.Trip;
import com.bravavio.db.TripDao;

import java.util.Iterator;

class CityBusinessClearListener implements SweetAlertDialog.OnSweetClickListener {
    final CityBusinessChooseActivity activity;

    final TripDao tripDao;

    CityBusinessClearListener(CityBusinessChooseActivity activity, TripDao tripDao) {
        this.activity = activity;
        this.tripDao = tripDao;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        Iterator iterator = this.tripDao.queryBuilder().where(TripDao.Properties.isLunchProperty.eq(this.activity.isLunch)).list().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // The activity's dialog is closed and the selected address saved only after all deletes.
                this.activity.dialog.dismiss();
                this.activity.saveSelectedAddress();
                return;
            }
            Trip trip = (Trip) iterator.next();
            // Null rows are skipped rather than passed to delete; the remaining trips are removed
            // one at a time.
            if (trip != null) {
                this.tripDao.delete(trip);
            }
        }
    }
}
