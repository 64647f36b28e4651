/*
 * Exercises the ConfirmDialog singleton through its two-button, optional-button and price
 * variants, finding views in the latest shown dialog through ShadowDialog. A Codes recorder
 * captures each onResult call. A button tap reports its own code first, 146 for confirm or 145 for
 * cancel, and the close that follows reports 145. Because the singleton outlives each test,
 * tearDown dismisses it and drains the main looper, so one test's dialog cannot be the latest in
 * the next.
 */
package com.bravavio.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bravavio.R;
import com.lee.devislib.callback.DialogCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The confirm dialogs report each button, and every close, to the caller's callback. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    private Activity activity;

    /** Records the result codes (and bundles) a dialog reports. */
    static final class Codes implements DialogCallback {
        /**
         * Codes and bundles are appended together, so index i of each list belongs to the same
         * callback.
         */
        final List<Integer> codes = new ArrayList<>();
        final List<Bundle> data = new ArrayList<>();

        @Override
        public void onResult(int code, Bundle bundle) {
            codes.add(code);
            data.add(bundle);
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The dialog is one instance for the whole run: close what a test left open. */
    @After
    public void tearDown() {
        ConfirmDialog.getInstance().dismissDialog();
        // Idling lets any dismissal work posted to the main looper run before the next test
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * MealTimeDialogTest shares this helper. It clicks a view of the most recent dialog, then
     * idles the main looper so that callbacks posted by the click, including the close report,
     * arrive before the caller asserts.
     */
    static void click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoButtonDialogReportsConfirm146AndCancel145ThenClose145() {
        Codes confirm = new Codes();
        ConfirmDialog.getInstance().showTwoButtonDialog(activity, "T", "S", "no", "yes", confirm);
        View title = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_title);
        assertEquals("T", ((TextView) title).getText().toString());
        shadowOf(Looper.getMainLooper()).idle(); // laid out
        assertEquals(280, ((View) title.getParent()).getWidth()); // the layout's width (280dp at mdpi)
        click(R.id.confirm_dialog_confirm);
        // Confirm reports 146, then the dismissal reports 145, and the dialog is no longer
        // showing.
        assertEquals(Arrays.asList(146, 145), confirm.codes);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        Codes cancel = new Codes();
        ConfirmDialog.getInstance().showTwoButtonDialog(activity, "T", "S", "no", "yes", cancel);
        click(R.id.confirm_dialog_cancel);
        assertEquals(Arrays.asList(145, 145), cancel.codes);
    }

    @Test
    public void optionalDialogWithCancelFlagShowsOnlyConfirm() {
        Codes codes = new Codes();
        // With the flag true the cancel button is GONE. With false both buttons show, and cancel
        // reports 145 first.
        ConfirmDialog.getInstance().showOptionalButtonDialog(activity, "T", "S", "no", "yes", codes, true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.confirm_dialog_cancel).getVisibility());
        click(R.id.confirm_dialog_confirm);
        assertEquals(Integer.valueOf(146), codes.codes.get(0));

        Codes both = new Codes();
        ConfirmDialog.getInstance().showOptionalButtonDialog(activity, "T", "S", "no", "yes", both, false);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_cancel).getVisibility());
        click(R.id.confirm_dialog_cancel);
        assertEquals(Integer.valueOf(145), both.codes.get(0));
    }

    @Test
    public void priceDialogShowsYuanAndConfirms146() {
        Codes codes = new Codes();
        // The price string is shown with "元" appended, so "12.5" becomes "12.5元".
        ConfirmDialog.getInstance().showPriceDialog(activity, "12.5", codes);
        assertEquals("12.5元", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_price_text)).getText().toString());
        click(R.id.confirm_dialog_confirm);
        assertEquals(Arrays.asList(146, 145), codes.codes);
    }

    @Test
    public void newDialogClosesTheOldOneWithoutAnsweringTheNewCaller() {
        Codes first = new Codes();
        Codes second = new Codes();
        ConfirmDialog.getInstance().showTwoButtonDialog(activity, "A", "", "no", "yes", first);
        Dialog old = ShadowDialog.getLatestDialog();
        // Showing a second dialog dismisses the first without calling either callback, so the
        // first caller never gets a result.
        ConfirmDialog.getInstance().showTwoButtonDialog(activity, "B", "", "no", "yes", second);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!old.isShowing());
        assertTrue(first.codes.isEmpty());
        assertTrue(second.codes.isEmpty());
    }
}
