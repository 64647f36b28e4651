/*
 * Home screen fragment that shows banners and index images in a swipe-refresh list, with two tabs
 * that open either a building chooser or a food type list. onCreateView starts two requests, the
 * home index through OrderPresenter and the banners through AccountService, and both report back
 * to onSuccess and onError by request tag. Index data is cached when the server marks it as
 * updated, and the cached copy is used otherwise and as the fallback on error. newInstance hands
 * out one static instance, which onDestroy clears again.
 */
package com.bravavio.material.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.R;
import com.bravavio.mvp.DataCallback;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.AppSettings;
import com.bravavio.material.activity.MdMainActivityMdNoSwipe;
import com.bravavio.material.adapter.HomeImageAdapter;
import com.bravavio.material.model.DeliveryLocal;
import com.bravavio.material.model.HomeIndexImageData;
import com.bravavio.material.presenter.OrderPresenter;
import com.bravavio.material.data.DataManager;
import com.bravavio.model.BannerAd;
import com.bravavio.service.AccountService;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面中的fragment，头部为轮转图
 */
public class MaterialMainFragment extends Fragment implements View.OnClickListener, DataCallback{
    SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView tabLeft;
	private TextView tabRight;
	//数据管理
    private AccountService service;
    boolean loading = false;
    private HomeImageAdapter adapter;
    /**
     * Static, so the chosen side is shared by every instance and stays set when the fragment is
     * recreated.
     */
    public static boolean isLeftTab = true;//true标识左边，false标识右边
    private List<BannerAd> banners;
    private SmoothProgressBar progressBar;
    OrderPresenter presenter;
    /**
     * Single shared fragment returned by newInstance until onDestroy clears it.
     */
    static  MaterialMainFragment instance;
    private HomeIndexImageData indexData;

    
	/**
	 * Once an instance exists, it is returned unchanged and sectionNumber is ignored, e.g. a first
	 * call with 1 and a later call with 2 both yield section 1.
	 */
	public static MaterialMainFragment newInstance(int sectionNumber) {
		if(instance == null){
			instance = new MaterialMainFragment();
			Bundle args = new Bundle();
			args.putInt("section_number", sectionNumber);
			instance.setArguments(args);
		}
		return instance;
	    }
	//刷新监听
    private OnRefreshListener refreshListener = new MainRefreshListener(this);
    
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
    	View view = inflater.inflate(R.layout.fragment_home,
                container, false);
    	progressBar = (SmoothProgressBar) view.findViewById(R.id.progressbar_home);
        
        // The progress bar's background drawable is built from the gplus_colors array, sized to
        // the indeterminate drawable's intrinsic width.
        progressBar.setSmoothProgressDrawableBackgroundDrawable(
                fr.castorflex.android.smoothprogressbar.SmoothProgressBarUtils.generateDrawableWithColors(getActivity().getResources().getIntArray(R.array.gplus_colors),
                        progressBar.getIndeterminateDrawable().getIntrinsicWidth()));

