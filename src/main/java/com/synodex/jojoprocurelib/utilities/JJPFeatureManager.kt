/*
 * Exposes procurement feature flags and user roles as booleans, each read on every call from
 * JJUJojoSharePreference under a fixed string key. The values are only read here, never written,
 * so they reflect whatever was stored before the call. clearSharedPreference removes every key
 * declared in this object, and adding a flag means adding its key in both places.
 */
package com.synodex.jojoprocurelib.utilities

import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

object JJPFeatureManager {

    /**
     * Each key is a plain preference name, and the getter below passes it straight to
     * getDataBoolean.
     */
    private val PROCURE_SIMPLE_PO = "procurement_1"
    private val PROCURE_CREATE_VENDOR_RELATION_CATEGORY = "procurement_2"
    private val PROCURE_SIGNATURE_SHOW_VERIFIER = "procurement_3"
    private val PROCURE_SHOW_SIGNATURE = "procurement_4"
    private val PROCURE_SHOW_NUMBER_FORMAT = "procurement_5"
    private val PROCURE_SHOW_BUDGET = "procurement_6"

    private val PROCURE_ADDITIONAL_INFO = "procurement_10"
    private val PROCURE_VENDOR_CONNECT = "procurement_11"
    private val PROCURE_ADD_VENDOR_MENDATORY = "procurement_12"
    private val PROCURE_HAVE_CATALOG = "procurement_13"
    private val PROCURE_HAVE_ADD_INVOICE_PO = "procurement_14"
    private val PROCURE_HIDE_VENDOR = "procurement_15"
    private val PROCURE_SHOW_ALL_VENDOR = "procurement_19"

    /**
     * Role keys share the preference store with the feature keys, so they are looked up and
     * cleared the same way.
     */
    private val ROLE_MANAGEMENT = "roles_10"
    private val ROLE_HAS_APPROVAL = "roles_14"
    private val ROLE_HAS_PURCHASER = "roles_7"
    private val ROLE_HAS_CLAIMER = "roles_13"

    /**
     * This key is removed on clear, but no getter here reads it.
     */
    private val HAS_SIGN_REQUEST = "is_have_sign_request"

    /**
     * Removes each key one by one, the 13 procurement keys, 4 role keys and the sign-request key,
     * and leaves other stored data alone. After this, each getter returns whatever getDataBoolean
     * gives for a missing key.
     */
    fun clearSharedPreference() {
        JJUJojoSharePreference.removeData(PROCURE_SIMPLE_PO)
        JJUJojoSharePreference.removeData(PROCURE_CREATE_VENDOR_RELATION_CATEGORY)
        JJUJojoSharePreference.removeData(PROCURE_SIGNATURE_SHOW_VERIFIER)
        JJUJojoSharePreference.removeData(PROCURE_SHOW_SIGNATURE)
        JJUJojoSharePreference.removeData(PROCURE_SHOW_NUMBER_FORMAT)
        JJUJojoSharePreference.removeData(PROCURE_SHOW_BUDGET)

        JJUJojoSharePreference.removeData(PROCURE_ADDITIONAL_INFO)
        JJUJojoSharePreference.removeData(PROCURE_VENDOR_CONNECT)
        JJUJojoSharePreference.removeData(PROCURE_ADD_VENDOR_MENDATORY)
        JJUJojoSharePreference.removeData(PROCURE_HAVE_CATALOG)
        JJUJojoSharePreference.removeData(PROCURE_HAVE_ADD_INVOICE_PO)
        JJUJojoSharePreference.removeData(PROCURE_HIDE_VENDOR)
        JJUJojoSharePreference.removeData(PROCURE_SHOW_ALL_VENDOR)

        JJUJojoSharePreference.removeData(ROLE_MANAGEMENT)
        JJUJojoSharePreference.removeData(ROLE_HAS_APPROVAL)
        JJUJojoSharePreference.removeData(ROLE_HAS_PURCHASER)
        JJUJojoSharePreference.removeData(ROLE_HAS_CLAIMER)

        JJUJojoSharePreference.removeData(HAS_SIGN_REQUEST)
    }

    // PROCUREMENT FEATURE
    fun isHaveSimplePO(): Boolean {
        // There is no caching: each call asks the preference store again, so a value written after
        // the object loads is seen at once.
        return JJUJojoSharePreference.getDataBoolean(PROCURE_SIMPLE_PO)
    }

    fun isHaveCreateVendorRelationCategory(): Boolean {
        return JJUJojoSharePreference.getDataBoolean(PROCURE_CREATE_VENDOR_RELATION_CATEGORY)
    }

    fun isHaveVerifier(): Boolean {
        return JJUJojoSharePreference.getDataBoolean(PROCURE_SIGNATURE_SHOW_VERIFIER)
    }

    fun isHaveShowSignature(): Boolean {
        return JJUJojoSharePreference.getDataBoolean(PROCURE_SHOW_SIGNATURE)
    }

    fun isHaveShowNumberFormat(): Boolean {
        return JJUJojoSharePreference.getDataBoolean(PROCURE_SHOW_NUMBER_FORMAT)
    }

    fun isHaveShowBudget(): Boolean {
        return JJUJojoSharePreference.getDataBoolean(PROCURE_SHOW_BUDGET)
    }

    fun isHaveShowAdditionalInfo(): Boolean {
        return JJUJojoSharePreference.getDataBoolean(PROCURE_ADDITIONAL_INFO)
    }

    fun isHaveVendorConnect(): Boolean {
        return JJUJojoSharePreference.getDataBoolean(PROCURE_VENDOR_CONNECT)
    }

    /**
     * The constant's spelling differs from the method name; the stored key is "procurement_12"
     * either way.
     */
    fun isAddVendorMandatory(): Boolean {
        return JJUJojoSharePreference.getDataBoolean(PROCURE_ADD_VENDOR_MENDATORY)
    }

    fun isHaveCatalog(): Boolean {
        return JJUJojoSharePreference.getDataBoolean(PROCURE_HAVE_CATALOG)
    }

    fun isHaveAddInvoicePo(): Boolean {
        return JJUJojoSharePreference.getDataBoolean(PROCURE_HAVE_ADD_INVOICE_PO)
    }

    fun isHaveHideVendor(): Boolean {
        return JJUJojoSharePreference.getDataBoolean(PROCURE_HIDE_VENDOR)
    }

    /**
     * Reads "procurement_19". Key numbers are not consecutive, and this getter and
     * isHaveHideVendor are separate flags read independently.
     */
    fun isShowAllVendor(): Boolean {
        return JJUJojoSharePreference.getDataBoolean(PROCURE_SHOW_ALL_VENDOR)
    }

    // USER ROLE
    fun isHaveManagementRole(): Boolean {
        // The role getters follow the same pattern as the feature getters: a single boolean lookup
        // by key, with no check against the other roles.
        return JJUJojoSharePreference.getDataBoolean(ROLE_MANAGEMENT)
    }

    fun isHavePurchaserRole(): Boolean {
        return JJUJojoSharePreference.getDataBoolean(ROLE_HAS_PURCHASER)
    }

    fun isHaveApprovalRole(): Boolean {
        return JJUJojoSharePreference.getDataBoolean(ROLE_HAS_APPROVAL)
    }

    fun isHaveClaimerRole(): Boolean {
        // The claimer role is read on its own; nothing here stops several role flags from being
        // true at the same time.
        return JJUJojoSharePreference.getDataBoolean(ROLE_HAS_CLAIMER)
    }
}
