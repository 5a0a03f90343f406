package com.synodex.jojoutilitieslib.utilities

/**
 * URLs of the utilities library. Like the other *ConstantConnection objects, every URL is built
 * once, when this object is first used, from the JJUConfig values at that moment.
 */
object JJUConstantConnection {

    private val BASE_URL = JJUConfig.getBaseUrl()

    /** Currency flag images: URL_FLAG + currency code + ".png", served as files of the server. */
    @JvmField
    val URL_FLAG = JJUConfig.getGatewayBaseUrl() + "files/flags/"

    @JvmStatic
    fun getURL_FLAG(): String {
        return URL_FLAG
    }

    /** Store page of an app: URL_BASE_PLAYSTORE + package name. */
    const val URL_BASE_PLAYSTORE = "https://play.google.com/store/apps/details?id="

    /** POST {"email"} -> {"email","name"} */
    @JvmField
    val URL_GET_INFO = BASE_URL + "v1/user/info"

    /** POST {"email","password"} -> {"token"} */
    @JvmField
    val URL_LOGIN = BASE_URL + "v1/user/login"

    /** GET -> {"user","company","property","passport","settings"} */
    @JvmField
    val URL_GET_PROFILE = BASE_URL + "v1/user/profile"

    /** POST {"email","password"} -> {"token"} */
    @JvmField
    val URL_REGISTER = BASE_URL + "v1/user/register"

    /** POST {"email"} */
    @JvmField
    val URL_FORGOT_PASSWORD = BASE_URL + "v1/user/forgot-password"

    /** GET with "?package_name=<pkg>" appended; the message is the current version. */
    @JvmField
    val URL_GET_CURRENT_VERSION = BASE_URL + "v1/app/version"

    /** POST {"player_id","app_name"} */
    @JvmField
    val URL_REGISTER_NOTIFICATION = BASE_URL + "v1/user/notification/register"

    /** POST {"player_id"} */
    @JvmField
    val URL_UNREGISTER_NOTIFICATION = BASE_URL + "v1/user/notification/unregister"

    /** GET -> {"notifications":[...]} */
    @JvmField
    val URL_GET_NOTIFICATION = BASE_URL + "v1/user/notif"

    /** POST {"ids":[...]} */
    @JvmField
    val URL_UPDATE_READ_NOTIFICATION = BASE_URL + "v1/user/notif/read"

    /** POST {"file","file_name","is_gzip"}; the message is the hosted URL. */
    @JvmField
    val URL_UPLOAD_PHOTO = BASE_URL + "v1/upload/photo"

    /** GET with "?from=X&to=Y" appended -> {"currency","rate"} */
    @JvmField
    val URL_LOAD_RATE = BASE_URL + "v1/currency/rate"

    /** GET -> {"currencies":[{code,name,symbol,iso,rate}]} */
    @JvmField
    val URL_GET_CURRENCY = BASE_URL + "v1/currency"

    /** POST {"rate","note"} */
    @JvmField
    val URL_SUBMIT_RATE = BASE_URL + "v1/app/rate"

    /** GET with "?query=..&latitude=..&longitude=.." appended -> {"locations":[...]} */
    @JvmField
    val URL_SEARCH_LOCATION = BASE_URL + "v1/location/search"

    /** GET with "?place_id=.." appended -> {"location":{...}} */
    @JvmField
    val URL_GET_LOCATION_DETAIL = BASE_URL + "v1/location/detail"

    /** GET -> {"members":[...]} */
    @JvmField
    val URL_GET_MEMBERS = BASE_URL + "v1/company/members"

    /** GET -> {"extra_approvers":[...]} */
    @JvmField
    val URL_GET_EXTRA_APPROVERS = BASE_URL + "v1/company/extra-approvers"

    /** GET -> {"nationalities":[...]} */
    @JvmField
    val URL_GET_NATIONALITY = BASE_URL + "v1/nationality"
}
