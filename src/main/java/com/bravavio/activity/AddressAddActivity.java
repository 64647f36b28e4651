/*
 * Lets the user enter or change a delivery address (contact name, 11-character mobile, house
 * number) and pick a city, business area and building from the cached service areas. The
 * "whereFrom" extra selects one of four modes in onCreate. Modes 0 and 2 prefill from a passed
 * address and save it locally. Modes 1 and 3 send an add or edit request through the
 * ServiceRepository presenter and finish in onResult. Picks come back through onActivityResult,
 * which resolves selectedCity, selectedBusiness and selectedBuilding again by id from cities.
 * onOptionsItemSelected checks every field before any save path runs.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.db.Trip;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.service.ServiceRepository;
import com.bravavio.service.TripStore;
import com.bravavio.util.DeliveryCacheUtil;
import com.bravavio.model.Building;
import com.bravavio.model.Business;
import com.bravavio.model.City;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.model.User;

import java.util.List;

/**
 * 地址增加，修改，前外卖
 * 
 */
public class AddressAddActivity extends BaseSwipeBackActivity implements View.OnClickListener, StringResultListener{

	/**
	 * Filled by the generated view injector. The three edit texts hold the name, mobile and house
	 * number read on save, and the text views show the names of the current picks.
	 */
	@InjectView(R.id.nick_name_edt)
	AppCompatEditText nickNameEdt;
	@InjectView(R.id.mobile_edt)
	AppCompatEditText mobileEdt;
	@InjectView(R.id.city_name_tv)
	AppCompatTextView cityNameTv;
	@InjectView(R.id.area_name_tv)
	AppCompatTextView areaNameTv;
	@InjectView(R.id.city_select_line)
	LinearLayout citySelectLine;
	@InjectView(R.id.subserv_name_tv)
	AppCompatTextView subservNameTv;
	@InjectView(R.id.subserv_name_line)
	LinearLayout subservNameLine;
	@InjectView(R.id.home_num_edt)
	AppCompatEditText homeNumEdt;

	/**
	 * The address being worked on. Modes 0 and 2 take it from the launch intent and update it in
	 * place on save, and mode 3 does so when one is passed. A city pick in onActivityResult either
	 * adopts it whole or patches its area fields.
	 */
	public DeliveryLocal deliveryLocal;
	/**
	 * Building list of the resolved business; it stays null until a business is found, and onClick
	 * refuses to open the building chooser while it is null.
	 */
	private List<Building> buildings;

	/**
	 * Launch mode from the "whereFrom" extra, 0 when absent; it decides how onCreate prefills and
	 * which save path onOptionsItemSelected takes.
	 */
	private int whereFrom = 0;
	/**
	 * Set only in mode 3: true when an address was passed in, and it then selects the edit request
	 * over the add request.
	 */
	private boolean editing = false;

	/**
	 * The current picks, each resolved by id against cities; saving is refused until all three are
	 * non-null.
	 */
	Business selectedBusiness = null;
	City selectedCity = null;
	/**
	 * Loaded from DeliveryCacheUtil in onCreate before any prefill; every city lookup by id walks
	 * this list.
	 */
	List<City> cities ;
	// 是否是午餐，由入口进入获取
	public boolean isLunchOrder = true;
	/**
	 * Holds the cart-clearing prompt built in onOptionsItemSelected.
	 */
	SweetAlertDialog dialog;
	private Building selectedBuilding;

	/**
	 * Delegates to buildPresenter, so a subclass can supply the repository that the add and edit
	 * requests go through.
	 */
	@Override
	protected ApiResultListener createPresenter(Context context,StringResultListener dataCallback) {
		return buildPresenter(context,dataCallback);
	}

	/**
	 * Failure path: an empty tag shows a generic data-error toast, "relogin" closes the screen
	 * without a toast, and any other tag is itself shown as the message.
	 */
	@Override
	public void onResultWithValue(String tag, String msg) {
		if(StringUtil.isEmpty(tag)){
			ToastUtil.showToast("数据异常");
		}else if(StringUtil.isEqual("relogin", tag)){
			this.finish();
		}else{
			ToastUtil.showToast(tag);
		}
	}

