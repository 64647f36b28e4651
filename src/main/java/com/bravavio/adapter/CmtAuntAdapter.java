/*
 * Shows a RecyclerView of rows to comment on. Each row is a HashMap holding a NowMytastedata under
 * "mytastdata" and an optional image list under "imgMapList". onCreateViewHolder inflates one row
 * layout, and ButterKnife fills the ViewHolder fields. onBindViewHolder copies the avatar,
 * nickname and title into those fields, hooks the comment box to a per-row text watcher, and shows
 * a nested SendCommentsAdapter grid when images exist. The adapter registers itself as that grid's
 * OnCommentRemovedListener, so a removal there reaches onItemRemoved and redraws every row.
 */
package com.bravavio.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravavio.R;
import com.bravavio.model.NowMytastedata;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.widget.GridView;
import android.widget.ImageView;
import butterknife.ButterKnife;
import butterknife.InjectView;
import com.bravavio.customview.CircleImageView;

/**
 * 评论阿姨的适配器
 */
public class CmtAuntAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnCommentRemovedListener {

    private LayoutInflater inflater;
    /**
     * One data map per row; getItemCount treats a null list as empty.
     */
    private List<HashMap> items;
    private Activity activity;
    /**
     * Set only through setCommentListener; it stays null until then.
     */
    OnCmtAuntClickListener commentListener;

    public CmtAuntAdapter(Activity activity, List<HashMap> items) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = inflater.inflate(R.layout.gridview_item_aunt_evaluate, viewGroup, false);
        return new CmtAuntAdapter.ViewHolder(v);
    }

    /**
     * 数据映射
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Only the holder type that onCreateViewHolder creates is filled; any other holder is left
        // as it is.
        if (viewHolder instanceof CmtAuntAdapter.ViewHolder) {
            // 一次性获取所有数据
            HashMap map = items.get(position);
            // The casts expect a NowMytastedata under "mytastdata" and an ArrayList, or null,
            // under "imgMapList".
            NowMytastedata nowMytastedata = (NowMytastedata) map.get("mytastdata");
            List imgMapList = (ArrayList) map.get("imgMapList");
            // 赋值
            ImageLoader.getInstance().displayImage(nowMytastedata.getAvatar(), ((CmtAuntAdapter.ViewHolder) viewHolder).auntAvatar);
            ((CmtAuntAdapter.ViewHolder) viewHolder).auntNickname.setText(nowMytastedata.getNickname());
            ((CmtAuntAdapter.ViewHolder) viewHolder).FoodName.setText(nowMytastedata.getTitle());
            // 评论框
            ((CmtAuntAdapter.ViewHolder) viewHolder).auntCmtEdit.setOnTouchListener(new CmtTouchListener(this));
            // A recycled holder still carries the watcher of the row it showed before. Removing
            // that watcher first keeps the old row's data from receiving this row's text. The
            // removal must come before setText below, so that restoring the saved content does not
            // fire the stale watcher.
            if (((CmtAuntAdapter.ViewHolder) viewHolder).cmtWatcher != null) {
                ((CmtAuntAdapter.ViewHolder) viewHolder).auntCmtEdit.removeTextChangedListener(((CmtAuntAdapter.ViewHolder) viewHolder).cmtWatcher);
            }
            ((CmtAuntAdapter.ViewHolder) viewHolder).cmtWatcher = new CommentTextWatcher(this, nowMytastedata);
            ((CmtAuntAdapter.ViewHolder) viewHolder).auntCmtEdit.addTextChangedListener(((CmtAuntAdapter.ViewHolder) viewHolder).cmtWatcher);
            ((CmtAuntAdapter.ViewHolder) viewHolder).auntCmtEdit.setText(nowMytastedata.getEditContent());
            // 图片
            if (imgMapList != null) {
                // With a list present, 2 images show the grid and keep the camera button active. 3
                // or more images show the grid but clear the button's listener. An empty list
                // hides the grid and keeps the button active.
                if (imgMapList.size() > 0) {
                    // A new nested adapter is built on each bind, wrapping this row's own image
                    // list.
                    SendCommentsAdapter sendCommentsAdapter = new SendCommentsAdapter(activity, imgMapList);
                    // Passing this adapter lets a removal in the image grid reach onItemRemoved.
                    sendCommentsAdapter.setListener(this);
                    ((CmtAuntAdapter.ViewHolder) viewHolder).gridviewGvId.setVisibility(View.VISIBLE);
                    ((CmtAuntAdapter.ViewHolder) viewHolder).gridviewGvId.setAdapter(sendCommentsAdapter);
                } else {
                    ((CmtAuntAdapter.ViewHolder) viewHolder).gridviewGvId.setVisibility(View.GONE);
                }
                // 最多3张图
                if (imgMapList.size() < 3) {
                    ((CmtAuntAdapter.ViewHolder) viewHolder).takePhoto.setOnClickListener(new CmtAuntClickListener(this, position));
                } else {
                    ((CmtAuntAdapter.ViewHolder) viewHolder).takePhoto.setOnClickListener(null);
                }
            } else { // 没有添加图
                ((CmtAuntAdapter.ViewHolder) viewHolder).gridviewGvId.setVisibility(View.GONE);
                ((CmtAuntAdapter.ViewHolder) viewHolder).takePhoto.setOnClickListener(new CmtAuntClickListener(this, position));
            }

        }
    }

    public void setCommentListener(OnCmtAuntClickListener listener) {
        commentListener = listener;
    }

    /**
     * Only swaps the reference; the RecyclerView shows the new list after a notify call.
     */
    public void setItems(List<HashMap> items) {
        this.items = items;
    }

    @Override
    public void onItemRemoved(int position) {
        // The removed position is not used. The full refresh rebinds every row, which recounts
        // each row's images and restores the camera listener once a row has fewer than 3.
        this.notifyDataSetChanged();
    }

    /**
     * Holds one row's views. cmtWatcher is the only field that is not injected; it is kept so the
     * next bind can detach it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.auntAvatar)
        CircleImageView auntAvatar;
        @InjectView(R.id.auntNickname)
        AppCompatTextView auntNickname;
        @InjectView(R.id.FoodName)
        AppCompatTextView FoodName;
        @InjectView(R.id.aunt_cmt_edit)
        AppCompatEditText auntCmtEdit;
        @InjectView(R.id.take_photo)
        ImageView takePhoto;
        @InjectView(R.id.gridview_gv_id)
        GridView gridviewGvId;
        TextWatcher cmtWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            // Runs in the constructor, so every field is set before onBindViewHolder reads it.
            ButterKnife.inject(this, itemView);
        }
    }
}
