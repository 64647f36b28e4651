package com.bravavio.webservice;

/**
 * 优惠券兑换码
 *
 */
public class UserCouponUqcodeRequest extends ApiRequest {

}
