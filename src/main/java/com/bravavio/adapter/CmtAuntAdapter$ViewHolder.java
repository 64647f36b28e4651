package com.bravavio.adapter;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;
import com.bravavio.customview.CircleImageView;

/**
 * The fields are package-private so the injector can assign them directly.
 */
class CmtAuntAdapter$ViewHolder extends RecyclerView.ViewHolder {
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

    CmtAuntAdapter$ViewHolder(View itemView) {
        super(itemView);
        // Runs after super so itemView is set; the fields stay null until this call.
        ButterKnife.inject(this, itemView);
    }
}
