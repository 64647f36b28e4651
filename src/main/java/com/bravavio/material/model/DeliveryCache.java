/*
 * Holds two delivery addresses side by side, one in the lunch slot and one in the dinner slot.
 */
package com.bravavio.material.model;

import com.bravavio.model.AppBean;

/**
 * 配送地址缓存
 */
public class DeliveryCache extends AppBean{

	/**
	 * Neither slot has an initializer, so each getter returns null until its setter stores an
	 * address.
	 */
	private DeliveryLocal deliveryLocalLunch;
	private DeliveryLocal deliveryLocalDinner;
	
	public DeliveryLocal getDeliveryLocalDinner() {
		return deliveryLocalDinner;
	}
	public DeliveryLocal getDeliveryLocalLunch() {
		return deliveryLocalLunch;
	}
	public void setDeliveryLocalDinner(DeliveryLocal deliveryLocalDinner) {
		this.deliveryLocalDinner = deliveryLocalDinner;
	}
	public void setDeliveryLocalLunch(DeliveryLocal deliveryLocalLunch) {
		this.deliveryLocalLunch = deliveryLocalLunch;
	}
	
	
}
