/*
 * On click, opens the phone dialer with the stored number filled in, using ACTION_DIAL and a tel:
 * URI started from the fragment. The call is not placed by this code.
 */
package com.bravavio.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PhoneNumberClickListener implements View.OnClickListener {
	final NavigationDrawerFragment fragment;
	final String tel;

	PhoneNumberClickListener(NavigationDrawerFragment fragment, String tel) {
		this.fragment = fragment;
		this.tel = tel;
	}

	@Override
	public void onClick(View view) {
		this.fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.tel)));
	}
}
