/*
 * Presents the startDate of one controller as a bound, zero-argument property reference; get()
 * reads the current value, while name, owner and signature describe the controller's getter.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class JJEDetailCashAdvanceControllerOnChooseDate2(controller: JJEDetailCashAdvanceController):
    PropertyReference0(controller) {
    /**
     * The value is fetched from the controller on each call rather than captured at construction.
     */
    public override fun get(): Any? {
        return (receiver as JJEDetailCashAdvanceController).startDate
    }

    public override val name: String
        get() {
            return "startDate"
        }

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(JJEDetailCashAdvanceController::class.java)
    }

    public override fun getSignature(): String {
        return "getStartDate()Ljava/util/Date;"
    }
}
