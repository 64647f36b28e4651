/*
 * Click handler that opens the phone dialer with the fragment's service number filled in, started
 * from the drawer fragment.
 */
package com.bravavio.material.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CallServiceClickListener implements View.OnClickListener {
	final NavigationDrawerFragment fragment;
	final String tel;

	CallServiceClickListener(NavigationDrawerFragment fragment, String tel) {
		this.fragment = fragment;
		this.tel = tel;
	}

	@Override
	public void onClick(View view) {
		// ACTION_DIAL only fills in the number, so the user still places the call.
		this.fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.tel)));
	}
}
