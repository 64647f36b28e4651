/*
 * Shows a paged list of members who offer one food type for lunch or dinner, under a flexible
 * header image, and lets the user add or remove portions. newInstance packs the arguments;
 * onCreateView reads them, builds the adapter and OrderPresenter, and requests the first page. The
 * presenter answers through onSuccess or onError, keyed by tag, and loadMore fetches later pages
 * by advancing offset. onIncrease and onDecrease keep each AuntDetail's count and curStock in step
 * with a locally stored Trip row via TripService. They then redraw the row and ask the
 * CartRefreshListener to refresh the cart.
 */
package com.bravavio.material.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.bravavio.R;
import com.bravavio.mvp.DataCallback;
import com.bravavio.db.Trip;
import com.bravavio.material.activity.FoodDetailActivityMdNoSwipe;
import com.bravavio.material.adapter.FoodDetailAdapter;
import com.bravavio.material.adapter.FoodDetailListener;
import com.bravavio.material.model.AuntDetail;
import com.bravavio.material.model.FoodType;
import com.bravavio.material.presenter.OrderPresenter;
import com.bravavio.service.TripService;
import com.bravavio.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class NoHotFoodDetailFragment extends
        FlexibleSpaceWithImageBaseFragment<ObservableRecyclerView> implements
        DataCallback, FoodDetailListener {

	/**
	 * Created in onCreateView; loadMore does nothing while it is null.
	 */
	private OrderPresenter memberRequest;
	ObservableRecyclerView recyclerView;
	FoodDetailAdapter adapter;
	/**
	 * Per instance, read from this fragment's own arguments when its view is created.
	 */
	private boolean isLunchOrder;// 午餐
	private FoodType foodType;
	private String areaId;

	/**
	 * Start index of the last requested page. loadMore advances it, onError rolls it back, and
	 * onDestroyView resets it.
	 */
	private int offset = 0;
	private int pageSize = 20;
	int imageHeight = 240;
	/**
	 * Shared with the adapter, whose row i+1 shows item i because row 0 is the flexible space
	 * view.
	 */
	private List<AuntDetail> auntDetails = new ArrayList<AuntDetail>();
	/**
	 * Stays true until a page returns fewer than pageSize items; onSuccess appends later pages
	 * only while it holds.
	 */
	boolean hasMore = true;
	/**
	 * The first ten digits of the current millisecond time, which is Unix seconds for present
	 * dates. The same value is sent with every page request made from one view.
	 */
	private int requestTimestamp;
	private CartRefreshListener callbacks;

	/**
	 * The limit is the parsed overstock string for the current meal. With count 2 and limit 3,
	 * count becomes 3 and curStock drops by one; at count 3, nothing changes and the method
	 * returns early.
	 */
	@Override
	public void onIncrease(int position) {
		AuntDetail auntDetail = auntDetails.get(position);
		int count = auntDetail.getCount();
		int curStock = auntDetail.getCurStock();
		int totalStock = Integer.parseInt((!isLunchOrder ? auntDetail
				.getNight_overstock() : auntDetail.getNoon_overstock()));
		if (count < totalStock) {
			count++;
			auntDetail.setCurStock(curStock - 1);
			auntDetail.setCount(count);
			Log.e("加一分辣", auntDetail.getNickname());
			// Trip id is the concatenation of member id, food type id in ten digits, spicy type 1,
			// and 1 for lunch or 2 for dinner. Member 12, food 3, lunch gives "12000000000311".
			long tripId = Long.parseLong(auntDetail.getId() + String.format("%010d", Long.parseLong(foodType.getId())) + 1 + (isLunchOrder ? "1" : "2"));
			Trip trip = TripService.getInstance(getActivity()).loadTrip(tripId);

			// An existing trip increments its own stored count, while a new trip starts from the
			// row's updated count.
			if (trip != null) {
				trip.setCount(trip.getCount() + 1);
				TripService.getInstance(getActivity()).updateTrip(trip);
			} else {
				trip = new Trip();
				trip.setAuntAvator(auntDetail.getAvatar());
				trip.setAuntName(auntDetail.getNickname());
				trip.setMid(auntDetail.getId());
				trip.setFid(foodType.getId());
				trip.setFoodName(foodType.getTitle());
				trip.setCount(count);
				trip.setSpicytype(1);
				trip.setId(tripId);
				trip.setIsLunch(isLunchOrder);
				TripService.getInstance(getActivity()).saveTrip(trip);
			}
		} else {
			return;
		}
		auntDetails.set(position, auntDetail);
		// The +1 skips the header row in the adapter.
		adapter.notifyItemChanged(position + 1);
		callbacks.refreshCart();
	}

	@Override
	public void onDecrease(int position) {
		AuntDetail auntDetail = auntDetails.get(position);
		int curStock = auntDetail.getCurStock();
		int totalStock = Integer.parseInt((!isLunchOrder ? auntDetail
				.getNight_overstock() : auntDetail.getNoon_overstock()));
		if (curStock < totalStock) {
			Log.e("减一分辣", auntDetail.getNickname());
			long tripId = Long.parseLong(auntDetail.getId() + String.format("%010d", Long.parseLong(foodType.getId())) + 1 + (isLunchOrder ? "1" : "2"));
			Trip trip = TripService.getInstance(getActivity()).loadTrip(tripId);
			if (trip != null) {
				int tripCount = trip.getCount();
				tripCount--;
				trip.setCount(tripCount);
				auntDetail.setCount(tripCount);
				auntDetail.setCurStock(totalStock - tripCount);
				TripService.getInstance(getActivity()).updateTrip(trip);
				if (tripCount <= 0) {
					TripService.getInstance(getActivity()).deleteTrip(tripId);
				}
			}
		} else {
			return;
		}
		auntDetails.set(position, auntDetail);
		adapter.notifyItemChanged(position + 1);
		callbacks.refreshCart();
	}

	@Override
	public void onFavorite(int position) {
		// The position here is an adapter row, so one is subtracted to index auntDetails past the
		// header.
		ActivityNavigator.startAuntCommentList(getActivity(), auntDetails.get((position-1)).getId(), true);
	}

	@Override
	protected void updateFlexibleSpace(int scrollY, View view) {
		// The header background shifts by its height minus the scroll, clamped at 0. With a height
		// of 200, a scroll of 50 gives 150, and any scroll of 200 or more gives 0.
		int adapterHeaderHeight = getResources().getDimensionPixelSize(
		        2131296337);
		int headerHeight = adapterHeaderHeight;
		view.findViewById(R.id.header_background).setTranslationY(
		        Math.max(0, -scrollY + headerHeight));

		FoodDetailActivityMdNoSwipe activity = (FoodDetailActivityMdNoSwipe) getActivity();
		if (activity != null) {
			activity.onScrollChanged(scrollY, (ObservableRecyclerView) view.findViewById(R.id.scroll));
		}
	}

	final void loadMore() {
		if (memberRequest != null) {
			// Page two starts at offset 20; onError undoes this step if the request fails.
			offset = offset + pageSize;
			memberRequest.loadFoodMembers(foodType.getId(), 1,
			        (isLunchOrder ? 1 : 2), offset,
			        pageSize, requestTimestamp, areaId
			);
		}
	}

	@Override
	public void onChat(int position) {
		ActivityNavigator.startAuntDetail(getActivity(), this.auntDetails.get((position-1)).getId(), this.auntDetails.get((position-1)).getNickname());
	}

	public static NoHotFoodDetailFragment newInstance(FoodDetailActivityMdNoSwipe activity, FoodType foodType,
	        boolean isLunchOrder, String areaId, int v, int imageHeight) {
		NoHotFoodDetailFragment fragment = new NoHotFoodDetailFragment();
		Bundle args = new Bundle();
		args.putSerializable("foodType", foodType);
		args.putBoolean("isLunchOrder", isLunchOrder);
		args.putString("areaId", areaId);
		args.putInt("ARG_SCROLL_Y", v);
		args.putInt("flexibleSpaceImageHeight", imageHeight);
		fragment.setArguments(args);
		fragment.setCallbacks((CartRefreshListener) activity);
		return fragment;
	}
	
	/**
	 * There are more pages only when exactly pageSize items arrived: 20 means more, 7 means none.
	 */
	private boolean checkHasMore(List<AuntDetail> auntDetails) {
		this.hasMore = false;
		if (auntDetails.size() == this.pageSize) {
			this.hasMore = true;
		} else {
			this.hasMore = false;
		}
		return hasMore;
	}
	
	@Override
	public android.view.View onCreateView(android.view.LayoutInflater layoutInflater,
	        android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
		View view = layoutInflater.inflate(2130903156, viewGroup, false);
		recyclerView = (ObservableRecyclerView) view.findViewById(R.id.scroll);
		final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(android.support.v7.widget.LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(manager);
		recyclerView.setHasFixedSize(false);
		View flexibleSpaceView = LayoutInflater.from(getActivity()).inflate(
		        2130903192, null);
		// The flexible space view takes the image height passed through newInstance.
		imageHeight = getArguments().getInt("flexibleSpaceImageHeight");
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);
		flexibleSpaceView.setLayoutParams(lp);
		areaId = getArguments().getString("areaId");
		isLunchOrder = getArguments().getBoolean("isLunchOrder");
		foodType = (FoodType) getArguments().getSerializable("foodType");
		adapter = new FoodDetailAdapter(getActivity(), (ArrayList) auntDetails,
		        flexibleSpaceView, isLunchOrder);
		recyclerView.setAdapter(adapter);
		recyclerView.setTouchInterceptionViewGroup((ViewGroup) view.findViewById(R.id.control));
		memberRequest = new OrderPresenter(getActivity(), this);
		// A fragment recreated by the system skips newInstance, so setCallbacks never ran; the
		// host activity is used instead.
		if (callbacks == null && getActivity() instanceof CartRefreshListener) {
			callbacks = (CartRefreshListener) getActivity();
		}
		isLunchOrder = getArguments().getBoolean("isLunchOrder");
		requestTimestamp = Integer.parseInt(String.valueOf(System.currentTimeMillis()).substring(0, 10));
		// A list that is still filled skips the request. onDestroyView empties the list, so a
		// recreated view reloads page one.
		if (auntDetails.size() <= 0) {
			memberRequest.loadFoodMembers(foodType.getId(), 1,
			        (isLunchOrder ? 1 : 2), offset,
			        pageSize, requestTimestamp, areaId
			);
		}

		recyclerView.setScrollViewCallbacks(this);
		recyclerView.setOnScrollListener(new LoadMoreScrollListener(this, manager));
		adapter.setFoodDetailListener(this);

		Bundle args = getArguments();
		// The saved scroll is reapplied after layout, while the header is placed immediately so it
		// matches before the first layout.
		if (args != null && args.containsKey("ARG_SCROLL_Y")) {
			int scrollY = args.getInt("ARG_SCROLL_Y", 0);
			com.github.ksoichiro.android.observablescrollview.ScrollUtils.addOnGlobalLayoutListener(recyclerView,
			        new ScrollRestoreRunnable(this, scrollY));
			updateFlexibleSpace(scrollY, view);
		} else {
			updateFlexibleSpace(0, view);
		}
		return view;
	}


	@Override
	public void setScrollY(int scrollY, int oldScrollY) {
		View view = this.getView();
		if (view == null) {
			return;
		}

		ObservableRecyclerView recyclerView = (ObservableRecyclerView) view
		        .findViewById(R.id.scroll);
		if (recyclerView == null) {
			return;
		}

		// Row positions are estimated from the first child's height, so rows of other heights land
		// only approximately.
		View child = recyclerView.getChildAt(0);
		if (child == null) {
			return;
		}

		int position = 0;
		int offset = -scrollY;
		// When scrolling down, a scroll of 500 with 200-pixel rows gives position 2 and offset
		// -100. Otherwise position 0 with offset -scrollY is used.
		if (oldScrollY < scrollY) {
			int baseHeight = child.getHeight();
			position = scrollY
			        / baseHeight;
			offset = -(scrollY %
			        baseHeight);
		}

		RecyclerView.LayoutManager llm = recyclerView.getLayoutManager();
		if ((llm != null) && llm instanceof LinearLayoutManager) {
			((LinearLayoutManager) llm).scrollToPositionWithOffset(position, offset);
		}
	}

	@Override
	public void onViewCreated(android.view.View view, android.os.Bundle b) {
		super.onViewCreated(view, b);
	}

	public void setCallbacks(CartRefreshListener listener) {
		callbacks = listener;
	}

	@Override
	public void onError(String message, String tag) {
		if (adapter == null) {
			return;
		}
		adapter.setFooterVisible(false);
		if ("FoodMemberListRequest".equals(tag)) {
			// Rolling back lets the next loadMore request the same page again. Row size+1 is the
			// footer past the header and items.
			if (offset > 0) {
				offset = offset - pageSize;
			}
			adapter.notifyItemChanged(this.auntDetails.size() + 1);
		}
	}

	@Override
	public void onSuccess(String tag) {
		if (adapter == null) {
			return;
		}
		adapter.setFooterVisible(false);
		if ("FoodMemberListRequest".equals(tag)
				&& (memberRequest.getFoodMembers() != null && memberRequest.getFoodMembers().size() >= 0)) {
			Log.e("size", "" + memberRequest.getFoodMembers().size());

			// A positive offset means an appended page, which is added only while hasMore holds.
			if (offset > 0) {
				if (hasMore) {
					if (memberRequest.getFoodMembers().size() > 0) {
						for (AuntDetail auntDetail : memberRequest.getFoodMembers()) {
							// Each member's count is restored from any stored trip, and curStock
							// becomes the stock minus that count. With a stock of 5 and a trip of
							// 2, count is 2 and curStock 3.
							long tripId = Long.parseLong(auntDetail.getId() + String.format("%010d", Long.parseLong(foodType.getId())) + 1 + (isLunchOrder ? "1" : "2"));
							Trip trip = TripService.getInstance(getActivity()).loadTrip(tripId);

							int curStock = 0;
							int noonCur = Integer.parseInt((!isLunchOrder ? auntDetail.getNight_overstock() : auntDetail.getNoon_overstock()));
							if (trip == null) {
								curStock = 0;
							} else {
								curStock = trip.getCount();
							}
							int availableStock = noonCur - curStock;
							auntDetail.setCount(curStock);
							auntDetail.setCurStock(availableStock);
							auntDetails.add(auntDetail);
							adapter.setDetails((ArrayList<AuntDetail>) auntDetails);
							// After the add, index size is the new item's adapter row, because of
							// the header.
							adapter.notifyItemInserted(auntDetails.size());
						}
					}
					checkHasMore(memberRequest.getFoodMembers());
				}
			} else {
				// Page one replaces the list entirely rather than appending.
				auntDetails.clear();
				for (AuntDetail auntDetail : memberRequest.getFoodMembers()) {
					long tripId = Long.parseLong(auntDetail.getId() + String.format("%010d", Long.parseLong(foodType.getId())) + 1 + (isLunchOrder ? "1" : "2"));
					Trip trip = TripService.getInstance(getActivity()).loadTrip(tripId);

					int curStock = 0;
					int noonCur = Integer.parseInt((!isLunchOrder ? auntDetail.getNight_overstock() : auntDetail.getNoon_overstock()));
					if (trip == null) {
						curStock = 0;
					} else {
						curStock = trip.getCount();
					}
					int availableStock = noonCur - curStock;
					auntDetail.setCount(curStock);
					auntDetail.setCurStock(availableStock);
					auntDetails.add(auntDetail);
				}
				adapter.setDetails(auntDetails);
				adapter.notifyDataSetChanged();
				checkHasMore(auntDetails);
			}
		}
	}

	@Override
	public void onDestroyView() {
		// Paging resets so a new view starts from page one. Nulling the adapter makes pending
		// onSuccess and onError calls return early.
		auntDetails.clear();
		offset = 0;
		hasMore = true;
		adapter = null;
		recyclerView = null;
		super.onDestroyView();
	}
}
