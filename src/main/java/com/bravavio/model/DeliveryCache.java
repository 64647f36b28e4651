/*
 * Holds two DeliveryLocal addresses, one for lunch and one for dinner. Each is null until set, and
 * each is replaced independently by its own setter.
 */
package com.bravavio.model;

public class DeliveryCache extends AppBean{

	private DeliveryLocal deliveryLocalLunch;
	private DeliveryLocal deliveryLocalDinner;
	public DeliveryLocal getDeliveryLocalLunch() {
		return deliveryLocalLunch;
	}
	public DeliveryLocal getDeliveryLocalDinner() {
		return deliveryLocalDinner;
	}
	public void setDeliveryLocalLunch(DeliveryLocal deliveryLocalLunch) {
		this.deliveryLocalLunch = deliveryLocalLunch;
	}
	public void setDeliveryLocalDinner(DeliveryLocal deliveryLocalDinner) {
		this.deliveryLocalDinner = deliveryLocalDinner;
	}

	
	
}
