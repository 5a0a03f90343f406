/*
 * Computes price totals for purchase requests and vendors. Both methods read discountUnitName
 * case-insensitively as either "percentage" or "price", and apply no discount for any other value.
 */
package com.synodex.jojoprocurelib.utilities.helper

import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPVendorModel

object JJPUIHelper {

    @JvmStatic
    fun getExpensivePrice(model: JJPPurchaseRequestModel): Double{
        var price = 0.0

        model.itemList.forEach {
            if(!it.isDelete){
                val mItem = it
                var selectedPrice = 0.0
                for (i in 0 until mItem.vendorList.size){
                    val vendor = mItem.vendorList[i]
                    if(!vendor.isDelete){
                        if (selectedPrice == 0.0 && vendor.companyPrice != 0.0) selectedPrice = vendor.companyPrice
                        if (selectedPrice < vendor.companyPrice && vendor.companyPrice != 0.0) selectedPrice = vendor.companyPrice

                        if (selectedPrice != 0.0 && vendor.discountUnitId != 0L){
                            if (vendor.discountUnitName.equals("percentage", ignoreCase = true)){
                                selectedPrice -= (selectedPrice * (vendor.discountValue/100))
                            } else if (vendor.discountUnitName.equals("price", ignoreCase = true)){
                                // A flat discount is scaled by the vendor's rate before it is
                                // subtracted.
                                selectedPrice -= (vendor.discountValue * vendor.rate)
                            }
                        }
                    }
                }
                price += (selectedPrice * mItem.quantity)
            }
        }
        return price
    }

    @JvmStatic
    fun getDiscountPrice(vendorModel: JJPVendorModel) : Double{
        return if (vendorModel.discountUnitName.equals("percentage", ignoreCase = true)){
            vendorModel.price - ((vendorModel.price * vendorModel.discountValue)/100)
        } else if (vendorModel.discountUnitName.equals("price", ignoreCase = true)){
            vendorModel.price -  vendorModel.discountValue
        } else {
            vendorModel.price
        }
    }
}
