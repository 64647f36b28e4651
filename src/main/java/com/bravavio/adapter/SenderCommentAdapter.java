/*
 * Lists comments showing only the sender's avatar, nickname and text. It uses the same
 * comment_item layout as CommentAdapter but fills no reply line or picture grid. Rows are reused
 * when tagged with a UserItemViewHolder, and setComments replaces the list and triggers a redraw.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.customview.CircleImageView;
import com.bravavio.model.Comment;
import com.bravavio.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SenderCommentAdapter extends BaseAdapter {

    private Context context;
    private List<Comment> comments;

    public SenderCommentAdapter(Context context, List<Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never reached for it.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserItemViewHolder userItemViewHolder;

        // A row tagged by another adapter's holder, such as CommentViewHolder, fails this check,
        // and a new row is inflated instead.
        if(convertView != null && convertView.getTag() instanceof UserItemViewHolder) {
            userItemViewHolder = (UserItemViewHolder) convertView.getTag();
        }
        else{
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.comment_item, parent, false);
            userItemViewHolder = new UserItemViewHolder();
            userItemViewHolder.avatar = (CircleImageView) convertView.findViewById(R.id.avatar);
            userItemViewHolder.titleText = (TextView) convertView.findViewById(R.id.nick_name);
            userItemViewHolder.subtitleText = (TextView) convertView.findViewById(R.id.subtitle_text);
            // The holder field named timeText is bound to the content view and receives the
            // comment body below.
            userItemViewHolder.timeText = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(userItemViewHolder);
        }

        if(comments.size() > 0) {
            Comment comment = comments.get(position);
            // Avatars here use AppUtils.getAvatarOptions, unlike CommentAdapter, which loads
            // avatars with the loader's defaults.
            ImageLoader.getInstance().displayImage(comment.getSender_avatar(), userItemViewHolder.avatar, AppUtils.getAvatarOptions());
            userItemViewHolder.titleText.setText(comment.getSender_nickname());
            // INVISIBLE rather than GONE keeps the subtitle's space in the layout, so row heights
            // stay the same.
            userItemViewHolder.subtitleText.setVisibility(View.INVISIBLE);
            userItemViewHolder.timeText.setText(comment.getContent());

        }
        return convertView;
    }
}
