/*
 * Lists communities page by page: nearby ones when the keyword extra is empty, otherwise search
 * matches for it. Requests go through DataRequestController, whose answers arrive keyed by a
 * request tag, either in onResult, which reads the loaded page, or in onResultWithValue, which
 * rolls back and shows a message. The fields offset, hasMore and refreshing carry paging state
 * between the load methods, the scroll listener, the pull-to-refresh listener and those two
 * callbacks. When the list ends up empty, a footer offers a way back, and the two links report
 * result codes 113 and 112 to the caller.
 */
package com.bravavio.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.R;
import com.bravavio.adapter.CommunityListAdapter;
import com.bravavio.base.BaseActivity;
import com.bravavio.mvp.DataCallback;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.Community;
import com.bravavio.service.DataRequestController;
import com.bravavio.util.ActivityNavigator;
import com.stats.agent.Analytics;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements View.OnClickListener, AbsListView.OnScrollListener, StringResultListener
{
	SwipeRefreshLayout refreshLayout;
	private View emptyFooter;
	private DataRequestController communityService;

	List<Community> communities;
	CommunityListAdapter resultAdapter;
	private ListView listView;

	private int pageSize = 20;
	private int offset = 0;
	private boolean hasMore = true;
	boolean refreshing = false;
	private String keyword;
	{
		keyword = "";
	}

	private void initViews()
	{
		TextView searchTag = (TextView) findViewById(R.id.search_result_tag);
		// An empty keyword, as sent by the nearby button of SearchActivity, switches the title and
		// tag to the nearby wording. Otherwise the tag shows the keyword itself.
		if (StringUtil.isEmpty(keyword))
		{
			initTitleBar(this, "附近小区", "");
			searchTag.setText("附近小区");
		}
		else
		{
			initTitleBar(this, "我的小区", "");
			searchTag.setText(keyword);
		}
		findViewById(R.id.modify_search).setOnClickListener(this);

		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.my_neighbour_swipe_container);
		refreshLayout.setColorScheme(R.color.red, R.color.sex_male_color,
				R.color.blue, R.color.green_jetblack);
		refreshLayout.setOnRefreshListener(refreshListener);

		// The footer is inflated once and reused, so toggleEmptyFooter always adds and removes
		// this same view.
		emptyFooter = LayoutInflater.from(this).inflate(R.layout.footer_neighbour_empty, null);
		((TextView) emptyFooter.findViewById(R.id.tip_text)).setText("您输入的小区或地址暂时没有邻厨服务哦！");
		TextView bottomButton = (TextView) emptyFooter.findViewById(R.id.button_bottom);
		bottomButton.setVisibility(View.VISIBLE);
		bottomButton.setText("看看其他推荐阿姨的邻厨信息吧");
		bottomButton.setOnClickListener(this);

		listView = (ListView) findViewById(R.id.search_result_view);
		// The adapter's success callback hands its key to openCommunityDetail, and its failure
		// callback does nothing.
		resultAdapter = new CommunityListAdapter(this, communities,
				new DataCallback()
				{
					@Override
					public void onRequestSuccess(String key)
					{
						ActivityNavigator.openCommunityDetail(SearchResultActivity.this, key);
					}

					@Override
					public void onRequestFailure(String message, String requestKey)
					{

					}
				});
		listView.setAdapter(resultAdapter);
		listView.setOnScrollListener(this);
	}

	private void toggleEmptyFooter(boolean show)
	{
		try
		{
			if (listView != null)
			{
				// Any footer present is removed first, so repeated calls leave at most one copy of
				// emptyFooter. It is re-added as not selectable, and exceptions from the list are
				// dropped.
				if (listView.getFooterViewsCount() > 0)
				{
					listView.removeFooterView(emptyFooter);
				}
				if (show)
				{
					listView.addFooterView(emptyFooter, null, false);
				}
			}
		}
		catch (Exception e)
		{
		}
	}

	final void loadFirstPage()
	{
		if (communityService != null)
		{
			// Offset 0 tells onResult to replace the list rather than append to it.
			offset = 0;
			if (StringUtil.isEmpty(keyword))
				communityService.loadNearbyCommunities(offset, pageSize);
			else
				communityService.searchCommunities(offset, pageSize, keyword);
		}
	}

	private void loadNextPage()
	{
		if (communityService != null)
		{
			// The offset advances before the response arrives, for example 0, then 20, then 40.
			// onResult reads any offset above 0 as a page to append.
			offset += pageSize;
			if (StringUtil.isEmpty(keyword))
				communityService.loadNearbyCommunities(offset, pageSize);
			else
				communityService.searchCommunities(offset, pageSize, keyword);
		}
	}

	@Override
	public void onResultWithValue(String message, String requestKey)
	{
		if (StringUtil.isEqual(requestKey, "NearbyCommunityRequestTag") || StringUtil.isEqual(requestKey, "SearchCommunityRequestTag"))
		{
			// A failure rolls back the advance made by loadNextPage, so the same page is asked for
			// again on the next scroll. For example, a failed request at offset 40 leaves offset
			// at 20, and the next load asks for 40 again.
			if (offset > 0)
				offset -= pageSize;
			if (refreshing)
			{
				refreshing = false;
				refreshLayout.setRefreshing(false);
			}
			if (communities.size() == 0)
			{
				toggleEmptyFooter(true);
			}
			else
			{
				toggleEmptyFooter(false);
			}
		}
		// This part runs for every request tag. An empty message gets a generic toast, the message
		// relogin shows nothing, and any other message is shown as is.
		if (StringUtil.isEmpty(message))
		{
			ToastUtil.show("数据异常");
		}
		else if (!StringUtil.isEqual("relogin", message))
		{
			ToastUtil.show(message);
		}
	}

	@Override
	public void onResult(String requestTag)
	{
		if (StringUtil.isEqual(requestTag, "NearbyCommunityRequestTag") || StringUtil.isEqual(requestTag, "SearchCommunityRequestTag"))
		{
			// An offset above 0 means a later page, which is appended only while hasMore holds.
			if (offset > 0)
			{
				if (hasMore)
				{
					if (communityService.getCommunities().size() > 0)
					{
						communities.addAll(communityService.getCommunities());
					}
					// Only a full page means more may follow. With pageSize 20, a first page of 20
					// and a second of 7 give 27 rows and hasMore false, which stops
					// onScrollStateChanged from loading again.
					if (communityService.getCommunities().size() == pageSize)
					{
						hasMore = true;
					}
					else
					{
						hasMore = false;
					}
				}
			}
			else
			{
				// At offset 0 the list is replaced by the service's list instead of appended to,
				// which is how a pull to refresh drops old rows.
				communities = communityService.getCommunities();
				if (communities.size() == pageSize)
				{
					hasMore = true;
				}
				else
				{
					hasMore = false;
				}
			}
			if (communities.size() == 0)
			{
				toggleEmptyFooter(true);
			}
			else
			{
				toggleEmptyFooter(false);
			}
			// The adapter is handed the list after every load, because a first page replaces the
			// list object itself.
			resultAdapter.setData(communities);
		}

		// The spinner is stopped for any tag, not only for the community requests.
		if (refreshing)
		{
			refreshing = false;
			refreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.modify_search:
				// 修改搜索 返回到搜索输入界面
				setResult(113);
				this.finish();
				overridePendingTransition(R.anim.screen_zoom_in,
						R.anim.screen_zoom_out);
				break;
			case R.id.button_bottom:
				// SearchActivity answers 112 by setting the same code and closing as well.
				setResult(112);
				this.finish();
				overridePendingTransition(R.anim.screen_zoom_in,
						R.anim.screen_zoom_out);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_result);
		attachActivity(SearchResultActivity.this);

		// The keyword is read before initViews and loadFirstPage, which both branch on it.
		keyword = getIntent().getStringExtra("content");
		
		// The service and the list must exist before initViews and loadFirstPage: the adapter is
		// built over communities, and loading needs the service.
		communityService = new DataRequestController(this, this);
		communities = new ArrayList<Community>();
		initViews();
		loadFirstPage();
	}

	@Override
	protected void onPause()
	{
		Analytics.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		Analytics.onResume(this);
		super.onResume();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount)
	{
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		// A page is requested only when scrolling stops with the last position in view and the
		// previous page was full.
		if (hasMore && scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1)
		{
			loadNextPage();
		}
	}

	private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener()
	{
		@Override
		public void onRefresh()
		{
			// Setting refreshing lets whichever callback answers the first page stop the spinner.
			offset = 0;
			refreshing = true;
			loadFirstPage();
		}
	};
}