		tabLeft = (TextView) view.findViewById(R.id.tab_tv_left);
		tabRight = (TextView) view.findViewById(R.id.tab_tv_right);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.container_home);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary,R.color.colorPrimaryDark,R.color.colorAccent,R.color.md_red_700);
        refreshLayout.setOnRefreshListener(refreshListener);//设置事件刷新
        
        recyclerView = (RecyclerView) view.findViewById(R.id.list_home);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        // Declares that the list's own size does not depend on its content, so adapter changes do
        // not trigger a relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        adapter = new HomeImageAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        
        //初始化 测评数据与banners数据管理器
        banners = new ArrayList<BannerAd>();
        presenter = new OrderPresenter(getActivity(),this);
        service = new AccountService(getActivity(),this);
        presenter.loadHomeIndex();
        service.loadBanners();
        
        // Both replies hide the bar, so it disappears as soon as the first of the two requests
        // finishes.
        progressBar.setVisibility(View.VISIBLE);
        
        tabLeft.setOnClickListener(this);
        tabRight.setOnClickListener(this);
    	return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
	
	@Override
	public void onError(String error, String code) {
		// Whichever request failed, the cached index is shown if it has any images.
		progressBar.setVisibility(View.GONE);
		HomeIndexImageData savedData = AppSettings.getCachedHomeIndex();
		if(savedData != null && savedData.getImgdata() != null && savedData.getImgdata().size() > 0){
			adapter.setImageData(savedData);
			adapter.notifyDataSetChanged();
		}
		
		// Home index failures get a network hint; for other failures an empty message gets a
		// generic toast and the "relogin" message shows no toast at all.
		if("HomeIndexRequestTag".equals(code)){
			ToastUtil.show("数据异常,请检查网络情况");
		}else{
			if(StringUtil.isEmpty(error)){
				ToastUtil.show("数据异常");
			}else{
				if(!StringUtil.isEqual("relogin", error)){
					ToastUtil.show(error);
				}
			}
			
		}
	}

	@Override
	public void onSuccess(String code) {
		progressBar.setVisibility(View.GONE);
		//banner请求
		if(StringUtil.isEqual(code, "BannerRequestTag")){
			banners = service.getBanners();
			adapter.setBanners(banners);
		}else if("HomeIndexRequestTag".equals(code)){//首页主菜单
			
			indexData = presenter.getHomeIndexData();
			// A flag of 1 saves the fresh data through IndexCacheTask and shows it; any other
			// value shows the cached copy, falling back to the fresh data when nothing is cached.
			if(indexData.getIsupdate_cache() == 1){//有更新,就缓存数据
				//缓存最新数据
				new IndexCacheTask(this).execute(indexData);
			}else{//从本地取出数据
				indexData = AppSettings.getCachedHomeIndex();
				
				if(indexData == null){//特殊情况时，重新获取数据
					indexData = presenter.getHomeIndexData();
				}
			}
			
			if(indexData.getImgdata() != null && indexData.getImgdata().size() > 0){
				adapter.setImageData(indexData);
				adapter.notifyDataSetChanged();
			}
		}
		
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Tells the host activity which section is shown, using the number stored in the
		// arguments; any other activity class makes the cast throw.
		super.onActivityCreated(savedInstanceState);
		
		((MdMainActivityMdNoSwipe) getActivity()).onSectionAttached(getArguments().getInt("section_number"));
	}
	 /**
	  * Removes the shared instance from the activity and clears it, so the next newInstance builds
	  * a new fragment; a commit after the activity has saved its state throws
	  * IllegalStateException.
	  */
	 @Override
	    public void onDestroy() {
	    	MdMainActivityMdNoSwipe activity = (MdMainActivityMdNoSwipe) getActivity();
	    	if (activity != null && instance != null) {
	            try {
	            	// instance is cleared whether or not this chain throws an
	            	// IllegalStateException.
	            	activity.getSupportFragmentManager().beginTransaction().remove(instance).commit();
	                instance = null;
	            } catch (IllegalStateException e) {
	                instance = null;
	            }
	        }
	    	super.onDestroy();
	    }
	
	/**
	 * A click on any other view keeps the current tab; with no saved delivery address for that
	 * side the building chooser opens with -1, otherwise the food type list opens for that
	 * address.
	 */
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.tab_tv_left) {
			isLeftTab = true;
		} else if(view.getId() == R.id.tab_tv_right){
			isLeftTab = false;
		}
		//选择地址
		DeliveryLocal delivery = DataManager.getDeliveryLocal(isLeftTab);
		
		if(delivery == null){
			ActivityNavigator.startBuildingChoose(getActivity(),isLeftTab,-1);
		}else{
			ActivityNavigator.startFoodTypeList(getActivity(),DataManager.toLive(delivery),isLeftTab);
		}
	}
}
