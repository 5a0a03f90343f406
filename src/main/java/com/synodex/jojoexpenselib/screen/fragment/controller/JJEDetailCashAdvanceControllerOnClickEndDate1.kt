/*
 * Gives a bound, zero-argument reference to the endDate of the controller passed in, so its holder
 * can read that Date through the reference and query its name, owner class and getter signature.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class JJEDetailCashAdvanceControllerOnClickEndDate1(controller: JJEDetailCashAdvanceController):
    PropertyReference0(controller) {
    /**
     * Reads the property afresh on each call; nothing is stored here.
     */
    public override fun get(): Any? {
        return (receiver as JJEDetailCashAdvanceController).endDate
    }

    public override val name: String
        get() {
            return "endDate"
        }

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(JJEDetailCashAdvanceController::class.java)
    }

    public override fun getSignature(): String {
        return "getEndDate()Ljava/util/Date;"
    }
}
