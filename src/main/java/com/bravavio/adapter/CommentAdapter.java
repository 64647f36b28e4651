/*
 * Binds a list of Comment objects to rows of the comment_item layout. getView reuses a row when
 * its tag holds a CommentViewHolder, and otherwise inflates one and caches its subviews. It then
 * fills the row in one of two ways: as a reply (receiver name and avatar, with the sender line
 * shown) or as a plain comment. A nested picture grid is filled through CommentImageGridAdapter,
 * and its clicks go to ImageClickListener. setComments swaps the backing list and asks the parent
 * to redraw.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.customview.CircleImageView;
import com.bravavio.customview.MyScrollGridView;
import com.bravavio.model.Comment;
import com.bravavio.model.Image;
import com.bravavio.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseAdapter {

    /**
     * Package-visible because ImageClickListener reads it and casts it to Activity, so the adapter
     * must be built with an Activity context for image clicks to work.
     */
    Context context;
    private List<Comment> comments;

    public CommentAdapter(Context context, List<Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is not asked for any position.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are read straight from the list in getView, so no item or id is exposed here.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder viewHolder;
        // The instanceof check also rejects null tags, so only rows built with this holder type
        // are reused.
        if(convertView != null && convertView.getTag() instanceof CommentViewHolder) {
            viewHolder = (CommentViewHolder) convertView.getTag();
        }
        else{
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.comment_item, parent, false);
            viewHolder = new CommentViewHolder();
            viewHolder.avatar = (CircleImageView) convertView.findViewById(R.id.avatar);
            viewHolder.nickname = (TextView) convertView.findViewById(R.id.nick_name);
            viewHolder.senderName = (TextView) convertView.findViewById(R.id.sender_name);
            viewHolder.content = (TextView) convertView.findViewById(R.id.content);
            viewHolder.replyLayout = (LinearLayout) convertView.findViewById(R.id.reply_layout);
            viewHolder.imageGrid = (MyScrollGridView) convertView.findViewById(R.id.image_grid);
            convertView.setTag(viewHolder);
        }

        if(comments.size() > 0){
            Comment comment = comments.get(position);
            // A non-empty receiver nickname marks the comment as a reply: the name and avatar
            // shown are the receiver's, and the sender appears before the content as "Name:". Both
            // branches set replyLayout visibility because a recycled row may still show the other
            // state.
            if(comment.getReceiver_nickname() != null && comment.getReceiver_nickname().length() > 0) {
                viewHolder.nickname.setText(comment.getReceiver_nickname());
                viewHolder.replyLayout.setVisibility(View.VISIBLE);
                viewHolder.senderName.setText(comment.getSender_nickname() + ":");
                viewHolder.content.setText(comment.getContent());
                ImageLoader.getInstance().displayImage(comment.getReceiver_avatar(), viewHolder.avatar);
            }else{
                viewHolder.nickname.setText(comment.getSender_nickname());
                viewHolder.replyLayout.setVisibility(View.GONE);
                viewHolder.content.setText(comment.getContent());
                ImageLoader.getInstance().displayImage(comment.getSender_avatar(), viewHolder.avatar);
            }

            ArrayList<Image> images = comment.getImageids();
            if(images != null && images.size() > 0){
                viewHolder.imageGrid.setVisibility(View.VISIBLE);
                // A fresh grid adapter is made on every bind, since the row may be recycled for a
                // comment with different images. The grid is hidden when the image list is null or
                // empty.
                CommentImageGridAdapter imageAdapter = new CommentImageGridAdapter(AppUtils.getContext(), images);
                viewHolder.imageGrid.setAdapter(imageAdapter);
                viewHolder.imageGrid.setOnItemClickListener(new ImageClickListener(this, images));
            } else {
                viewHolder.imageGrid.setVisibility(View.GONE);
            }

        }
        return convertView;
    }



}
