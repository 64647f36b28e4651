/*
 * Shows one comment row per entry in a list of HashMaps, each holding a NewMytastdata under
 * "mytastdata" and an optional image list under "imgMapList". Binding fills the aunt's avatar,
 * nickname and description, then wires the comment box to a touch listener and a per-row text
 * watcher. After that, loadComments sets up the image grid and photo button. The adapter passes
 * itself as the ItemChangeListener of each SendCommentsAdapter, and onItemUpdated redraws the
 * whole list. setItems only swaps the list, so a refresh call is needed to show the change.
 */
package com.bravavio.material.adapter;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.customview.CircleImageView;
import com.bravavio.R;
import com.bravavio.material.model.NewMytastdata;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CmtAuntAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemChangeListener {
    private LayoutInflater inflater;
    /**
     * Each map must hold the keys read in onBindViewHolder; the casts there fail if the values
     * have other types.
     */
    private List<HashMap> items;
    private Activity activity;
    CommentActionListener listener;
    public CmtAuntAdapter(Activity activity, List<HashMap> items) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null?0:items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every row uses comment_aunt_item.
        View itemView = this.inflater.inflate(R.layout.comment_aunt_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof  ViewHolder){
            // The local named items shadows the field and holds only this row's map.
            HashMap items = this.items.get(position);
            NewMytastdata newMytastdata = (NewMytastdata) items.get("mytastdata");
            ArrayList<HashMap> imgMapList = (ArrayList<HashMap>) items.get("imgMapList");

            // ImageLoader loads the avatar URL into the circle view asynchronously.
            ImageLoader.getInstance().displayImage(newMytastdata.getAvatar(), ((ViewHolder) holder).auntAvatar);
            ((ViewHolder) holder).auntNickname.setText(newMytastdata.getNickname());
            ((ViewHolder) holder).auntAddressdata.setText(newMytastdata.getDishdesc());

            // 评论输入监听
            ((ViewHolder) holder).auntCmtEdit.setOnTouchListener(new CommentTouchListener(this));
            // Holders are recycled, so the watcher left from a previous item is removed first;
            // otherwise that older watcher, built for another item's data, would also receive this
            // box's edits. The new watcher is attached before setText, so it also gets the change
            // for the restored text.
            if (((ViewHolder) holder).cmtWatcher != null) {
                ((ViewHolder) holder).auntCmtEdit.removeTextChangedListener(((ViewHolder) holder).cmtWatcher);
            }
            ((ViewHolder) holder).cmtWatcher = new CommentTextWatcher(this, newMytastdata);
            ((ViewHolder) holder).auntCmtEdit.addTextChangedListener(((ViewHolder) holder).cmtWatcher);
            ((ViewHolder) holder).auntCmtEdit.setText(newMytastdata.getEditContent());

            // The position is passed on so the photo listener is tied to this row's adapter
            // position.
            loadComments(imgMapList, holder, position);
        }
    }

    public void setListener(CommentActionListener listener){
        this.listener = listener;
    }

    public void setItems(List<HashMap> items) {
        this.items = items;
    }

    /**
     * 展示已选图片，最多3张时不再允许拍照
     * @param imgMapList
     */
    private void loadComments(List imgMapList, RecyclerView.ViewHolder holder, int position) {
        // A null list hides the grid and keeps the photo button active. Otherwise the
        // button stays active below 3 images and its listener is cleared at 3 or more.
        if(imgMapList != null) {
            // An empty list hides the grid; with one or more images a new SendCommentsAdapter is
            // built on each bind and reports back through this adapter.
            if (imgMapList.size() > 0) {
                SendCommentsAdapter sendCommentsAdapter = new SendCommentsAdapter(activity, imgMapList);
                sendCommentsAdapter.setListener(this);
                ((ViewHolder) holder).gridviewGvId.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).gridviewGvId.setAdapter(sendCommentsAdapter);
            } else {
                ((ViewHolder) holder).gridviewGvId.setVisibility(View.GONE);
            }

            // 监听拍照事件
            if (imgMapList.size() < 3) {
                ((ViewHolder) holder).takePhoto.setOnClickListener(new TakePhotoClickListener(this, position));
            } else {
                ((ViewHolder) holder).takePhoto.setOnClickListener(null);
            }
        }else{
            ((ViewHolder) holder).gridviewGvId.setVisibility(View.GONE);
            ((ViewHolder) holder).takePhoto.setOnClickListener(new TakePhotoClickListener(this, position));
        }
    }

    /**
     * The position argument is not read. Every change goes through notifyDataSetChanged().
     */
    @Override
    public void onItemUpdated(int position) {
        // Redrawing all rows rebinds every holder, which rebuilds each row's grid adapter and text
        // watcher.
        this.notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * All six view fields are filled by ButterKnife.inject in the constructor.
         */
        @InjectView(R.id.aunt_avatar)CircleImageView auntAvatar;//阿姨头像
        @InjectView(R.id.aunt_nickname)AppCompatTextView auntNickname;//阿姨昵称
        @InjectView(R.id.aunt_addressdata)AppCompatTextView auntAddressdata;//阿姨家乡
        @InjectView(R.id.aunt_cmt_edit)AppCompatEditText auntCmtEdit;//阿姨的评论
        @InjectView(R.id.photo)ImageView takePhoto;//拍照按钮
        @InjectView(R.id.gridview_gv_id)GridView gridviewGvId;//展示图片的gridview
        /**
         * Kept on the holder so the next bind can detach it before attaching a watcher for the new
         * item.
         */
        CommentTextWatcher cmtWatcher;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }
    }
}
