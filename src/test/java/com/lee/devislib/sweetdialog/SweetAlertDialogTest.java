/*
 * Checks SweetAlertDialog's button wiring on a plain Robolectric activity. A cancel listener that
 * does not dismiss leaves the dialog showing, a confirm listener that calls dismiss closes it, and
 * with no listener set the confirm button closes the dialog.
 */
package com.lee.devislib.sweetdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bravavio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SweetAlertDialogTest {
	/**
	 * JUnit makes a new test instance per method, so each test gets a fresh activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void confirmAndCancelCallTheirListeners() {
		final List<String> clicks = new ArrayList<String>();
		SweetAlertDialog dialog = new SweetAlertDialog(activity, 3).setTitleText("Delete").setContentText("Sure?")
				.setCancelText("No").setConfirmText("Yes").showCancelButton(true)
				.setCancelClickListener(d -> clicks.add("cancel"))
				.setConfirmClickListener(d -> {
					clicks.add("confirm");
					d.dismiss();
				});
		dialog.show();
		assertEquals("Sure?", ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());

		dialog.findViewById(R.id.cancel_button).performClick();
		// The cancel listener only records the click, so the dialog must still be up.
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.confirm_button).performClick();
		assertEquals("[cancel, confirm]", clicks.toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aButtonWithoutListenerDismisses() {
		SweetAlertDialog dialog = new SweetAlertDialog(activity, 0).setTitleText("Note");
		dialog.show();
		dialog.findViewById(R.id.confirm_button).performClick();
		assertFalse(dialog.isShowing());
	}
}
