/*
 * Lists the businesses between a header holding a city spinner and a footer text. Position 0 is
 * the header, positions 1 to n show businesses 0 to n - 1, and position n + 1 is the footer.
 * getItemViewType gives 0, 1 and 2 to these kinds, and onCreateViewHolder inflates the matching
 * layout. Both lists are static fields, shared across instances. Each header bind builds a fresh
 * spinner adapter from the cities, and each row bind shades the row by parity, marks a selected
 * business and attaches a click listener that carries its position.
 */
package com.bravavio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravavio.model.Business;
import com.bravavio.model.City;

import java.util.List;
import android.support.v7.widget.AppCompatTextView;
import com.bravavio.R;
import butterknife.ButterKnife;
import butterknife.InjectView;
import android.support.v7.widget.AppCompatSpinner;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CityChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static and set by the constructor. The row count and the footer position are both derived
     * from its size.
     */
    static List<Business> businesses;
    /**
     * Static; read on every header bind to build the spinner adapter, and replaced through
     * setCities.
     */
    static List<City> cities;
    private LayoutInflater inflater;
    /**
     * Used for colors and for the spinner adapter built on header bind.
     */
    private Context context;
    /**
     * Package-private listener, set through setCityChooseListener.
     */
    OnCitySelectListener cityChooseListener;
    /**
     * Starts true, so the footer text shows until setFooterVisible(false) is followed by a rebind
     * of the footer.
     */
    private boolean footerVisible = true;

    public CityChooseAdapter(Context context, List<City> cities, List<Business> businesses) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        // Assigning through this still writes the static fields, so a later instance replaces the
        // lists seen by earlier ones.
        this.businesses = businesses;
        this.cities = cities;
    }

    private boolean isFooterPosition(int position) {
        // With 3 businesses, the header is 0, the rows are 1 to 3, and the footer is 4, which is
        // size + 1.
        return position == businesses.size() + 1;//下标比数据数量多1，因为有个头
    }

    // 是否是头部的标志
    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header and one for the footer, so 3 businesses give 5 rows. A null
        // list gives 0, so neither the header nor the footer appears.
        return businesses == null ? 0 : businesses.size() + 2;// 上下方各加入了一个
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first. With an empty list, the footer sits at position 1 and gets
        // type 2.
        if (isHeaderPosition(position)) {
            return 0;
        } else if (isFooterPosition(position)) {
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = null;
        RecyclerView.ViewHolder vh = null;
        if (viewType == 0) {
            v = inflater.inflate(R.layout.md_recycle_city_choose_header, parent, false);
            vh = new CityChooseAdapter.ViewHolderHeader(v);
        } else if (viewType == 1) {
            v = inflater.inflate(R.layout.md_recycle_city_choose_item, parent, false);
            vh = new CityChooseAdapter.ViewHolderItem(v);
        } else if (viewType == 2) {
            v = inflater.inflate(R.layout.md_recycle_city_choose_foot, parent, false);
            vh = new CityChooseAdapter.ViewHolderFooter(v);
        } else {
            // getItemViewType only returns 0, 1 or 2, so any other type ends here with an
            // exception.
            throw new RuntimeException("Could not inflate layout");
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof CityChooseAdapter.ViewHolderHeader && position == 0) {//header
            // A new spinner adapter is built from the static city list on every header bind, so a
            // setCities call shows up at the next bind.
            CitySpinnerAdapter citySpinnerAdapter = new CitySpinnerAdapter(cities, context);
            ((CityChooseAdapter.ViewHolderHeader) viewHolder).citySpinner.setAdapter(citySpinnerAdapter);
            ((CityChooseAdapter.ViewHolderHeader) viewHolder).citySpinner.setOnItemSelectedListener(new CitySpinnerListener(this));
        } else if (viewHolder instanceof CityChooseAdapter.ViewHolderItem && position <= businesses.size() && position > 0) {//item
            // Shifts the position by one past the header to index the business list.
            Business business = businesses.get(position - 1);
            // Even data indexes use row_bg_even and odd ones row_bg_odd. For example, position 2
            // is index 1 and gets the odd colour.
            if ((position - 1) % 2 == 0) {
                ((CityChooseAdapter.ViewHolderItem) viewHolder).linearBg.setBackgroundColor(context.getResources().getColor(R.color.row_bg_even));
            } else {
                ((CityChooseAdapter.ViewHolderItem) viewHolder).linearBg.setBackgroundColor(context.getResources().getColor(R.color.row_bg_odd));
            }
            ((CityChooseAdapter.ViewHolderItem) viewHolder).cityName.setText(business.getServarea_name());
            // Both branches set the visibility, so a recycled holder never keeps the check mark of
            // an earlier row.
            if (business.isSelected()) {
                ((CityChooseAdapter.ViewHolderItem) viewHolder).checkImg.setVisibility(View.VISIBLE);
            } else {
                ((CityChooseAdapter.ViewHolderItem) viewHolder).checkImg.setVisibility(View.INVISIBLE);
            }
            ((CityChooseAdapter.ViewHolderItem) viewHolder).linearBg.setOnClickListener(new CityItemClickListener(this, position));
        } else if (viewHolder instanceof CityChooseAdapter.ViewHolderFooter && position > businesses.size() && viewHolder.getItemViewType() == 2) {//footer
            // Uses GONE rather than INVISIBLE, so a hidden footer takes no space.
            if (footerVisible) {
                ((CityChooseAdapter.ViewHolderFooter) viewHolder).foottext.setVisibility(View.VISIBLE);
            } else {
                ((CityChooseAdapter.ViewHolderFooter) viewHolder).foottext.setVisibility(View.GONE);
            }
        }
    }

    public void setCityChooseListener(OnCitySelectListener cityChooseListener) {
        this.cityChooseListener = cityChooseListener;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public void setFooterVisible(boolean visible) {
        // Only stores the flag; it takes effect when the footer is next bound.
        this.footerVisible = visible;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public static class ViewHolderFooter extends RecyclerView.ViewHolder {
        @InjectView(R.id.foottext)
        AppCompatTextView foottext;

        public ViewHolderFooter(View v) {
            super(v);
            ButterKnife.inject(this, v);
        }
    }

    public static class ViewHolderHeader extends RecyclerView.ViewHolder {
        @InjectView(R.id.citySpinner)
        AppCompatSpinner citySpinner;


        public ViewHolderHeader(View v) {
            super(v);
            ButterKnife.inject(this, v);
        }
    }

    /**
     * Row holder that injects its views in the constructor; its click listener is set on each bind
     * instead, because the listener carries the position.
     */
    public static class ViewHolderItem extends RecyclerView.ViewHolder {
        @InjectView(R.id.checkImg)
        ImageView checkImg;
        @InjectView(R.id.cityName)
        AppCompatTextView cityName;
        @InjectView(R.id.linearBg)
        LinearLayout linearBg;
        public ViewHolderItem(View v) {
            super(v);
            ButterKnife.inject(this, itemView);
        }
    }
}
