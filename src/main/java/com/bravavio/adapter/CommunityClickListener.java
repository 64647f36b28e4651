/*
 * Row click handler holding one community's id; a tap hands that id to the owning adapter's
 * clickCallback through onRequestSuccess.
 */
package com.bravavio.adapter;

import android.view.View;

class CommunityClickListener implements View.OnClickListener {
    final CommunityListAdapter adapter;
    final String communityId;

    CommunityClickListener(CommunityListAdapter adapter, String communityId) {
        this.adapter = adapter;
        this.communityId = communityId;
    }

    @Override
    public void onClick(View view) {
        adapter.clickCallback.onRequestSuccess(communityId);
    }
}
