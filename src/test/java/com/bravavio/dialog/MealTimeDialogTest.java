/*
 * Opens the MealTimeDialog singleton with lunch and dinner windows set on an OrderChoose, then
 * checks the result bundle that its confirm button reports. Each window is split into half-hour
 * slots in a spinner, lunch first, so two one-hour windows make four entries. Selecting an entry
 * switches the title to that slot's meal. setUp pins the default zone to UTC so slot labels and
 * the date are fixed, and tearDown restores the zone after dismissing the dialog.
 */
package com.bravavio.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.model.OrderChoose;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.TimeZone;

/** The meal time dialog reports the chosen half-hour slot, its meal and the delivery date. */
@RunWith(RobolectricTestRunner.class)
public class MealTimeDialogTest {
    /**
     * This is captured when the test instance is made, before setUp changes the default, so
     * tearDown can restore the zone the run started with.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Activity activity;
    private OrderChoose choose;

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        choose = new OrderChoose();
        choose.setStarttime_1("1797505200"); // 2026-12-17 11:00 UTC, lunch until 12:00
        // Each window spans 3600 seconds, one hour, so each yields two half-hour slots.
        choose.setEndtime_1("1797508800");
        choose.setStarttime_2("1797526800"); // dinner 17:00 to 18:00
        choose.setEndtime_2("1797530400");
    }

    @After
    public void tearDown() {
        MealTimeDialog.getInstance().dismissDialog();
        shadowOf(Looper.getMainLooper()).idle();
        TimeZone.setDefault(zone);
    }

    @Test
    public void confirmReportsTheChosenDinnerSlotWithItsBundle() {
        ConfirmDialogTest.Codes codes = new ConfirmDialogTest.Codes();
        MealTimeDialog.getInstance().show(activity, choose, codes);
        Spinner spinner = (Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.meal_time_item_spinner);
        assertEquals(4, spinner.getCount());
        // Third slot: the first dinner half hour.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 2, 2);
        TextView title = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.meal_time_dialog_title);
        assertEquals("晚饭", title.getText().toString());

        ConfirmDialogTest.click(R.id.meal_time_dialog_confirm);
        // The confirm reports 146 with the bundle, then the close reports 145; only the first
        // callback's bundle is read.
        assertEquals(Arrays.asList(146, 145), codes.codes);
        Bundle bundle = codes.data.get(0);
        // Slot 2 starts at the dinner start and spans 1800 seconds. Its "time" pair is that start
        // and the start plus 1800, both as strings, and isLunch is false.
        assertEquals("17:00--17:30", bundle.getString("timeItemString"));
        assertArrayEquals(new String[]{"1797526800", "1797528600"}, bundle.getStringArray("time"));
        assertEquals("2026-12-17", bundle.getString("date"));
        assertFalse(bundle.getBoolean("isLunch"));
    }

    @Test
    public void lunchSlotAndCancel() {
        ConfirmDialogTest.Codes codes = new ConfirmDialogTest.Codes();
        MealTimeDialog.getInstance().show(activity, choose, codes);
        Spinner spinner = (Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.meal_time_item_spinner);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        ConfirmDialogTest.click(R.id.meal_time_dialog_confirm);
        Bundle bundle = codes.data.get(0);
        // Slot 1 is the second lunch half hour, 11:30 to 12:00, so isLunch is true.
        assertEquals("11:30--12:00", bundle.getString("timeItemString"));
        assertEquals(true, bundle.getBoolean("isLunch"));

        ConfirmDialogTest.Codes cancel = new ConfirmDialogTest.Codes();
        MealTimeDialog.getInstance().show(activity, choose, cancel);
        ConfirmDialogTest.click(R.id.meal_time_dialog_cancel);
        assertEquals(Arrays.asList(145, 145), cancel.codes);
        // Cancel reports 145 with a null bundle, then the close reports 145 again.
        assertNull(cancel.data.get(0));
    }

    @Test
    public void windowsWithoutSlotsShowNoDialog() {
        // Setting each end equal to its start gives both windows zero length, so there are no
        // slots and show() opens no dialog.
        choose.setEndtime_1(choose.getStarttime_1());
        choose.setEndtime_2(choose.getStarttime_2());
        MealTimeDialog.getInstance().show(activity, choose, new ConfirmDialogTest.Codes());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
