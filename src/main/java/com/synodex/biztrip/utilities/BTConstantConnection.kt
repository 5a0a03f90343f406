/*
 * Holds the backend endpoint addresses used by the business-trip feature. Entries come in two
 * forms: const strings holding only a relative path, and vals that already start with a gateway
 * base URL from JJUConfig. A caller has to know which form it holds, joining a relative path onto
 * a base URL itself and using a full address as it is.
 */
package com.synodex.biztrip.utilities

import com.synodex.jojoutilitieslib.utilities.JJUConfig

object BTConstantConnection {
    /**
     * Read from JJUConfig once, when the object is first initialized, like every computed val
     * here; a gateway address changed after that point is not reflected in any of them.
     */
    val BASE_URL: String = JJUConfig.getGatewayBaseUrl()
    /**
     * The const entries from here on carry no host, so each must be joined to a base URL, such as
     * BASE_URL + URL_GET_REQUEST_LIST, before it can be requested.
     */
    const val URL_GET_REQUEST_LIST = "biztrip/request/list"
    const val URL_GET_REQUEST_DETAIL = "biztrip/request/detail"
    const val URL_GET_APPROVAL_BY_USER = "biztrip/approver/request/user"
    const val URL_GET_USER_APPROVAL = "biztrip/approver/request/user/list"
    const val URL_GET_LIST_VENDOR_SETTING = "biztrip/setting/feature/company/list"
    const val URL_POLICY_LIST = "biztrip/vendor/policy/list"
    const val URL_REQUEST_APPROVAL_ACTION = "biztrip/approver/request/action"
    /**
     * Unlike the relative entries around it, this one is already absolute, so prefixing BASE_URL
     * again would repeat the host.
     */
    val URL_SEARCH_ROOM_HOTEL: String = JJUConfig.getGatewayBaseUrl() + "biztrip/hotel/list"
    const val URL_SEARCH_TRAIN = "biztrip/train/list"
    const val URL_SEARCH_FLIGHT = "biztrip/flight/list"
    const val URL_GET_REQUEST_LOG =  "biztrip/request/log"
    const val URL_NEW_CREATE_REQUEST = "biztrip/request/create/r1"
    const val URL_CREATE_REQUEST = "biztrip/request/create"
    const val URL_UPDATE_REQUEST = "biztrip/request/update"
    const val URL_GET_STRUCTURE_TRIP = "biztrip/request/journey/trip/suggestion"
    const val URL_GET_AIRPORT_LIST = "biztrip/flight/airport/list"
    const val URL_GET_STATION_LIST = "biztrip/train/station/list"
    const val URL_GET_JOURNEY_TYPE = "biztrip/config/journey-mode"
    const val URL_GET_TRANSPORTATION_TYPE = "biztrip/config/transportation/type"
    const val URL_SUBMIT_JOURNEY_WITH_TRIP = "biztrip/request/journey/trip/submit"
    const val URL_GET_NOTIFICATION_LIST = "biztrip/notification/list"
    const val URL_GET_CONTACT_INFO = "biztrip/config/contact/info"
    const val URL_GET_POLICY_INFO = "biztrip/config/policy/info"
    const val URL_REQUEST_UPDATE_VOUCHER = "biztrip/request/journey/trip/photo/submit"
    const val URL_DELETE_REQUEST = "biztrip/request/delete"
    const val URL_GET_TRANSPORTATION_DETAIL = "biztrip/trip/transportation/detail"
    const val URL_GET_ACCOMMODATION_DETAIL = "biztrip/trip/accomodation/detail"

    // MOCK API BELOW
    // ==================================================================================================
    const val URL_NEW_ADDITIONAL_JOURNEY_TRIP = "https://YOUR_MOCKAPI_PROJECT_ID.mockapi.io/additional"


    /**
     * Each val from here to the end is absolute, built by prefixing the gateway base URL at object
     * initialization.
     */
    val URL_GET_PROJECT_CODE: String = JJUConfig.getGatewayBaseUrl() + "integration/biztrip/project-code"
    val URL_GET_COST_CENTER: String = JJUConfig.getGatewayBaseUrl() + "integration/biztrip/cost-center"
    val URL_GET_ADDITIONAL_FORM_PLAN: String = JJUConfig.getGatewayBaseUrl() + "biztrip/config/form/transportation/detail-form"
    val URL_GET_ADDITIONAL_FORM_JOURNEY_TRIP: String = JJUConfig.getGatewayBaseUrl() + "biztrip/config/form/journey-mode/detail-form"
    val URL_GET_AIRLINES_LIST: String = JJUConfig.getGatewayBaseUrl() + "biztrip/flight/airline/list"
    val URL_GET_BAGGAGE_LIST: String = JJUConfig.getGatewayBaseUrl() + "biztrip/vendor/baggage/list"
    val URL_SEARCH_HOTEL: String = JJUConfig.getGatewayBaseUrl() + "biztrip/hotel/hotel-list"
    val URL_GET_PASSENGERS : String = JJUConfig.getGatewayBaseUrl() + "biztrip/employee/list"
    val URL_GET_CITY_LIST : String = JJUConfig.getGatewayBaseUrl() + "biztrip/vendor/city/list"
    val URL_GET_BUDGET : String = JJUConfig.getGatewayBaseUrl() + "costcenter/list/by-division"
    val URL_GET_PROJECT_LIST : String = JJUConfig.getGatewayBaseUrl() + "biztrip/project/list"
    val URL_GET_ACTIVITY_LIST : String = JJUConfig.getGatewayBaseUrl() + "app/api/v2/pro/categories"
    /**
     * These last two are built from JJUConfig.getBaseUrlGateway(), while the other absolute
     * entries use getGatewayBaseUrl().
     */
    val URL_GET_HIERARCHY_LIST: String = JJUConfig.getBaseUrlGateway() + "expense-setup/expense-layer/relation/hierarchy-by-child-mobile"
    val URL_GET_LOG: String = JJUConfig.getBaseUrlGateway() + "biztrip/request/log/r1"
}
