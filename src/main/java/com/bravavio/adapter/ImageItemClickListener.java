/*
 * Tap handler for one image-picker thumbnail. When more than one pick is allowed, it toggles the
 * item's selected flag, its check icon and background, the adapter's selectedCount and
 * selectedPaths, and tells the selection listener. New selections are refused once the limit is
 * met. In single-pick mode it stores the path and messages the adapter's handler instead.
 */
package com.bravavio.adapter;

import android.os.Message;
import android.view.View;

import com.bravavio.R;
import com.bravavio.model.AppImageItem;
import com.bravavio.util.AppUtils;
import com.bravavio.image.cache.ImageUtils;

class ImageItemClickListener implements View.OnClickListener {
    final ImagePickerAdapter adapter;
    final int position;
    final AppImageItem item;
    final PickerViewHolder holder;

    ImageItemClickListener(ImagePickerAdapter adapter, int position, AppImageItem item, PickerViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The path is read from the adapter's list at the bound position and is the key used in
        // selectedPaths.
        String path = adapter.items.get(position).imagePath;
        // Only a maxSelectCount of exactly 1 means single-pick; every other value, zero included,
        // takes this counting branch.
        if (adapter.maxSelectCount != 1) {
            // Paths already in ImageUtils.pathList count toward the limit. Example: with
            // maxSelectCount 9, 3 listed paths and 5 selected, the total is 8, which is below 9,
            // so the tap toggles. After a selection the total is 3 + 6 = 9, so the next tap goes
            // to the limit branch.
            if (ImageUtils.pathList.size() + adapter.selectedCount < adapter.maxSelectCount) {
                item.isSelected = !item.isSelected;
                if (item.isSelected) {
                    // add item
                    holder.checkIconView.setImageResource(R.drawable.btn_p);
                    holder.titleView.setBackgroundResource(R.drawable.checkbox_pressed);
                    adapter.selectedCount = (adapter.selectedCount + 1);
                    if (adapter.selectionListener != null) {
                        adapter.selectionListener.onSelectionCountChanged(adapter.selectedCount);
                    }

                    // selectedPaths maps each path to itself, so the same path is kept only once.
                    adapter.selectedPaths.put(path, path);

                } else if (!item.isSelected) {
                    // remove item
                    holder.checkIconView.setImageDrawable(null);
                    holder.titleView.setBackgroundColor(AppUtils.getColor(R.color.base_gray_l));
                    adapter.selectedCount = (adapter.selectedCount - 1);
                    if (adapter.selectionListener != null) {
                        adapter.selectionListener.onSelectionCountChanged(adapter.selectedCount);
                    }

                    adapter.selectedPaths.remove(path);
                }
            } else if (ImageUtils.pathList.size() + adapter.selectedCount >= adapter.maxSelectCount) {
                // at the limit only deselection is allowed
                if (item.isSelected) {
                    item.isSelected = !item.isSelected;
                    holder.checkIconView.setImageDrawable(null);
                    holder.titleView.setBackgroundColor(AppUtils.getColor(R.color.base_gray_l));
                    adapter.selectedCount = (adapter.selectedCount - 1);
                    if (adapter.selectionListener != null) {
                        adapter.selectionListener.onSelectionCountChanged(adapter.selectedCount);
                    }

                    adapter.selectedPaths.remove(path);
                } else {
                    // 0: the selection limit has been reached
                    Message.obtain(adapter.handler, 0).sendToTarget();
                }
            }
        } else {
            // The path is stored in the public selectedImagePath before the message is sent, so it
            // is already set when the handler receives the message.
            adapter.selectedImagePath = path;
            // 1: a single image was picked
            Message.obtain(adapter.handler, 1).sendToTarget();
        }
    }
}
