/*
 * Wraps one controller instance as a bound, zero-argument reference to its startDate property, so
 * code given this reference can read that Date without calling the controller directly.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class JJEDetailCashAdvanceControllerOnCheckMandatory3(controller: JJEDetailCashAdvanceController):
    PropertyReference0(controller) {
    /**
     * Reads the controller's value on every call and caches nothing, so later changes to startDate
     * are seen.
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
