package com.bravavio.material.activity;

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
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.session.UserSession;
import com.bravavio.presenter.BasePresenter;
import com.bravavio.presenter.DataCallback;
import com.bravavio.navigation.ActivityNavigator;
import com.bravavio.material.presenter.OrderPresenter;
import com.bravavio.material.data.DataManager;
import com.bravavio.material.model.Building;
import com.bravavio.material.model.Business;
import com.bravavio.material.model.City;
import com.bravavio.material.model.DeliveryLocal;
import com.bravavio.model.User;

import java.util.List;

/**
 * 地址增加，修改，前外卖
 * 
 */
public class AddressAddActivityMd extends MdBaseSwipeBackActivity implements View.OnClickListener, DataCallback{

	/**
	 * All eight views are filled by the generated injector, which requires each id to exist in the
	 * layout.
	 */
	@InjectView(R.id.nick_name_edt)
	AppCompatEditText nickNameEdt;
	@InjectView(R.id.mobile_edt)
	AppCompatEditText mobileEdt;
	@InjectView(R.id.city_name_tv)
	AppCompatTextView cityNameTv;
	@InjectView(R.id.area_name_tv)
	AppCompatTextView areaNameTv;
	@InjectView(R.id.citySelectLine)
	LinearLayout citySelectLine;
	@InjectView(R.id.subserv_name_tv)
	AppCompatTextView subservNameTv;
	@InjectView(R.id.subservNameLine)
	LinearLayout subservNameLine;
	@InjectView(R.id.home_num_edt)
	AppCompatEditText homeNumEdt;

	/**
	 * Entry modes 0 and 2 read this from the intent and use it at once, so those callers must pass
	 * "deliveryLocal".
	 */
	public DeliveryLocal deliveryLocal;
	private List<Building> buildings;

	/**
	 * Entry mode from the intent. Modes 0 and 2 save locally only. Mode 1 always adds through the
	 * presenter. Mode 3 edits when an address was passed and adds otherwise.
	 */
	private int whereFrom = 0;
	/**
	 * True only in mode 3 when the intent carried an address.
	 */
	private boolean editing = false;

	Business selectedBusiness = null;
	City selectedCity = null;
	List<City> cities ;
	// 是否是午餐，由入口进入获取
	public boolean lunchOrder = true;
	/**
	 * Must be non-null, together with selectedCity and selectedBusiness, before a save passes
	 * validation.
	 */
	private Building selectedBuilding;

	@Override
	protected BasePresenter createPresenter(Context context,DataCallback dataCallback) {
		return buildPresenter(context,dataCallback);
	}

	/**
	 * An empty tag shows a generic message. "relogin" closes the screen. Any other tag is itself
	 * shown as the toast text.
	 */
	@Override
	public void onRequestFailed(String tag, String msg) {
		if(StringUtil.isEmpty(tag)){
			ToastUtil.showToast("数据异常");
		}else if(StringUtil.isEqual("relogin", tag)){
			this.finish();
		}else{
			ToastUtil.showToast(tag);
		}
	}

