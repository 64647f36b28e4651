package com.bravavio.adapter;

import android.widget.TextView;

import com.bravavio.customview.CircleImageView;

/**
 * Child views of one SenderCommentAdapter row, kept as that row's tag.
 */
class UserItemViewHolder {
    CircleImageView avatar;
    TextView titleText;
    TextView subtitleText;
    TextView timeText;
}
