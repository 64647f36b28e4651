/*
 * Shows a paged list of members (AuntDetail) offering one food type for lunch or dinner, beneath a
 * flexible header whose cover moves with the scroll. onCreateView reads the arguments, builds the
 * adapter over the shared items list and asks OrderPresenter for the first page. onSuccess merges
 * each returned member with its saved count from TripService, replacing the list on the first page
 * and appending on later ones. onIncrease and onDecrease change a member's count and remaining
 * stock, keep a Trip record in step and tell the host through onCountChanged.
 */
package com.bravavio.material.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.bravavio.R;
import com.bravavio.mvp.DataCallback;
import com.bravavio.db.Trip;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.material.activity.FoodDetailActivityMdNoSwipe;
import com.bravavio.material.adapter.FoodCountListener;
import com.bravavio.material.adapter.HotFoodDetailViewAdapter;
import com.bravavio.material.model.AuntDetail;
import com.bravavio.material.model.FoodType;
import com.bravavio.material.presenter.OrderPresenter;
import com.bravavio.service.TripService;

import java.util.ArrayList;
import java.util.List;

public class HotFoodDetailFragment extends FlexibleSpaceWithImageBaseFragment<ObservableRecyclerView> 
									implements DataCallback,FoodCountListener {
	ObservableRecyclerView recyclerView;
	HotFoodDetailViewAdapter adapter;
	/**
	 * Default only; onCreateView overwrites it with the flexibleSpaceImageHeight argument.
	 */
	int flexibleSpaceHeight =  240;
	/**
	 * Set by newInstance; if still null, onCreateView falls back to the host activity when it
	 * implements FoodDetailHost.
	 */
	private FoodDetailHost callback;
	/**
	 * Start index of the page last requested; loadNextPage advances it, and onError steps it back.
	 */
	private int offset = 0;
	private int pageSize = 20;
	/**
	 * These three fields are read from this instance's arguments in onCreateView.
	 */
	private String areaId;
	private List<AuntDetail> items = new ArrayList<AuntDetail>();
    private OrderPresenter presenter;
    private boolean isLunchOrder;
    private FoodType foodType;
    /**
     * Whole seconds at view creation, sent with every page request so all pages share the same
     * value.
     */
    private int timestamp;
    /**
     * Cleared by updateHasMore when a page comes back short; only appends are gated on it.
     */
    boolean hasMore = true;
    
   
    //加载下一页
    final void loadNextPage() {
    	if(presenter != null){
    		// Advanced before the request, e.g. from 0 to 20, so a failed request must be undone
    		// in onError.
    		offset = offset + pageSize;
    		presenter.loadFoodMembers(foodType.getId(), 2, isLunchOrder ? 1 : 2, offset, pageSize, timestamp,areaId);
    	}
    }
    
    /**
     * Arguments carry everything onCreateView needs, but the callback is kept only in a field, so
     * a fragment recreated by the system relies on the activity fallback in onCreateView; the cast
     * throws if the activity does not implement FoodDetailHost.
     */
    public static HotFoodDetailFragment newInstance(FoodDetailActivityMdNoSwipe callback,FoodType foodType,boolean isLunchOrder,String areaId,int scrollY,int height) {
        HotFoodDetailFragment fragment = new HotFoodDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("foodType", foodType);
        args.putBoolean("isLunchOrder", isLunchOrder);
        args.putString("areaId", areaId);
        args.putInt("ARG_SCROLL_Y", scrollY);
        args.putInt("flexibleSpaceImageHeight", height);
        fragment.setArguments(args);
        fragment.setCallback((FoodDetailHost) callback);
        return fragment;
    }
    
	/**
	 * A full page means more may follow: 20 results with pageSize 20 give true, 7 give false; when
	 * the total is an exact multiple, one further request returns 0 items and ends paging.
	 */
	private boolean updateHasMore(List<AuntDetail> data){
		hasMore = false;
		if(data.size() == pageSize){
			hasMore = true;
		}else{
			hasMore = false;
		}
		return hasMore;
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_foodlist,
                container, false);
		recyclerView = (ObservableRecyclerView) view.findViewById(R.id.scroll);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
		recyclerView.setHasFixedSize(false);
		//设置头部空视图
		final View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_flexiblespcace_item, null);
		// Missing key gives 0; getArguments() is assumed non-null, which newInstance guarantees.
		flexibleSpaceHeight = getArguments().getInt("flexibleSpaceImageHeight");
		// The spacer becomes the adapter's header, which is why later notify calls add 1 to item
		// indices.
		emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, flexibleSpaceHeight));
		areaId = getArguments().getString("areaId");
		isLunchOrder = getArguments().getBoolean("isLunchOrder");
		foodType = (FoodType) getArguments().getSerializable("foodType");
		if(callback == null && getActivity() instanceof FoodDetailHost){
			callback = (FoodDetailHost) getActivity();
		}
		// The adapter gets this same items list, so onSuccess must change it in place rather than
		// replace it.
		adapter = new HotFoodDetailViewAdapter(getActivity(),items,emptyView,isLunchOrder);
		
		recyclerView.setAdapter(adapter);
		
		presenter = new OrderPresenter(getActivity(),this);
		
		// The first 10 digits of the current millisecond count are the whole seconds, e.g.
		// "1700000000123" gives 1700000000.
		timestamp = Integer.parseInt(String.valueOf(System.currentTimeMillis()).substring(0, 10));
        
        // onDestroyView clears items, so each newly created view reloads from the current offset.
        if(items.size() <= 0){
        	presenter.loadFoodMembers(foodType.getId(), 2, isLunchOrder ? 1 :2, offset, pageSize, timestamp,areaId);
        }
        
		recyclerView.setTouchInterceptionViewGroup((ViewGroup) view.findViewById(R.id.control));
        recyclerView.setScrollViewCallbacks(this);
        recyclerView.setOnScrollListener(new RecyclerScrollListener(this,layoutManager));
        adapter.setFoodCountListener(this);
        Bundle args = getArguments();
        // The restore is deferred to a global layout listener because setScrollY measures the
        // first child, which has no height before layout; the cover is positioned at once so it
        // matches the restored offset.
        if (args != null && args.containsKey("ARG_SCROLL_Y")) {
            int scrollY = args.getInt("ARG_SCROLL_Y", 0);
            com.github.ksoichiro.android.observablescrollview.ScrollUtils.addOnGlobalLayoutListener(recyclerView, new ScrollRestoreCallback(this, scrollY));
            updateFlexibleSpace(scrollY, view);
        } else {
            updateFlexibleSpace(0, view);
        }
		return view;
	}
	
	/**
	 * Turns a pixel offset into an item index plus an in-item offset using the first child's
	 * height, on the assumption that all rows are equally tall.
	 */
	@Override
	public void setScrollY(int scrollY, int previousScrollY) {
		
		View view = getView();
		
		if(view == null){
			return;
		}
		ObservableRecyclerView recyclerView = (ObservableRecyclerView) view.findViewById(R.id.scroll);
		if(recyclerView == null){
			return;
		}
		View child = recyclerView.getChildAt(0);
		if(child == null){
			return;
		}
		//利用单项高度
		int pageScroll = 0;
		// Only when scrolling down, e.g. scrollY 650 with row height 200 gives position 3 and
		// offset -50; otherwise position 0 is used with the whole scrollY as offset, and a
		// zero-height child would make the division throw.
		if(previousScrollY < scrollY ){
			int pageHeight = child.getHeight(); 
			pageScroll = scrollY / pageHeight;
			scrollY = scrollY % pageHeight;
		}
		LayoutManager layoutManager = recyclerView.getLayoutManager();
		if(layoutManager != null && layoutManager instanceof LinearLayoutManager){
			((LinearLayoutManager)layoutManager).scrollToPositionWithOffset(pageScroll,-scrollY);
		}
		
		
	}

	/**
	 * The cover moves up with the scroll but never past 0, e.g. with a cover height of 300 and
	 * scrollY 120 it sits at 180, and at scrollY 300 or more it stays at 0; the offset is then
	 * forwarded to the activity, whose cast fails for any other activity class.
	 */
	@Override
	protected void updateFlexibleSpace(int scrollY, View view) {
		int adjustedHeight = getResources().getDimensionPixelSize(
                R.dimen.parallax_foodlist_cover_height);
		 // 平移封面
		view.findViewById(R.id.cover).setTranslationY(
                Math.max(0, adjustedHeight -scrollY));
			
		FoodDetailActivityMdNoSwipe activity = (FoodDetailActivityMdNoSwipe) getActivity();
		
		if(activity != null){
			activity.onScrollChanged(scrollY, (ObservableRecyclerView) view.findViewById(R.id.scroll));
		}
		
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	
	public void setCallback(FoodDetailHost callback) {
        this.callback = callback;
    }
	
	/**
	 * Only the member-list tag steps offset back, so the next loadNextPage asks for the same page
	 * again; the guard keeps offset from going negative.
	 */
	@Override
	public void onError(String error, String code) {
		if(adapter == null){
			return;
		}
		adapter.setFooterVisible(false);
		if("FoodMemberListRequest".equals(code)){
			if(offset >= pageSize){
				offset = offset - pageSize;
			}
			adapter.setFooterVisible(false);
			// Footer position is header plus items, e.g. 20 items gives 21.
			adapter.notifyItemChanged(items.size() + 1);
			
		}
	}

	/**
	 * An offset above 0 means the reply is a further page to append; an offset of 0 means the list
	 * is rebuilt from scratch.
	 */
	@Override
	public void onSuccess(String code) {
		if(adapter == null){
			return;
		}
		adapter.setFooterVisible(false);
		if("FoodMemberListRequest".equals(code)){
			adapter.notifyItemChanged(items.size() + 1);
			if(presenter.getFoodMembers() != null && presenter.getFoodMembers().size() >=0){
				Log.e("size", presenter.getFoodMembers().size() + "");
				if(offset > 0){//大于0表明是追加
					if(hasMore){//再次检查是否还有更多数据
						
						if(presenter.getFoodMembers().size() >0 ){//还有更多数据
							for(AuntDetail item : presenter.getFoodMembers()){
								int overstock = 0;//当前库存
	        					int count = 0;//选中数量
								// The key joins member id, food type id in ten digits, the fixed 2
								// and 1 for lunch or 2 for dinner, e.g. 12, 3, lunch gives
								// 12000000000321. The same key is the Trip id in onIncrease and
								// onDecrease.
								long key = Long.parseLong(item.getId() + String.format("%010d", Long.parseLong(foodType.getId())) + 2 + (isLunchOrder ? "1" : "2"));
								
								// A null Trip means this member was never chosen for this food
								// type and meal, so the count is 0.
								Trip selectedObject = TripService.getInstance(getActivity()).loadTrip(key);
								if(isLunchOrder){//如果是午餐单
									// Stock arrives as a string; a non-numeric value makes
									// parseInt throw.
									overstock = Integer.parseInt(item.getNoon_overstock());
								}else{//晚餐单
									overstock = Integer.parseInt(item.getNight_overstock());
								}
								if(selectedObject == null){
									count = 0;
								}else{
									count = selectedObject.getCount();
								}
								// Remaining stock is stock minus the saved count, e.g. overstock
								// "5" and a saved count of 2 give 3.
								int stock = overstock - count;
								item.setCount(count);
								item.setCurStock(stock);
								
								items.add(item);
								adapter.setItems(items);
								// After the add, the new item is at index items.size()-1, which is
								// adapter position items.size() because of the header.
								adapter.notifyItemInserted(items.size());
							}
							
						}
						//更新判断是否还有数据
						updateHasMore(presenter.getFoodMembers());
					}
				}else{//小于等于0为刷新，清空后重新加载
					// Cleared in place because the adapter holds this same list.
					items.clear();
					for(AuntDetail item : presenter.getFoodMembers()){
						int overstock = 0;//当前库存
 						int count = 0;//选中数量
						long key = Long.parseLong(item.getId() + String.format("%010d", Long.parseLong(foodType.getId())) + 2 + (isLunchOrder ? "1" : "2"));
						
						Trip selectedObject = TripService.getInstance(getActivity()).loadTrip(key);
						if(isLunchOrder){//如果是午餐单
							overstock = Integer.parseInt(item.getNoon_overstock());
						}else{//晚餐单
							overstock = Integer.parseInt(item.getNight_overstock());
						}
						if(selectedObject == null){
							count = 0;
						}else{
							count = selectedObject.getCount();
						}
						int stock = overstock - count;
						item.setCount(count);
						item.setCurStock(stock);
						items.add(item);
					}
					// The cast holds because items is created as an ArrayList.
					adapter.setItems((ArrayList<AuntDetail>) items);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	
	/**
	 * Takes an index into items rather than an adapter position, and does nothing unless curStock
	 * is below overstock, i.e. some of this member's stock is already chosen; e.g. overstock 5
	 * with curStock 5 returns at once.
	 */
	@Override
	public void onDecrease(int position) {
		AuntDetail item = items.get(position);
		int count = item.getCount();
    	int curstock = item.getCurStock();
    	int overstock = 0;
    	
    	if(isLunchOrder){//如果是午餐单
    		overstock = Integer.parseInt(item.getNoon_overstock());
    	}else{//晚餐单
    		overstock = Integer.parseInt(item.getNight_overstock());
    	}
    	//库存未满时才能减少
    	if(!(curstock < overstock)){
    		return ;
    	}    	
    	
		Log.e("减一分辣", item.getNickname());
		long key = Long.parseLong(item.getId() + String.format("%010d", Long.parseLong(foodType.getId())) + 2 + (isLunchOrder ? "1" : "2"));
		Trip selectedObject = TripService.getInstance(getActivity()).loadTrip(key);
		if(selectedObject != null ){
			// Decrements the saved Trip count rather than the item's own count; without a Trip the
			// item keeps its values but is still refreshed.
			count = selectedObject.getCount() - 1;
			
			selectedObject.setCount(count);
			item.setCount(count);
			item.setCurStock(overstock - count);
			TripService.getInstance(getActivity()).updateTrip(selectedObject);
			// The count is written first and the record is deleted once it reaches zero, so no
			// Trip with a zero count remains.
			if(count <= 0 ){
				TripService.getInstance(getActivity()).deleteTrip(key);
			}
		}
		items.set(position, item);
		adapter.notifyItemChanged(position + 1);
		callback.onCountChanged();
	}

	/**
	 * Like onDecrease, takes an index into items; an increase is refused once the count has
	 * reached overstock.
	 */
	@Override
	public void onIncrease(int position) {
		
		AuntDetail item = items.get(position);
		int count = item.getCount();
    	int curstock = item.getCurStock();
    	int overstock = 0;
    	
    	if(isLunchOrder){//如果是午餐单
    		overstock = Integer.parseInt(item.getNoon_overstock());
    	}else{//晚餐单
    		overstock = Integer.parseInt(item.getNight_overstock());
    	}
    	//选中数量未达库存时才能增加
    	if(!(count < overstock)){
    		return ;
    	}
    	
    	count += 1;
    	
    	item.setCurStock(curstock - 1);
    	item.setCount(count);
		Log.e("加一分辣", item.getNickname());
		long key = Long.parseLong(item.getId() + String.format("%010d", Long.parseLong(foodType.getId())) + 2 + (isLunchOrder ? "1" : "2"));
		Trip selectedObject = TripService.getInstance(getActivity()).loadTrip(key);
		if(selectedObject != null){
			// An existing Trip is incremented from its own stored count, which can differ from the
			// item's count when the two have drifted.
			count = selectedObject.getCount() + 1;
			
			selectedObject.setCount(count);
			TripService.getInstance(getActivity()).updateTrip(selectedObject);
		}else{
			// A first selection creates a Trip whose id is the same composite key, so later
			// loadTrip calls with that key find it.
			Trip trip = new Trip();
			
			trip.setAuntAvator(item.getAvatar());
			trip.setAuntName(item.getNickname());
			trip.setMid(item.getId());
			trip.setFid(foodType.getId());
			trip.setFoodName(foodType.getTitle());
			trip.setCount(count);
			trip.setSpicytype(2);
			trip.setId(key);
			trip.setIsLunch(isLunchOrder);
			TripService.getInstance(getActivity()).saveTrip(trip);
		}
		
		items.set(position, item);
		adapter.notifyItemChanged(position + 1);
		callback.onCountChanged();
		
	}

	/**
	 * Paging state is reset so the next onCreateView starts again from offset 0 with hasMore true;
	 * nulling the adapter makes late presenter replies return early in onSuccess and onError.
	 */
	@Override
	public void onDestroyView() {
		items.clear();
		offset = 0;
		hasMore = true;
		adapter = null;
		recyclerView = null;
		super.onDestroyView();
	}
    
	
	/**
	 * Here the position includes the header, so subtracting 1 gives the index into items, unlike
	 * onIncrease and onDecrease.
	 */
	@Override
	public void onAvatarClick(int position) {
		ActivityNavigator.startAuntCommentList(getActivity(), items.get(position - 1).getId(), true);
	}

	@Override
	public void onNicknameClick(int position) {
		ActivityNavigator.startAuntDetail(getActivity(), items.get(position - 1).getId(), items.get(position - 1).getNickname());
	}

	

}
