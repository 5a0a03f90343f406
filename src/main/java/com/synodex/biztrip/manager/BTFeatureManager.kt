/*
 * Turns feature switches kept in JJUJojoSharePreference into booleans and Android visibility
 * constants for screens. Every check reads its stored flag when it is called, so nothing is cached
 * and a changed preference takes effect on the next call. Project code and journey type count as
 * on only when their own flag is set and the manual input flag "features_biztrip_34" is not.
 * Banner checks look up one trip module number in a stored comma separated list.
 */
package com.synodex.biztrip.manager

import android.view.View
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

object BTFeatureManager {
    /**
     * Backed by valueProjectCode, so it is false whenever manual input is on.
     */
    val isFeatureProjectCodeOn : Boolean
        @JvmStatic
        get() = valueProjectCode

    /**
     * Reads the same key as valueActivityRequest, so it always agrees with isActivityRequestOn.
     */
    fun isFeatureBudgetIsOn() : Boolean{
        return JJUJojoSharePreference.getDataBoolean("features_biztrip_46")
    }

    val isFeatureManualInputOn : Boolean
        @JvmStatic
        get() = valueManualInput

    val isFeatureAutomaticOn : Boolean
        @JvmStatic
        get() = valueAutomaticSystem

    val isFeatureAdditionalOn : Boolean
        @JvmStatic
        get() = valueAdditionalForm

    val isFeatureBusinessTypeOn : Boolean
        @JvmStatic
        get() = valueBusinessType

    val isFeatureLumpSumOn : Boolean
        @JvmStatic
        get() = valueLumpSum

    /**
     * Backed by valueProjectType, which is also forced to false while manual input is on.
     */
    val isFeatureJourneyTypeOn : Boolean
        @JvmStatic
        get() = valueProjectType

    val isFeatureSimpleBiztripIsOn : Boolean
        @JvmStatic
        get() = valueSimpleBiztrip

    /**
     * Flight is trip module 1 in the banner list; train checks 2 and hotel 3.
     */
    val showBannerInFlight : Boolean
        @JvmStatic
        get() = getBannerVendor(1)

    val showBannerInTrain : Boolean
        @JvmStatic
        get() = getBannerVendor(2)

    val showBannerInHotel : Boolean
        @JvmStatic
        get() = getBannerVendor(3)

    fun isSubjectRequestOn() : Boolean { // 47
        return valueSubjectRequest
    }

    fun isProjectRequestOn() : Boolean { // 48
        return valueProjectRequest
    }

    fun isActivityRequestOn() : Boolean { // 46
        return valueActivityRequest
    }

    fun projectCodeVisibility() : Int {
        return if(isFeatureProjectCodeOn){
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun lumpSumVisibility() : Int {
        return if(isFeatureLumpSumOn){
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Inverted compared with the other helpers: manual input on hides the view, off shows it.
     */
    fun goneByManualSystem(): Int{
        return if(isFeatureManualInputOn){
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun journeyTypeVisibility() : Int {
        return if(isFeatureJourneyTypeOn){
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun businessVisibility() : Int {
        return if(isFeatureBusinessTypeOn){
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Stores the raw text that getBannerVendor later splits on commas; for example "1,3" makes the
     * flight and hotel banners show and the train banner not.
     */
    fun setShowBannerVendor(strList: String){
        JJUJojoSharePreference.putDataString("features_biztrip_banner_logo", strList)
    }

    fun subjectRequestVisibility() : Int {
        return if(isSubjectRequestOn()){
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun projectRequestVisibility() : Int {
        return if(isProjectRequestOn()){
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun activityRequestVisibility() : Int {
        return if(isActivityRequestOn()){
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Inverted: when simple biztrip is on, the home trip-mode list is hidden.
     */
    fun tripModeHomeListVisibility() : Int {
        return if(isFeatureSimpleBiztripIsOn){
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // The stored value is a comma separated list of trip module ids that show a banner
    private fun getBannerVendor(tripModule: Int) : Boolean{
        val listStTripModule = bannerVendor
        // Null or empty stored text means no module shows a banner.
        return if(listStTripModule.isNullOrEmpty()) {
            false
        } else {
            // Each piece is parsed to Int and compared; for "1,3" and tripModule 3 the second
            // piece matches.
            val bannerVendor = listStTripModule!!.split(",").find {
                it.toInt() == tripModule
            }
            // A match anywhere is enough, so duplicate ids in the list change nothing.
            bannerVendor != null
        }
    }

    /**
     * Read fresh from preferences on every banner check.
     */
    private val bannerVendor : String?
        get() = JJUJojoSharePreference.getDataString("features_biztrip_banner_logo")

    private val valueProjectCode : Boolean
        get() {
            // With "features_biztrip_32" true and "features_biztrip_34" false this gives true;
            // once "features_biztrip_34" is true it gives false whatever "features_biztrip_32"
            // holds.
            return if(JJUJojoSharePreference.getDataBoolean("features_biztrip_32")){
                !JJUJojoSharePreference.getDataBoolean("features_biztrip_34")
            } else {
                false
            }
        }

    private val valueManualInput : Boolean
        get() = JJUJojoSharePreference.getDataBoolean("features_biztrip_34")

    private val valueAutomaticSystem : Boolean
        get() = JJUJojoSharePreference.getDataBoolean("features_biztrip_35")

    private val valueAdditionalForm : Boolean
        get() = JJUJojoSharePreference.getDataBoolean("features_biztrip_36")

    private val valueBusinessType : Boolean
        get() = JJUJojoSharePreference.getDataBoolean("features_biztrip_39")

    private val valueLumpSum : Boolean
        get() = JJUJojoSharePreference.getDataBoolean("features_biztrip_33")

    private val valueProjectType : Boolean
        get() {
            // Same rule as valueProjectCode, with "features_biztrip_38" as the enabling flag.
            return if(JJUJojoSharePreference.getDataBoolean("features_biztrip_38")){
                !JJUJojoSharePreference.getDataBoolean("features_biztrip_34")
            } else {
                false
            }
        }

    private val valueSubjectRequest: Boolean
        get() = JJUJojoSharePreference.getDataBoolean("features_biztrip_47")

    private val valueProjectRequest: Boolean
        get() = JJUJojoSharePreference.getDataBoolean("features_biztrip_48")

    private val valueActivityRequest: Boolean
        get() = JJUJojoSharePreference.getDataBoolean("features_biztrip_46")

    private val valueSimpleBiztrip : Boolean
        get() = JJUJojoSharePreference.getDataBoolean("features_biztrip_45")

}
