/*
 * Shows one of two bottom-anchored menus, a share menu or a photo menu, and reports the user's
 * choice as a string to a StringListener. Both show methods go through one shared instance and one
 * popupWindow field, so opening either menu closes whichever one is open. Clicks go to
 * ShareMenuClickListener, which sends a value and closes the menu. Closing runs a dismiss listener
 * that sends "default" to the current callback.
 */
package com.bravavio.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.bravavio.R;
import com.bravavio.listener.StringListener;
import com.bravavio.util.AppUtils;

public class ShareMenu {

	private static ShareMenu instance = null;
	private PopupWindow popupWindow;
    /**
     * Package-private so the click and dismiss listeners can read it; each show method sets it
     * before its menu appears.
     */
    StringListener callback;
    /**
     * One listener serves the items of both layouts and routes by view id.
     */
    private View.OnClickListener clickListener = new ShareMenuClickListener(this);

	private ShareMenu() {
		
	}
	
	public synchronized static ShareMenu getInstance() {
		if (instance == null) {
			instance = new ShareMenu();
		}
		return instance;
	}

    /**
     * 显示分享菜单
     */
    public void showShareMenu(Activity activity, View v, StringListener listener) {
        callback = listener;

		AppUtils.hideKeyboard(activity, v);

		LayoutInflater mLayoutInflater = (LayoutInflater) activity
				.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
		View contentView = mLayoutInflater.inflate(
				R.layout.share_menu, null);

		// The outer layout_menu has no value of its own, so tapping around the items only closes
		// the menu.
		contentView.findViewById(R.id.layout_menu).setOnClickListener(clickListener);
		contentView.findViewById(R.id.share_chat).setOnClickListener(clickListener);
		contentView.findViewById(R.id.share_scene).setOnClickListener(clickListener);

		View animLayout = contentView.findViewById(R.id.share_menu_inner_layout);
		Animation menuAnim1 = AnimationUtils.loadAnimation(activity,
				R.anim.menu_slide_up_in);
		// Sets the duration to 200 ms for this load; the slide plays on the inner layout only, so
		// the dimmed area behind it does not move.
		menuAnim1.setDuration(200);
		menuAnim1.setAnimationListener(new ShareMenuAnimationListener(this, animLayout));
		animLayout.startAnimation(menuAnim1);

		// Closes a menu left open by either show method before popupWindow is reassigned.
		hideShareMenu();

		// Full width and content height; focusable true lets the back key reach the menu.
		popupWindow = new PopupWindow(contentView,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		// Translucent black behind the content; having any background lets back and outside taps
		// dismiss the window.
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		popupWindow.setBackgroundDrawable(dw);
		popupWindow.setAnimationStyle(R.anim.animation_preview);
		// Anchored to the bottom edge of the decor view at offset 0,0.
		popupWindow.showAtLocation(activity.getWindow().getDecorView(),
				Gravity.BOTTOM, 0, 0);
		popupWindow.setOnDismissListener(new ShareMenuDismissListener(this));
	}

    /**
     * Clearing popupWindow after dismissing makes repeated calls no-ops.
     */
    public void hideShareMenu() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }

    /**
     * 显示头像菜单
     */
    public void showPhotoMenu(Activity activity, View v, StringListener listener) {
        callback = listener;

		AppUtils.hideKeyboard(activity, v);

        LayoutInflater mLayoutInflater = (LayoutInflater) activity
                .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        View contentView = mLayoutInflater.inflate(
                R.layout.photo_menu, null);

        // Tapping edit_nick or the outer layout sends no value of its own and only closes the
        // menu.
        contentView.findViewById(R.id.layout_menu).setOnClickListener(clickListener);
        contentView.findViewById(R.id.camera).setOnClickListener(clickListener);
        contentView.findViewById(R.id.album).setOnClickListener(clickListener);
        contentView.findViewById(R.id.edit_nick).setOnClickListener(clickListener);

        View animLayout = contentView.findViewById(R.id.bottom_menu_inner_layout);
        Animation menuAnim1 = AnimationUtils.loadAnimation(activity,
                R.anim.menu_slide_up_in);
        menuAnim1.setDuration(200);
        menuAnim1.setAnimationListener(new PhotoMenuAnimationListener(this, animLayout));
        animLayout.startAnimation(menuAnim1);

        // The same close step as the share menu, since both menus share popupWindow.
        hideShareMenu();

        popupWindow = new PopupWindow(contentView,
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.anim.animation_preview);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        // Gives the photo menu the same "default" result on close, through its own listener class.
        popupWindow.setOnDismissListener(new ShareMenuBackupDismissListener(this));
	}
}
