/*
 * Confirm-button handler that clears stored trips for the current lunch flag, then closes the
 * activity's confirm dialog and saves the selected address. The activity supplies lunchOrder and
 * confirmDialog, and the DAO is passed in by whoever builds the listener.
 */
package com.bravavio.activity;

import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.db.Trip;
import com.bravavio.db.TripDao;

import java.util.Iterator;

class AddressDeleteAllListener implements SweetAlertDialog.OnSweetClickListener {

    final AddressManagementActivity activity;

    final TripDao tripDao;

    AddressDeleteAllListener(AddressManagementActivity activity, TripDao tripDao) {
        this.activity = activity;
        this.tripDao = tripDao;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // Only trips whose lunch flag equals the activity's lunchOrder are removed, one delete per
        // row. Null entries are skipped.
        Iterator iterator = this.tripDao.queryBuilder().where(TripDao.Properties.isLunchProperty.eq(this.activity.lunchOrder)).list().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // Cleanup runs only once the iterator is exhausted, so saveSelectedAddress sees
                // the table after every matching delete; if the query returns no rows it runs
                // straight away.
                activity.confirmDialog.dismiss();
                activity.saveSelectedAddress();
                return;
            }
            Trip trip = (Trip) iterator.next();
            if (trip != null) {
                this.tripDao.delete(trip);
            }
        }
    }
}
