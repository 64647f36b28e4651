package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.db.Trip;
import com.bravavio.db.TripDao;

import java.util.Iterator;

class AddressDeleteAllListener implements SweetAlertDialog.OnSweetClickListener {

    final AddressManagementActivity activity;

    final TripDao tripDao;

    AddressDeleteAllListener(AddressManagementActivity paramAddressManagementActivity, TripDao paramTripDao) {
        this.activity = paramAddressManagementActivity;
        this.tripDao = paramTripDao;
    }

    @Override
    public void onClick(SweetAlertDialog paramSweetAlertDialog) {
        // Only trips whose lunch flag equals the activity's lunchOrder are removed, one delete per
        // row. Null entries are skipped.
        Iterator localIterator = this.tripDao.queryBuilder().where(TripDao.Properties.isLunchProperty.eq(this.activity.lunchOrder)).list().iterator();
        while (true) {
            if (!localIterator.hasNext()) {
                // This closes the activity's own confirm dialog, not the one passed in, and only
                // after all deletes have run.
                activity.confirmDialog.dismiss();
                activity.saveSelectedAddress();
                return;
            }
            Trip localTrip = (Trip) localIterator.next();
            if (localTrip != null) {
                this.tripDao.delete(localTrip);
            }
        }
    }
}
