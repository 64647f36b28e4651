/*
 * Feeds a RecyclerView that lists business areas under a city spinner. When businesses is non-null
 * it has one header row, one row per Business and one footer row. getItemCount and getItemViewType
 * map positions to types, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it from the shared businesses and cities lists. The header wires the spinner to a new
 * CitySpinnerAdapter and a select listener, and each item row gets a click listener carrying its
 * position. The setters only store values, so the changes appear on later binds.
 */
package com.bravavio.material.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.R;
import com.bravavio.material.model.Business;
import com.bravavio.material.model.City;

import java.util.List;

/**
 * 城市选择界面，数据源
 */
public class CityChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * businesses and cities are static, so they are shared by every instance.
     * Constructing another adapter or calling setCities replaces them for all instances.
     */
    static List<Business> businesses;
    static List<City> cities;
    private boolean footerVisible = true;//是否显示底线
    private Context context;
    private int selectedIndex = 0;
    CityChangeListener listener;//城市切换监听器

    public CityChooseAdapter(Context context, List<City> cities, List<Business> businesses) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        CityChooseAdapter.businesses = businesses;
        CityChooseAdapter.cities = cities;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    /**
     * With 3 businesses the footer sits at position 4, right after item positions 1 to 3.
     */
    private boolean isFooterPosition(int position) {
        return position == businesses.size() + 1;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so neither header nor footer appears; an empty list gives 2
        // rows, header and footer only.
        return businesses == null ? 0 : businesses.size() + 2;//+2是因为添加了头部type=0，尾部type=2
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 businesses: position 0 gives 0, positions 1 to 3 give 1, and position 4
        // gives 2.
        return isHeaderPosition(position) ? 0 : isFooterPosition(position) ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType must be 0, 1 or 2, as getItemViewType returns. Any other value throws.
        View itemView;
        RecyclerView.ViewHolder viewHolder = null;

        // create a new view
        if (viewType == 0) {
            itemView = this.inflater.inflate(R.layout.city_choose_header, parent, false);
            viewHolder = new ViewHolderHeader(itemView);
        } else if (viewType == 1) {
            itemView = this.inflater.inflate(R.layout.city_choose_item, parent, false);
            viewHolder = new ViewHolderItem(itemView);
        } else if (viewType == 2) {
            itemView = this.inflater.inflate(R.layout.city_choose_footer, parent, false);
            viewHolder = new ViewHolderFooter(itemView);
        } else {
            throw new RuntimeException("Could not inflate layout");
        }

        return viewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // - get data from your itemsData at this position
        // - replace the contents of the view with thattem
        if(holder instanceof ViewHolderHeader && position== 0) {
            // A new CitySpinnerAdapter is built from the static cities list each time the header
            // binds, so the spinner shows whatever list setCities stored last.
            final ViewHolderHeader cityChooseViewHolderHeader = (ViewHolderHeader) holder;
            CitySpinnerAdapter citySpinnerAdapter = new CitySpinnerAdapter(cities, context);
            cityChooseViewHolderHeader.citySpinner.setAdapter(citySpinnerAdapter);
            cityChooseViewHolderHeader.citySpinner.setOnItemSelectedListener(new CitySpinnerSelectListener(this));
        }else if(holder instanceof ViewHolderItem && position <= businesses.size() && position > 0) {
            final ViewHolderItem cityChooseViewHolderItem  = (ViewHolderItem) holder;
            final Business business = businesses.get(position - 1);

            //设置颜色
            if((position - 1) % 2 == 0){
                // Even data indexes get white and odd ones the default background, so position 1
                // is white and position 2 is shaded.
                cityChooseViewHolderItem.linearBg.setBackgroundColor(context.getResources().getColor(R.color.white_color));
            }else{
                cityChooseViewHolderItem.linearBg.setBackgroundColor(context.getResources().getColor(R.color.default_bg_color));
            }

            //设置商圈名称
            cityChooseViewHolderItem.cityName.setText(business.getServarea_name());

            //设置否选中
            if(business.isSelected()){
                // INVISIBLE, unlike GONE, still reserves the icon's space in the layout.
                cityChooseViewHolderItem.checkImg.setVisibility(View.VISIBLE);
            }else{
                cityChooseViewHolderItem.checkImg.setVisibility(View.INVISIBLE);
            }
            // The listener receives the adapter position including the header offset, not the
            // index into businesses.
            cityChooseViewHolderItem.linearBg.setOnClickListener(new CityItemClickListener(this, position));
        }else if(holder instanceof ViewHolderFooter && position > businesses.size() && holder.getItemViewType() == 2){
            if(footerVisible){
                ((ViewHolderFooter)holder).foottext.setVisibility(View.VISIBLE);
            }else{
                ((ViewHolderFooter)holder).foottext.setVisibility(View.GONE);
            }
        }

    }
    public void setListener(CityChangeListener listener) {
        this.listener = listener;
    }
    /**
     * This writes the shared static field, so every instance's next header bind uses this list; no
     * notify call is made here.
     */
    public void setCities(List<City> cities){
        CityChooseAdapter.cities = cities;
    }
    /**
     * The new value takes effect only when the footer row is bound again.
     */
    public void setFooterVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * 城市选择界面，ViewHolder
     */
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {
        @InjectView(R.id.city_spinner)AppCompatSpinner citySpinner;//城市选择spinner

        public ViewHolderHeader(View itemView) {
            super(itemView);
            // inject fills citySpinner from itemView; it must run before any bind reads that
            // field.
            ButterKnife.inject(this,itemView);
        }
    }

    /**
     * 城市选择界面，ViewHolder
     */
    public static class ViewHolderItem extends RecyclerView.ViewHolder  {
        @InjectView(R.id.lineartextcontainer)LinearLayout linearBg;//每行的背景色
        @InjectView(R.id.selectimg)ImageView checkImg;//当前选中图标
        @InjectView(R.id.city_name)AppCompatTextView cityName;//商圈名称
        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }

    }

    /**
     * 城市选择界面，ViewHolder
     */
    public static class ViewHolderFooter extends RecyclerView.ViewHolder {
        @InjectView(R.id.foot_text)AppCompatTextView foottext;//footer文字

        public ViewHolderFooter(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }
    }
}
