/*
 * Shows a building list received in the "buildingList" extra, sorted by the first pinyin letter of
 * each name and filtered as the user types. onCreate copies the list with sort letters, sorts it
 * with BuildingComparator and hands it to BuildingAdapter. The side bar, item clicks and search
 * box get listener objects built with this activity. filterBuildings narrows the kept list and
 * pushes the sorted result to the adapter, and both query callbacks route to it.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.SearchView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.material.adapter.BuildingAdapter;
import com.bravavio.material.comparator.BuildingComparator;
import com.bravavio.material.presenter.OrderPresenter;
import com.bravavio.util.PinyinUtil;
import com.bravavio.material.model.Building;
import com.bravavio.customview.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @desc 分区选择器
 */
public class BuildingChooseActivityMd extends MdBaseSwipeBackActivity implements SearchView.OnQueryTextListener {
	
	@InjectView(R.id.district_list)
	ListView sortListView;
	@InjectView(R.id.district_dialog)
	TextView dialog;
	@InjectView(R.id.district_sidrbar)
	SideBar sideBar;
	@InjectView(R.id.filter_edit)
	AppCompatEditText searchView;
    @InjectView(R.id.clean_search)
    ImageView imageView;  

	BuildingAdapter adapter;

	/**
	 * Holds the sorted copy built in onCreate; filtering reads from it, and an empty filter sorts
	 * and shows this list directly.
	 */
	List<Building> buildings;//将要显示在列表中的数据
    
    private PinyinUtil pinyinHelper;	  
	private BuildingComparator comparator;

	@Override
	protected BasePresenter createPresenter(Context context,
		DataCallback dataCallback) {
		return createOrderPresenter(context, dataCallback);
	}

	protected OrderPresenter createOrderPresenter(Context context,
		DataCallback dataCallback) {
		return new OrderPresenter(context, dataCallback);
	}

	/**
	 * 复制大楼列表，并为每个大楼设置拼音首字母排序标记
	 *
	 * @param buildings 原始大楼列表
	 * @return 带排序标记的大楼列表
	 */
	private List<Building> buildSortedList(List<Building> buildings) {
		// Only the name and id are copied, so other Building fields keep their defaults. Each name
		// must give non-empty pinyin, because its first character is taken with substring(0, 1).
		List<Building> result = new ArrayList<>();
		for (int i = 0; i < buildings.size(); ++i) {
			Building deliverySeaArea = new Building();
			deliverySeaArea.setServarea_name(buildings.get(i).getServarea_name());
			deliverySeaArea.setServarea_id(buildings.get(i).getServarea_id());
            
            String firstText = pinyinHelper.getPinyin(buildings.get(i).getServarea_name()).substring(0, 1).toUpperCase(); //拼音首字符
			
			// Any first character outside A–Z after upper-casing, such as a digit, groups the
			// building under "#".
			if (firstText.matches("[A-Z]")) {
				deliverySeaArea.setSortLetters(firstText.toUpperCase());
			} else {
				deliverySeaArea.setSortLetters("#");
			}
			result.add(deliverySeaArea);
		}
		return result;
	}
	
	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 *
	 * @param filterStr
	 */
    final void filterBuildings(String filterStr) {
       List<Building> filterDateList = new ArrayList<>();
       if (TextUtils.isEmpty(filterStr)) {
           // An empty filter reuses buildings itself, so the sort below reorders the kept list in
           // place.
           filterDateList = buildings;
       } else {
           filterDateList.clear();
           for (Building building : buildings) {
        	   String servarea_name = building.getServarea_name();
        	   //汉字或拼音匹配时加入结果
               if (servarea_name.indexOf(filterStr.toString()) != -1 || pinyinHelper.getPinyin(servarea_name).startsWith(filterStr.toString())) {
                   filterDateList.add(building);
               }
           }
       }
       Collections.sort(filterDateList, comparator);
       adapter.updateList(filterDateList);
    }

	@Override
	protected int getLayoutId() {
		return R.layout.activity_building_choose;
	}

	@Override
	protected Activity getActivity() {
		return this;
	}

	@Override
	protected DataCallback getPresenterView() {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.inject(this);
		// Expects a non-null list in the extra; the sorted copy made below replaces this
		// reference.
		buildings = (List<Building>)getIntent().getSerializableExtra("buildingList");
        pinyinHelper = PinyinUtil.getInstance();
        comparator = new BuildingComparator();

		buildings = buildSortedList(buildings);
		Collections.sort(buildings, comparator);

		//传送大楼列表给 adapter
		adapter = new BuildingAdapter(this, buildings);
		sortListView.setAdapter(adapter);

        //绑定提示 View 到 SideBar
		sideBar.setTextView(dialog);
        //SideBar 监听
		sideBar.setOnTouchingLetterChangedListener(new SideBarListener(this));
		titleView.setText(R.string.bingding);

		sortListView.setOnItemClickListener(new ItemClickListener(this));

		//根据输入框输入值的改变来过滤搜索
        searchView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
		searchView.addTextChangedListener(new SearchTextWatcher(this));
	}
    
    @Override
    public boolean onQueryTextSubmit(String searchKey) {
        //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
    	filterBuildings(searchKey.toString());
        // Returning true marks the query as handled.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String searchKey) {
        //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
    	filterBuildings(searchKey.toString());
        return true;
    }   
}
