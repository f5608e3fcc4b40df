/*
 * Holds purchase state without logic: three Boolean LiveData signals for observers, plus plain
 * mutable fields, all empty except counts, which starts at 1.
 */
package com.evbeno.app.ui.model

import androidx.lifecycle.MutableLiveData

import com.evbeno.app.base.BaseViewModel

class OrderBuyVM : BaseViewModel() {
    val orderBuyTrigger = MutableLiveData<Boolean>()
    val couponTrigger = MutableLiveData<Boolean>()
    val changeVipResult = MutableLiveData<Boolean>()
    var product_id = ""
    var format = ""
    var pay_type = ""
    var coupon = ""
    var counts = 1
    var productid = ""
    var product_counts = ""
}