	@Override
	public void onResult(String tag) {
		// Add succeeded. A new DeliveryLocal is built from the form and the three picks, cached
		// for this meal type and returned under "deliveryLocal" with RESULT_OK.
		if(StringUtil.isEqual(tag,"DeliveryAddRequsetTag")){
			ToastUtil.showToast("地址添加成功");
			DeliveryLocal mDeliveryLocal = new DeliveryLocal();
			mDeliveryLocal.setConsignee(nickNameEdt.getText().toString().trim());
			mDeliveryLocal.setAddress(homeNumEdt.getText().toString().trim());
			mDeliveryLocal.setMobile(mobileEdt.getText().toString().trim());

			mDeliveryLocal.setServcity_id(selectedCity.getServarea_id());
			mDeliveryLocal.setServbusiness_id(selectedBusiness.getServarea_id());
			mDeliveryLocal.setServbuilding_id(selectedBuilding.getServarea_id());


			mDeliveryLocal.setCityName(selectedCity.getServarea_name());
			mDeliveryLocal.setBuildName(selectedBuilding.getServarea_name());
			mDeliveryLocal.setBusinessName(selectedBusiness.getServarea_name());
			// Stored separately for lunch and non-lunch orders, as chosen by isLunchOrder.
			DeliveryCacheUtil.saveLocalDelivery(mDeliveryLocal,isLunchOrder);
			Intent intent = new Intent();
			intent.putExtra("deliveryLocal", mDeliveryLocal);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}else if(StringUtil.isEqual(tag,"DeliveryEditRequestTag")){
			// Edit succeeded. deliveryLocal is updated in place from the form and picks, and no
			// result intent is set before finishing.
			ToastUtil.showToast("地址修改成功");
			deliveryLocal.setConsignee(nickNameEdt.getText().toString().trim());
			deliveryLocal.setAddress(homeNumEdt.getText().toString().trim());
			deliveryLocal.setMobile(mobileEdt.getText().toString().trim());

			deliveryLocal.setServcity_id(selectedCity.getServarea_id());
			deliveryLocal.setServbusiness_id(selectedBusiness.getServarea_id());
			deliveryLocal.setServbuilding_id(selectedBuilding.getServarea_id());


			deliveryLocal.setCityName(selectedCity.getServarea_name());
			deliveryLocal.setBusinessName(selectedBusiness.getServarea_name());
			deliveryLocal.setBuildName(selectedBuilding.getServarea_name());

			// Reads the cached user, sets the edited address as its delivery data and writes the
			// user back, so later reads of the user see the change.
			User user = UserCache.getInstance().getUser();
			user.setDeliveryData(deliveryLocal);
			UserCache.getInstance().setUser(user);

			finish();
		}else if(StringUtil.isEqual(tag,"DeliverySetDefaultRequsetTag")){
			// Set-default succeeded: the address goes back under the key "delivery", not the
			// "deliveryLocal" key used by the add path.
			ToastUtil.showToast("已设为默认地址");
			Intent intent = new Intent();
			intent.putExtra("delivery", deliveryLocal);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	}

	/**
	 * onOptionsItemSelected casts the presenter to ServiceRepository, so overrides must keep
	 * returning one.
	 */
	protected ServiceRepository buildPresenter(Context context,StringResultListener dataCallback){
		return new ServiceRepository(context,dataCallback);
	}

	@Override
	protected int getLayoutId(){
		return R.layout.md_activity_address_add;
	}

	@Override
	protected Activity getActivity() {
		return this;
	}

	@Override
	protected StringResultListener getView() {
		return this;
	}

	/**
	 * Request code 1 (CityBusinessChooseActivity, BuildingChooseActivity) returns a DeliveryLocal under "deliveryLocal". Code 2
	 * returns a Building under "Subserv". A cancelled pick with no data changes nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(data==null){
			return;
		}
		switch (requestCode) {
		case 1:
			// With no address yet, the returned one is adopted whole. Otherwise only the city,
			// business and building ids and the three names are copied, keeping the typed contact fields.
			if(deliveryLocal==null){
				deliveryLocal = (DeliveryLocal) data.getSerializableExtra("deliveryLocal");
			}else{
				DeliveryLocal selectedLocal = (DeliveryLocal) data.getSerializableExtra("deliveryLocal");
				deliveryLocal.setServcity_id(selectedLocal.getServcity_id());
				deliveryLocal.setServbusiness_id(selectedLocal.getServbusiness_id());
				deliveryLocal.setServbuilding_id(selectedLocal.getServbuilding_id());

				deliveryLocal.setCityName(selectedLocal.getCityName());
				deliveryLocal.setBusinessName(selectedLocal.getBusinessName());
				deliveryLocal.setBuildName(selectedLocal.getBuildName());
			}
			// Finds the city object whose id matches, taking the first match. The business is then
			// searched only within that city's subserv list.
			for(City city:cities){
				if(city.getServarea_id().equals(deliveryLocal.getServcity_id())){
					selectedCity = city;
					break;
				}
			}
			if(selectedCity != null){
				cityNameTv.setText(selectedCity.getServarea_name());
				List<Business> mBusinesses = selectedCity.getSubserv();
				if(mBusinesses != null){
					for(Business business:mBusinesses){
						if(business.getServarea_id().equals(deliveryLocal.getServbusiness_id())){
							selectedBusiness = business;
							break;
						}
					}
					areaNameTv.setText(selectedBusiness.getServarea_name());
					// buildings is replaced with the new business's list, which both the building
					// search below and the chooser guard in onClick depend on.
					buildings = selectedBusiness.getBuilding();
				}
			}
			// The building picked with the city and business is taken; without a match a building
			// must be chosen before saving.
			subservNameTv.setText(R.string.prompt_select_buildingOrArea);
			selectedBuilding = null;
			if(buildings != null){
				for(Building building:buildings){
					if(building.getServarea_id().equals(deliveryLocal.getServbuilding_id())){
						selectedBuilding = building;
						subservNameTv.setText(selectedBuilding.getServarea_name());
						break;
					}
				}
			}

			break;
		case 2:
			// The extra must have been stored as a Serializable under "Subserv". Only the building
			// changes here; the city and business stay as they are.
			selectedBuilding = (Building) data.getExtras().getSerializable("Subserv");
			subservNameTv.setText(selectedBuilding.getServarea_name());
			break;
		default:
			break;
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.city_select_line:
			// City and business area; its "deliveryLocal" comes back under request code 1.
			Intent intent = new Intent(this, CityBusinessChooseActivity.class);
			intent.putExtra("deliveryLocal", deliveryLocal);
			intent.putExtra("isLunchOrder", isLunchOrder);
			startActivityForResult(intent, 1);
			break;
		case R.id.subserv_name_tv:
			// buildings is set only once a business is resolved, so before that a toast is shown
			// instead of opening the building chooser.
			if(buildings!=null){
				ActivityNavigator.startBuildingChoose(this, isLunchOrder, whereFrom);
			}else{
				ToastUtil.showToast("暂无服务的写字楼，更多商圈即将开通");
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before the mode switch; an intent without the extra runs as mode 0.
		whereFrom = getIntent().getIntExtra("whereFrom", 0);
		titleView.setText(R.string.title_address_add);
		// Must be loaded before the prefill lookups below, which iterate it directly.
		cities= DeliveryCacheUtil.getCities();
		switch (whereFrom) {
		// Mode 0 reads fields of the passed address directly, so the caller must supply one. The
		// building is searched only inside the matched business, and the city row stays tappable.
		case 0:
			isLunchOrder = getIntent().getBooleanExtra("isLunchOrder", true);
			deliveryLocal = (DeliveryLocal) getIntent().getSerializableExtra("deliveryLocal");
			// The three contact fields are filled only when all three are non-null; if any one is
			// missing, all three stay empty.
			if(deliveryLocal.getConsignee()!=null&&deliveryLocal.getMobile()!=null&&deliveryLocal.getAddress()!=null){
				nickNameEdt.setText(deliveryLocal.getConsignee());
				mobileEdt.setText(deliveryLocal.getMobile());
				homeNumEdt.setText(deliveryLocal.getAddress());
			}
			if(deliveryLocal.getServcity_id()!=null){
				// Each level narrows the next. For example, a stored city id c1 selects that city,
				// its subserv list is searched for the stored business id, and that business's
				// buildings are searched for the stored building id.
				for(City city:cities){
					if(city.getServarea_id().equals(deliveryLocal.getServcity_id())){
						selectedCity = city;
						break;
					}
				}
				if(selectedCity != null){
					cityNameTv.setText(selectedCity.getServarea_name());
					if(deliveryLocal.getServbusiness_id()!=null){
						List<Business> mBusinesses = selectedCity.getSubserv();
						if(mBusinesses != null){
							for(Business business:mBusinesses){
								if(business.getServarea_id().equals(deliveryLocal.getServbusiness_id())){
									selectedBusiness = business;
									areaNameTv.setText(selectedBusiness.getServarea_name());
									buildings = selectedBusiness.getBuilding();

									if(buildings != null && deliveryLocal.getServbuilding_id()!=null){
										for(Building building:buildings){
											if(building.getServarea_id().equals(deliveryLocal.getServbuilding_id())){
												selectedBuilding = building;

												subservNameTv.setText(selectedBuilding.getServarea_name());
												break;
											}
										}
									}
									break;
								}
							}
						}
					}

				}
			}

			citySelectLine.setOnClickListener(this);
			break;
		// Mode 1 starts with a blank form; nothing is prefilled, and saving sends an add request.
		case 1:
			isLunchOrder = getIntent().getBooleanExtra("isLunchOrder", true);
			citySelectLine.setOnClickListener(this);
			break;
		// Mode 2 prefills like mode 0, but the building search runs after the business loop. The
		// city row's listener is removed, so city and business cannot be changed, only the
		// building.
		case 2:
			isLunchOrder = getIntent().getBooleanExtra("isLunchOrder", true);
			deliveryLocal = (DeliveryLocal) getIntent().getSerializableExtra("deliveryLocal");
			if(deliveryLocal.getConsignee()!=null&&deliveryLocal.getMobile()!=null&&deliveryLocal.getAddress()!=null){
				nickNameEdt.setText(deliveryLocal.getConsignee());
				mobileEdt.setText(deliveryLocal.getMobile());
				homeNumEdt.setText(deliveryLocal.getAddress());
			}
			if(deliveryLocal.getServcity_id()!=null){
				for(City city:cities){
					if(city.getServarea_id().equals(deliveryLocal.getServcity_id())){
						selectedCity = city;
						break;
					}
				}
				if(selectedCity != null){
					cityNameTv.setText(selectedCity.getServarea_name());
					if(deliveryLocal.getServbusiness_id()!=null){
						List<Business> mBusinesses = selectedCity.getSubserv();
						if(mBusinesses != null){
							for(Business business:mBusinesses){
								if(business.getServarea_id().equals(deliveryLocal.getServbusiness_id())){
									selectedBusiness = business;
									break;
								}
							}
							if(selectedBusiness != null){
								areaNameTv.setText(selectedBusiness.getServarea_name());
								buildings = selectedBusiness.getBuilding();
							}

							if(buildings != null && deliveryLocal.getServbuilding_id()!=null){
								for(Building building:buildings){
									if(building.getServarea_id().equals(deliveryLocal.getServbuilding_id())){
										selectedBuilding = building;

										subservNameTv.setText(selectedBuilding.getServarea_name());
										break;
									}
								}
							}
						}
					}

				}
			}

			citySelectLine.setOnClickListener(null);
			break;
		// Mode 3 never reads "isLunchOrder", so isLunchOrder keeps its default of true.
		case 3:
			// Mode 3 edits the passed address when one is given and otherwise adds a new one; the
			// city row stays tappable either way.
			deliveryLocal = (DeliveryLocal) getIntent().getSerializableExtra("deliveryLocal");
			if(deliveryLocal==null){
				editing = false;
			}else{
				editing = true;
				// Concatenating with "" turns a null city name into the text null before it is
				// logged.
				Log.e(className, deliveryLocal.getCityName()+"");
				if(deliveryLocal.getConsignee()!=null&&deliveryLocal.getMobile()!=null&&deliveryLocal.getAddress()!=null){
					nickNameEdt.setText(deliveryLocal.getConsignee());
					mobileEdt.setText(deliveryLocal.getMobile());
					homeNumEdt.setText(deliveryLocal.getAddress());
				}
				if(deliveryLocal.getServcity_id()!=null){
					for(City city:cities){
						if(city.getServarea_id().equals(deliveryLocal.getServcity_id())){
							selectedCity = city;
							break;
						}
					}
					if(selectedCity != null){
						cityNameTv.setText(selectedCity.getServarea_name());
						if(deliveryLocal.getServbusiness_id()!=null){
							List<Business> mBusinesses = selectedCity.getSubserv();
							if(mBusinesses != null){
								for(Business business:mBusinesses){
									if(business.getServarea_id().equals(deliveryLocal.getServbusiness_id())){
										selectedBusiness = business;

										areaNameTv.setText(selectedBusiness.getServarea_name());
										buildings = selectedBusiness.getBuilding();
										break;
									}
								}
								if(buildings != null && deliveryLocal.getServbuilding_id()!=null){
									for(Building building:buildings){
										if(building.getServarea_id().equals(deliveryLocal.getServbuilding_id())){
											selectedBuilding = building;

											subservNameTv.setText(selectedBuilding.getServarea_name());
											break;
										}
									}
								}
							}
						}

					}
				}
			}
			citySelectLine.setOnClickListener(this);
			break;
		default:
			break;
		}
		// Set in every mode; the toolbar's navigation click is routed to AddressSaveClickListener.
		subservNameTv.setOnClickListener(this);
		toolbar.setNavigationOnClickListener(new AddressSaveClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_address_add, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		boolean result = false;
		if (id == R.id.add_address_save) {
			// The checks run in order and stop at the first failure with a toast. The mobile must
			// be exactly 11 characters after trimming, so "138 0000 0000" is refused because its
			// inner spaces make it 13 characters long.
			if(StringUtil.isEmpty(nickNameEdt.getText().toString().trim())){
				ToastUtil.showToast("请填写姓名");
			}else if(StringUtil.isEmpty(mobileEdt.getText().toString().trim())){
				ToastUtil.showToast("请填写手机号");
			}else if(mobileEdt.getText().toString().trim().length()!=11){
				ToastUtil.showToast("请检查你的手机号");
			}else if(StringUtil.isEmpty(homeNumEdt.getText().toString().trim())){
				ToastUtil.showToast("请填写详细的门牌号");
			}else if(selectedCity==null){
				ToastUtil.showToast("请选择你的所在城市");
			}else if(selectedBusiness==null){
				ToastUtil.showToast("请选择你的所在区域");
			}else if(selectedBuilding==null){
				ToastUtil.showToast("请选择你的所在的楼宇或小区");
			}else{
				// Modes 0 and 2 update deliveryLocal in place and return it without a server call,
				// asking first to clear this meal's cart when the business area changes.
				// Modes 1 and 3 finish later in onResult.
				switch (whereFrom) {
				case 0:
				case 2:
					DeliveryLocal local = DeliveryCacheUtil.getLocalDelivery(isLunchOrder);
					List<Trip> trips = TripStore.getInstance(this).findTrips(isLunchOrder);
					// Prompts only when all of these hold: a cached address for this meal has a
					// business id, that id differs from the newly picked business, and this meal's
					// trip list is non-empty. For example, cached b1, picked b2 and two trips
					// shows the dialog, while zero trips or the same business saves at once.
					if(local != null && local.getServbusiness_id() != null && !local.getServbusiness_id().equals(selectedBusiness.getServarea_id()) && trips != null && trips.size() > 0){
						// Nothing is saved on this path; what happens next is left to the cancel
						// and confirm listeners.
						dialog = new SweetAlertDialog(this, 3);
						dialog.setCanceledOnTouchOutside(true);
						dialog.setTitleText("小提示").setContentText("商圈不一致，是否清空当前" + (isLunchOrder ? "中饭" : "晚饭") + "购物车").setCancelText("取消").setConfirmText("确认")
								.setCancelClickListener(new AddressDismissListener(this)).setConfirmClickListener(new AddressConfirmListener(this)).showCancelButton(true).show();
					}else{
						saveLocalAddress();
					}
					break;
				// Mode 1 always sends an add request; onResult completes the screen when the add
				// tag comes back.
				case 1:
					((ServiceRepository)presenter).requestDeliveryAdd(homeNumEdt.getText().toString().trim(),nickNameEdt.getText().toString().trim(), 
							mobileEdt.getText().toString().trim(), selectedCity.getServarea_id(), selectedBusiness.getServarea_id(),selectedBuilding.getServarea_id());
					break;
				case 3:
					// deliveryLocal.getId() identifies the server record being changed; without a
					// passed address, mode 3 falls back to adding.
					if(editing){
						((ServiceRepository)presenter).requestDeliveryEdit(deliveryLocal.getId(), homeNumEdt.getText().toString().trim(), nickNameEdt.getText().toString().trim(), 
								mobileEdt.getText().toString().trim(), selectedCity.getServarea_id(), selectedBusiness.getServarea_id(), 
								selectedBuilding.getServarea_id());
					}else{
						((ServiceRepository)presenter).requestDeliveryAdd(homeNumEdt.getText().toString().trim(),nickNameEdt.getText().toString().trim(), 
								mobileEdt.getText().toString().trim(), selectedCity.getServarea_id(), selectedBusiness.getServarea_id(),selectedBuilding.getServarea_id());
					}

					break;
				default:
					break;
				}
				// Marks the save item as handled once a save path starts, even while a request is
				// pending; a failed check leaves it false.
				result = true;
			}
		}else{
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	/**
	 * Saves the form into deliveryLocal for this meal and returns it (modes 0 and 2).
	 */
	final void saveLocalAddress() {
		// Relies on deliveryLocal being non-null and on all three picks being set, which modes 0
		// and 2 ensure through onCreate and the checks above. The names and ids come from the
		// current picks, so the cached copy matches what was shown.
		deliveryLocal.setCityName(selectedCity.getServarea_name());
		deliveryLocal.setBusinessName(selectedBusiness.getServarea_name());
		deliveryLocal.setBuildName(selectedBuilding.getServarea_name());

		deliveryLocal.setServcity_id(selectedCity.getServarea_id());
		deliveryLocal.setServbusiness_id(selectedBusiness.getServarea_id());
		deliveryLocal.setServbuilding_id(selectedBuilding.getServarea_id());

		deliveryLocal.setMobile(mobileEdt.getText().toString().trim());
		deliveryLocal.setConsignee(nickNameEdt.getText().toString().trim());
		deliveryLocal.setAddress(homeNumEdt.getText().toString().trim());
		DeliveryCacheUtil.saveLocalDelivery(deliveryLocal,isLunchOrder);
		Intent intent = new Intent();
		intent.putExtra("deliveryLocal", deliveryLocal);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

}
