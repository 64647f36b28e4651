package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.db.Trip;
import com.bravavio.db.TripDao;

import java.util.Iterator;

class CityBusinessClearListener implements SweetAlertDialog.OnSweetClickListener {
    final CityBusinessChooseActivity activity;

    final TripDao tripDao;

    CityBusinessClearListener(CityBusinessChooseActivity paramCityBusinessChooseActivity, TripDao paramTripDao) {
        this.activity = paramCityBusinessChooseActivity;
        this.tripDao = paramTripDao;
    }

    @Override
    public void onClick(SweetAlertDialog paramSweetAlertDialog) {
        // Only trips whose lunch flag equals the activity's isLunch are deleted, one row at a
        // time. Null entries are skipped.
        Iterator localIterator = this.tripDao.queryBuilder().where(TripDao.Properties.isLunchProperty.eq(this.activity.isLunch)).list().iterator();
        while (true) {
            if (!localIterator.hasNext()) {
                // The activity's dialog is closed and the selected address saved only after all deletes.
                this.activity.dialog.dismiss();
                this.activity.saveSelectedAddress();
                return;
            }
            Trip localTrip = (Trip) localIterator.next();
            if (localTrip != null) {
                this.tripDao.delete(localTrip);
            }
        }
    }
}
