/*
 * Shows one full-screen, focusable mask popup over an activity and reports its closing to a
 * caller-supplied DialogCallback. A single shared instance holds the current PopupWindow and
 * callback. showFullScreenPopup builds and shows the window, and a tap on a mark view calls
 * hideFullScreenPopup through FullScreenPopupClickListener. Every dismissal, whether by tap, back
 * key or a later show, runs FullScreenPopupDismissListener, which reads callback at that moment.
 */
package com.bravavio.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lee.devislib.callback.DialogCallback;
import com.bravavio.R;
import com.bravavio.util.AppUtils;

public class FullScreenPopup {

	/**
	 * Lazily created by getInstance; the synchronized modifier keeps two threads from each
	 * building an instance.
	 */
	private static FullScreenPopup	instance		= null;
	/**
	 * The window this instance currently shows; null when nothing is shown, so hideFullScreenPopup
	 * can be called any number of times.
	 */
	private PopupWindow				popupWindow;
	private View.OnClickListener	clickListener	= new FullScreenPopupClickListener(this);
	private View					contentView;
	private Context					context;
	/**
	 * Package-private so the dismiss listener can read it; each show replaces it.
	 */
	DialogCallback					callback;

	private FullScreenPopup() {

	}

	public synchronized static FullScreenPopup getInstance() {
		if (instance == null) {
			instance = new FullScreenPopup();
		}
		return instance;
	}

	/**
	 * Does nothing at all when activity is null, so no window is created and no callback is
	 * stored.
	 */
	public void showFullScreenPopup(Activity activity, int markViewHeigh, int markViewImg1, int markViewImg2, DialogCallback listener) {
		if (activity != null) {
			// Any earlier popup is closed first, so its result goes to its own listener.
			hideFullScreenPopup();
			callback = listener;
			this.context = activity;
			AppUtils.hideKeyboard(activity, activity.getWindow().getDecorView());

			LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
			contentView = mLayoutInflater.inflate(R.layout.fullscreen_mask, null);
			// modify mask view heigh
			View maskView = contentView.findViewById(R.id.markview);
			// markViewHeigh is taken in pixels and becomes the mask view's height, while its width
			// fills the parent.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, markViewHeigh);
			maskView.setLayoutParams(layoutParams);

			RelativeLayout markLayout1 = (RelativeLayout) contentView.findViewById(R.id.mark_top);
			RelativeLayout markLayout2 = (RelativeLayout) contentView.findViewById(R.id.tv_post_comment);
			RelativeLayout markLayout3 = (RelativeLayout) contentView.findViewById(R.id.mark_bottom);
			RelativeLayout markImg4 = (RelativeLayout) contentView.findViewById(R.id.mark_bottom);

			// All mark views share one listener, which tells them apart by view id.
			markLayout1.setOnClickListener(clickListener);
			markLayout2.setOnClickListener(clickListener);
			markLayout3.setOnClickListener(clickListener);
			markImg4.setOnClickListener(clickListener);

			hideFullScreenPopup();

			// MATCH_PARENT in both directions makes the popup cover the window, and focusable true
			// lets it take the back key; with the background drawable set, back and outside
			// touches can close it.
			popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			Resources resources = activity.getResources();
			popupWindow.setBackgroundDrawable(resources.getDrawable(R.drawable.translucent));
			// No gravity with offset 0,0 places the popup at the top-left corner of the decor
			// view.
			popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
			popupWindow.setOnDismissListener(new FullScreenPopupDismissListener(this));
		}
	}

	/**
	 * Dismissing runs the dismiss listener, so the callback receives its result before popupWindow
	 * is cleared.
	 */
	public void hideFullScreenPopup() {
		if (popupWindow != null) {
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			popupWindow = null;
		}
	}
}