	/**
	 * Tags come from presenter requests sent on save. By then validation has made city, business
	 * and building non-null.
	 */
	@Override
	public void onRequestSuccess(String tag) {
		if(StringUtil.isEqual(tag,"DeliveryAddRequsetTag")){
			ToastUtil.showToast("地址添加成功");
			// An add builds a new object from the form rather than touching deliveryLocal. It is
			// saved locally and returned under "deliveryLocal".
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
			// Stored separately for lunch and non-lunch orders, as chosen by lunchOrder.
			DataManager.saveDelivery(mDeliveryLocal,lunchOrder);
			Intent intent = new Intent();
			intent.putExtra("deliveryLocal", mDeliveryLocal);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}else if(StringUtil.isEqual(tag,"DeliveryEditRequestTag")){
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

			// An edit is written into the user session and the screen closes without setting a
			// result.
			User user = UserSession.getInstance().getUser();
			user.setDeliveryData(deliveryLocal);
			UserSession.getInstance().saveUser(user);

			finish();
		}else if(StringUtil.isEqual(tag,"DeliverySetDefaultRequsetTag")){
			ToastUtil.showToast("已设为默认地址");
			Intent intent = new Intent();
			// This result uses the key "delivery", unlike the "deliveryLocal" key of the other
			// results.
			intent.putExtra("delivery", deliveryLocal);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	}

	/**
	 * onOptionsItemSelected casts the presenter to OrderPresenter, so overrides must keep
	 * returning one.
	 */
	protected OrderPresenter buildPresenter(Context context,DataCallback dataCallback){
		return new OrderPresenter(context,dataCallback);
	}

	@Override
	protected int getLayoutId(){
		return R.layout.address_add_md;
	}

	@Override
	protected Activity getActivity() {
		return this;
	}

	@Override
	protected DataCallback getPresenterView() {
		return this;
	}

	/**
	 * Request code 1 returns a DeliveryLocal under "deliveryLocal". Code 2 returns a Building
	 * under "Subserv". A cancelled pick with no data changes nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(data==null){
			return;
		}
		switch (requestCode) {
		case 1:
			// With no address yet, the returned one is adopted whole. Otherwise only the city and
			// business ids and the three names are copied, keeping the typed contact fields.
			if(deliveryLocal==null){
				deliveryLocal = (DeliveryLocal) data.getSerializableExtra("deliveryLocal");
			}else{
				DeliveryLocal selectedLocal = (DeliveryLocal) data.getSerializableExtra("deliveryLocal");
				deliveryLocal.setServcity_id(selectedLocal.getServcity_id());
				deliveryLocal.setServbusiness_id(selectedLocal.getServbusiness_id());

				deliveryLocal.setCityName(selectedLocal.getCityName());
				deliveryLocal.setBusinessName(selectedLocal.getBusinessName());
				deliveryLocal.setBuildName(selectedLocal.getBuildName());
			}
			// If no city matches, the previous selectedCity is kept.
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
					buildings = selectedBusiness.getBuilding();
				}
			}
			// Any city or business pick clears the building, so a new building must be chosen
			// before saving.
			subservNameTv.setText(R.string.prompt_select_buildingOrArea);
			selectedBuilding = null;

			break;
		case 2:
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
		case R.id.citySelectLine:
			ActivityNavigator.openCitySelect(AddressAddActivityMd.this, deliveryLocal,lunchOrder);
			break;
		case R.id.subserv_name_tv:
			// The building picker opens only once a business has supplied a building list.
			if(buildings!=null){
				ActivityNavigator.openSubservSelect(this,lunchOrder,buildings);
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
		// A missing extra means mode 0.
		whereFrom = getIntent().getIntExtra("whereFrom", 0);
		titleView.setText(R.string.title_address_add);
		cities= DataManager.getCities();
		switch (whereFrom) {
		case 0:
			lunchOrder = getIntent().getBooleanExtra("isLunchOrder", true);
			deliveryLocal = (DeliveryLocal) getIntent().getSerializableExtra("deliveryLocal");
			// Contact fields are prefilled only when all three are present.
			if(deliveryLocal.getConsignee()!=null&&deliveryLocal.getMobile()!=null&&deliveryLocal.getAddress()!=null){
				nickNameEdt.setText(deliveryLocal.getConsignee());
				mobileEdt.setText(deliveryLocal.getMobile());
				homeNumEdt.setText(deliveryLocal.getAddress());
			}
			// The selection is resolved top-down: city, then business, then building. Each level
			// is tried only when its id is set, and the first match wins.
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
		case 1:
			lunchOrder = getIntent().getBooleanExtra("isLunchOrder", true);
			citySelectLine.setOnClickListener(this);
			break;
		// Prefills like mode 0, but the city row gets no listener. City and business stay fixed,
		// and only the building can change.
		case 2:
			lunchOrder = getIntent().getBooleanExtra("isLunchOrder", true);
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
						}
					}

				}
			}

			citySelectLine.setOnClickListener(null);
			break;
		// Mode 3 never reads "isLunchOrder", so lunchOrder keeps its default of true.
		case 3:
			deliveryLocal = (DeliveryLocal) getIntent().getSerializableExtra("deliveryLocal");
			if(deliveryLocal==null){
				editing = false;
			}else{
				editing = true;
				// Concatenating "" logs a null city name as "null".
				Log.e(activityName, deliveryLocal.getCityName()+"");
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
		// The building row is clickable in every mode.
		subservNameTv.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_dish_detail, menu);
		return true;
	}

	/**
	 * Checks run in order, and only the first failure is shown. The phone must be exactly 11
	 * characters after trimming, so a trimmed 10-digit entry is rejected.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		boolean result = false;
		if (id == R.id.save_favorite) {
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
				// Modes 0 and 2 update deliveryLocal in place and return it without a server call.
				// Modes 1 and 3 finish later in onRequestSuccess.
				switch (whereFrom) {
				case 0:
				case 2:
					deliveryLocal.setCityName(selectedCity.getServarea_name());
					deliveryLocal.setBusinessName(selectedBusiness.getServarea_name());
					deliveryLocal.setBuildName(selectedBuilding.getServarea_name());

					deliveryLocal.setServcity_id(selectedCity.getServarea_id());
					deliveryLocal.setServbusiness_id(selectedBusiness.getServarea_id());
					deliveryLocal.setServbuilding_id(selectedBuilding.getServarea_id());

					deliveryLocal.setMobile(mobileEdt.getText().toString().trim());
					deliveryLocal.setConsignee(nickNameEdt.getText().toString().trim());
					deliveryLocal.setAddress(homeNumEdt.getText().toString().trim());
					DataManager.saveDelivery(deliveryLocal,lunchOrder);
					Intent intent = new Intent();
					intent.putExtra("deliveryLocal", deliveryLocal);
					setResult(Activity.RESULT_OK, intent);
					finish();
					break;
				case 1:
					((OrderPresenter)presenter).addDelivery(homeNumEdt.getText().toString().trim(),nickNameEdt.getText().toString().trim(), 
							mobileEdt.getText().toString().trim(), selectedCity.getServarea_id(), selectedBusiness.getServarea_id(),selectedBuilding.getServarea_id());
					break;
				case 3:
					if(editing){
						((OrderPresenter)presenter).editDelivery(deliveryLocal.getId(), homeNumEdt.getText().toString().trim(), nickNameEdt.getText().toString().trim(), 
								mobileEdt.getText().toString().trim(), selectedCity.getServarea_id(), selectedBusiness.getServarea_id(), 
								selectedBuilding.getServarea_id());
					}else{
						((OrderPresenter)presenter).addDelivery(homeNumEdt.getText().toString().trim(),nickNameEdt.getText().toString().trim(), 
								mobileEdt.getText().toString().trim(), selectedCity.getServarea_id(), selectedBusiness.getServarea_id(),selectedBuilding.getServarea_id());
					}

					break;
				default:
					break;
				}
				// True only once validation passes. A failed check returns false without calling
				// super.
				result = true;
			}
		}else{
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

}
