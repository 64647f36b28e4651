/*
 * Lists FoodType entries as cover images in a RecyclerView, one layout_foodtype_item row per
 * entry. setFoodTypes stores the list without notifying, and a null list counts as empty. Each
 * bind loads the entry's cover URL through ImageLoader with the app's shared display options and a
 * CoverLoadListener tied to this adapter and holder. Item clicks are wired once per holder in its
 * constructor.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravavio.R;
import com.bravavio.util.AppHelper;
import com.bravavio.material.model.FoodType;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class FoodTypeListAdapter extends RecyclerView.Adapter<FoodTypeListAdapter.ViewHolder> {

    private List<FoodType> foodTypes;

    /**
     * Static: setClickListener on any instance replaces the listener for all instances.
     */
    static FoodTypeClickListener clickListener;
    Context context;

    public FoodTypeListAdapter(Context context) {
        if (this.context == null) {
            this.context = context;
        }
    }

    private ImageLoader imageLoader;

    @Override
    public int getItemCount() {
        return foodTypes == null ? 0 : foodTypes.size();
    }

    /**
     * 创建自定义的ViewHolder
     *
     * @param parent   ItemView的ViewGroup
     * @param viewType ItemView的类型
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_foodtype_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 绑定自定义的ViewHolder
     *
     * @param holder   自定义ViewHolder对象
     * @param position ItemView在Adapter中的位置
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        FoodType type = foodTypes.get(position);
        // getInstance returns the process-wide loader, so this field only caches that single
        // instance.
        imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(type.getCover_picurl(), holder.foodtypeListImg, AppHelper.getImageOptions(), new CoverLoadListener(this, holder));
    }


    public void setClickListener(FoodTypeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setFoodTypes(List<FoodType> foodTypes) {
        this.foodTypes = foodTypes;
    }

    /**
     * 自定义ViewHolder缓存ItemView
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

      @InjectView(R.id.foodtype_list_img) ImageView foodtypeListImg;

      /**
       * Kept per holder and never reset on bind, so its value carries over when the holder is
       * reused for another row.
       */
      long lastClickTime = 0;

      public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);

        // Set once per holder; the listener receives the holder, not a position.
        itemView.setOnClickListener(new FoodTypeItemClickListener(this));
      }
    }
}
