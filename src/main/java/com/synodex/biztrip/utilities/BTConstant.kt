/*
 * Gathers the app's shared compile-time constants into one singleton. These include date and time
 * patterns, picker limits, request and result codes, JSON key strings, status and booking-status
 * strings, type ids, sort options, default search values and feature keys. Every member is a const
 * val, so the compiler copies each value into the code that reads it, and a changed value reaches
 * callers only after they are recompiled. BTConstant also extends JJUConstant, so members of that
 * base class are reachable through the same name. Nothing here holds mutable state or needs calls
 * in a set order.
 */
package com.synodex.biztrip.utilities

import com.synodex.jojoutilitieslib.utilities.JJUConstant

/**
 * Declared as an object, so there is a single instance, built through JJUConstant's no-argument
 * constructor. Reading a const member does not need that instance, because the value is inlined
 * where it is used.
 */
object BTConstant : JJUConstant() {

    /**
     * As a date pattern this gives day, short month and 24-hour time. For example, 14:30 on 5
     * March renders as 05 Mar 14:30, with the month name following the formatter's locale.
     */
    const val DATE_FORMAT_DATE_TIME_UI = "dd MMM HH:mm"
    /**
     * Same fields, but on a 12-hour clock with the AM/PM marker. The same moment, 14:30 on 5
     * March, renders as 05 Mar 02:30 PM in an English locale.
     */
    const val DATE_FORMAT_DATE_TIME_V1 = "dd MMM hh:mm a"
    /**
     * Hours and minutes only, on a 24-hour clock, so 9:05 in the evening prints as 21:05.
     */
    const val TIME_FORMAT_HOUR_MINUTE = "HH:mm"
    /**
     * Adds seconds to the 24-hour form, so 19:05 and 9 seconds prints as 19:05:09.
     */
    const val DATE_TIME_FORMAT_SERVER = "HH:mm:ss"
    /**
     * Uses hh, a 12-hour clock with no AM/PM marker, so 02:30 and 14:30 both print as 02:30. Use
     * TIME_FORMAT_HOUR_MINUTE where the half of the day must be visible.
     */
    const val DATE_TIME_FORMAT_UI_VOUCHER = "hh:mm"
    const val DATE_TIME_FORMAT_DURATION_TRANSIT = "HH:mm:ss"

    /**
     * Typed Long, as are the two limits below it, so they combine with other Long values without
     * conversion. The flight and hotel limits share the value 547, while train departures use 91.
     */
    const val MAXIMUM_DATE_DEPARTURE_TRAIN_PICKED = 91L
    const val MAXIMUM_DATE_DEPARTURE_FLIGHT_PICKED = 547L
    const val MAXIMUM_DATE_HOTEL_PICKER = 547L

    // Room Picker Maximum
    const val MAXIMUM_ROOM_PICKER = 20

    /**
     * RESULT_CODE_ values sit in the 400s, apart from the 111 used by the duration and station
     * pickers. Most REQUEST_CODE_ values run from 301 to 364. A receiver tells one round-trip from
     * another only by comparing these numbers, so check the existing values before adding one.
     */
    const val RESULT_CODE_CREATE_REQUEST = 402
    const val RESULT_CODE_DELETE_REQUEST = 404
    const val RESULT_CODE_JOURNEY_MODE_PICKER = 401
    const val RESULT_CODE_RESTART_ACTIVITY = 405

    const val REQUEST_CODE_UPDATE_REQUEST = 306
    const val RESULT_CODE_UPDATE_REQUEST = 403

    const val REQUEST_CODE_CREATE_REQUEST = 302

    const val REQUEST_CODE_LOCATION_PICKER = 301
    const val REQUEST_CODE_TRANSPORT_TYPE_PICKER = 303

    const val REQUEST_CODE_DETAIL_REQUEST = 304

    const val REQUEST_CODE_JOURNEY_MODE_PICKER = 305

    const val REQUEST_CODE_TIME_PICKER = 306
    const val RESULT_CODE_TIME_PICKER = 404

    const val REQUEST_CODE_TRIP_PICKER = 307
    const val RESULT_CODE_TRIP_PICKER = 405

    const val REQUEST_CODE_DURATION_PICKER = 308
    const val RESULT_CODE_DURATION_PICKER = 111

    const val REQUEST_CODE_FLIGHT_PICKER = 309
    const val RESULT_CODE_FLIGHT_PICKER = 407

    const val REQUEST_CODE_STATION_PICKER = 310
    const val RESULT_CODE_STATION_PICKER = 111

    const val REQUEST_CODE_HOTEL_PICKER = 311
    const val RESULT_CODE_HOTEL_PICKER = 409

    const val REQUEST_CODE_LOCATION_PICKER_TRIP = 312

    const val REQUEST_CODE_LOCATION_PICKER_JOURNEY = 313
    const val REQUEST_CODE_DATE_PICKER_JOURNEY = 314
    const val REQUEST_CODE_DATE_PICKER_FLIGHT = 315
    const val REQUEST_CODE_DATE_PICKER_HOTEL = 316
    const val REQUEST_CODE_DATE_PICKER_TRAIN = 317

    const val REQUEST_CODE_TRIP_TYPE_PICKER = 318

    const val REQUEST_CODE_TRANSPORTATION_PICKER = 319

    const val REQUEST_CODE_ACCOMODATION_PICKER = 320

    const val REQUEST_CODE_AIRPORT_PICKER = 321

    const val REQUEST_CODE_JOURNEY_TYPE_PICKER = 322

    const val REQUEST_CODE_PROJECT_PARENT_PICKER = 323
    const val REQUEST_CODE_PROJECT_CHILD_PICKER = 324

    const val REQUEST_CODE_GO_TO_REQUEST = 325

    const val REQUEST_CODE_APPROVAL_DETAIL = 326

    const val REQUEST_CODE_AIRLINES_PICKER = 328

    const val REQUEST_CODE_TRANSPORTATION_BAGGAGE = 327

    const val REQUEST_VOUCHER = 333

    /**
     * The request codes jump from the 320s to 360 here, and continue one by one up to 364 for the
     * project and activity pickers.
     */
    const val REQUEST_CODE_DESTINATION_PICKER = 360

    const val REQUEST_CODE_ROOM_PICKER = 361

    const val REQUEST_CODE_GO_TO_SEARCH = 362

    const val REQUEST_CODE_PROJECT_PICKER = 363

    const val REQUEST_CODE_ACTIVITY_PICKER = 364


    // location type
    const val TYPE_TRIP = "menu_trip"

    /**
     * These flight, train and hotel ids are 11, 22 and 33. They differ from the 1, 2 and 3 used by
     * the TRIP_TYPE_, TRIP_SERVICE_TYPE_ and EMPLOYEE_TRIP_ sets, so a value from one set cannot
     * be tested against the other.
     */
    const val TYPE_TRIP_FLIGHT = 11
    const val TYPE_TRIP_TRAIN = 22
    const val TYPE_TRIP_HOTEL = 33

    /**
     * Booking statuses are plain strings, and String equality is case-sensitive. The two sync
     * values start with a capital S, unlike the others, so a lowercase comparison would not match
     * them.
     */
    const val TYPE_BOOKING_STATUS_ON_BOOKING = "onbooking"
    const val TYPE_BOOKING_STATUS_BOOKED = "booked"
    const val TYPE_BOOKING_STATUS_REBOOKING = "rebooking"
    const val TYPE_BOOKING_STATUS_EXPIRED = "expired"
    const val TYPE_BOOKING_STATUS_PAID = "paid"
    const val TYPE_BOOKING_STATUS_BOOKING_CANCELED = "booking_canceled"
    const val TYPE_BOOKING_STATUS_PAYMENT_CANCELED = "payment_canceled"
    const val TYPE_BOOKING_STATUS_SCHEDULED = "scheduled"
    const val TYPE_BOOKING_STATUS_REPAYMENT = "repayment"
    const val TYPE_BOOKING_STATUS_SYNC_PAYMENT = "Sync_payment"
    const val TYPE_BOOKING_STATUS_SYNC_BOOKING = "Sync_booking"


    //header StepType
    const val STEP_DOCUMENT = "step-document"
    const val STEP_TRANSPROTATION = "step-transportation"
    /**
     * Step identifiers follow a step- prefix plus a lowercase name, such as step-approval.
     */
    const val STEP_APPROVAL = "step-approval"
    const val STEP_PLAN = "step-plan"

    // tipe plan
    const val TRIP_TYPE_FLIGHT = 1
    const val TRIP_TYPE_TRAIN = 2
    const val TRIP_TYPE_HOTEL = 3

    //request journey type
    const val REQUEST_TYPE_PD_DN = 1
    /**
     * The numeric request types 1, 2 and 3 pair by suffix with the text forms below. So 1 pairs
     * with PD-DN, 2 with PD-LN, and 3 with PD-DN-LN, the combined form.
     */
    const val REQUEST_TYPE_PD_LN = 2
    const val REQUEST_TYPE_PD_DN_LN = 3

    const val REQUEST_TYPE_PD_DN_STRING = "PD-DN"
    const val REQUEST_TYPE_PD_LN_STRING = "PD-LN"
    const val REQUEST_TYPE_PD_DN_LN_STRING = "PD-DN-LN"

    /**
     * Uses the same 1, 2 and 3 order for flight, train and hotel as TRIP_TYPE_ above and
     * EMPLOYEE_TRIP_ below. Values from these three sets therefore compare equal for the same
     * service.
     */
    const val TRIP_SERVICE_TYPE_FLIGHT = 1
    const val TRIP_SERVICE_TYPE_TRAIN = 2
    const val TRIP_SERVICE_TYPE_HOTEL = 3

    // Server Key Data
    const val JSON_KEY_AIRPORTS = "airports"
    const val JSON_KEY_FLIGHTS = "flights"
    const val JSON_KEY_TRAINS = "trains"




    //                      Hotel

    const val JSON_KEY_HOTEL_ADDRESS = "hotel_address"
    const val JSON_KEY_HOTELS = "hotels"
    const val JSON_KEY_HOTEL_ID = "hotel_id"
    const val JSON_KEY_HOTEL_NAME = "hotel_name"

    // channel notification
    const val CHANNEL_ID = "NOTIF"

    const val REQ_NOTIFICATION_ID = 9001

    //Key Data
    const val JSON_KEY_MODE = "mode"
    const val JSON_KEY_ICON_URL = "icon_url"


    // menu tampil
    const val MENU_TYPE_BERANDA = 200
    /**
     * MENU_TYPE_ ids 200 to 203 pair by suffix with the MENU_NAME_ labels. For example,
     * MENU_TYPE_EXPENSE, 203, goes with Expense, and 202 goes with Setting.
     */
    const val MENU_TYPE_PERSETUJUAN = 201
    const val MENU_TYPE_PENGATURAN = 202
    const val MENU_TYPE_EXPENSE = 203

    // menu name
    const val MENU_NAME_BERANDA= "Home"
    const val MENU_NAME_PERSETUJUAN = "Approval"
    const val MENU_NAME_PENGATURAN = "Setting"
    const val MENU_NAME_EXPENSE = "Expense"

    // Status Request
    const val STATUS_DITOLAK="rejected"
    const val STATUS_DISETUJUI="approved"
    const val STATUS_PROSES="process"
    const val STATUS_DIBATALKAN="cancel"
    const val STATUS_ARSIP="ready"
    const val STATUS_DRAFT="draft"
    const val STATUS_SENT="sent"
    const val STATUS_REFUND="refunded"
    /**
     * Holds the same text as TYPE_BOOKING_STATUS_SCHEDULED, just as the two STATUS_SYNC_ values
     * match their TYPE_BOOKING_STATUS_ counterparts. Either constant therefore matches the same
     * incoming string.
     */
    const val STATUS_TERJADWAL="scheduled"
    const val STATUS_RESUBMIT="resubmit"
    const val STATUS_SYNC_BOOKING="Sync_booking"
    const val STATUS_SYNC_PAYMENT="Sync_payment"
    const val STATUS_CLOSED="closed"
    const val STATUS_RESCHEDULED="rescheduled"

    // Children Keys
    const val JSON_KEY_REQUESTS = "requests"

    // Data Keys
    const val JSON_KEY_DATA = "data"
    const val JSON_KEY_BODY = "body"
    const val JSON_KEY_DETAIL = "detail"
    const val JSON_KEY_CONTACT_INFO = "contact_info"
    const val JSON_KEY_CONTACT = "contact"

    // Trip Types
    const val JSON_KEY_TYPE = "type"
    const val JSON_KEY_CITY = "city"
    const val JSON_KEY_COUNT = "count"
    const val JSON_KEY_USER_COMPANY_ID = "user_company_id"
    const val JSON_KEY_STATIONS = "stations"
    const val JSON_KEY_TRANSPORTATIONS = "transportations"
    const val JSON_KEY_DURATION = "duration"

    // Journey Request Keys
    const val JSON_KEY_REQUEST_TYPES = "request_types"
    const val JSON_KEY_ORIGIN = "origin"
    const val JSON_KEY_DESTINATION = "destination"
    const val JSON_KEY_LONGITUDE = "longitude"
    const val JSON_KEY_LATITUDE = "latitude"

    //    Result Codes
    const val EXTRA_KEY_RESULT_CODE = "result_code"

    // Standard Types
    const val JSON_KEY_LIMIT = "limit"

    // Data Keys
    const val JSON_KEY_COLOUMN = "column"

    //                    Journey

    const val JSON_KEY_ARRIVAL = "arrival_code"
    const val JSON_KEY_RETURN_DATE = "return_date"
    const val JSON_KEY_RETURN_TIME = "return_time"
    const val JSON_KEY_DEPARTURE_TIME = "departure_time"
    const val JSON_KEY_DEPARTURE_DATE = "departure_date"
    const val JSON_KEY_IS_RETURN_TYPE = "is_return_type"
    const val JSON_KEY_MAX_BAGAGE = "max_bagage"
    const val JSON_KEY_JOURNEY_MODE = "journey_mode"

    //                  Trains
    const val JSON_KEY_PRICE = "price"
    const val JSON_KEY_CLASS = "class"
    const val JSON_KEY_ARRIVAL_DATE = "arrival_date"
    const val JSON_KEY_ARRIVAL_TIME = "arrival_time"


    const val JSON_KEY_TRAIN_NAME = "train_name"
    /**
     * Like JSON_KEY_ARRIVAL, this key's text ends in _code. Date and time for departure and
     * arrival have separate keys, so this one names the code field only.
     */
    const val JSON_KEY_DEPARTURE = "departure_code"
    const val JSON_KEY_BOOKING_CODE = "booking_code"
    const val JSON_KEY_TRAIN_ID = "train_id"
    const val JSON_KEY_TRAIN_ICON_URL = "train_icon_url"

    //    flight
    const val JSON_KEY_FLIGHT_NAME = "flight_name"
    const val JSON_KEY_FLIGHT_ICON_URL = "flight_icon_url"
    const val JSON_KEY_FLIGHT_ID = "flight_id"

    //    Query Keys
    const val JSON_KEY_KEYWORD = "keyword"
    const val JSON_KEY_EMPLOYEE_TYPE = "employee_type"

    //        Employee

    const val EMPLOYEE_TYPE_OUTSOURCE = "Outsource"

    // Default Values
    const val DEFAULT_CITYID = 102813

    // trip planing type
    const val EMPLOYEE_TRIP_FLIGHT_TYPE = 1
    const val EMPLOYEE_TRIP_TRAIN_TYPE = 2
    const val EMPLOYEE_TRIP_HOTEL_TYPE = 3

    //                  Hotel
    const val JSON_KEY_CHILD = "child"
    const val JSON_KEY_ADULT = "adult"
    const val JSON_KEY_INFANT = "infant"
    /**
     * Guest-count keys: child, adult and infant split the party, while guest, person and room name
     * the totals sent with a hotel search.
     */
    const val JSON_KEY_GUEST = "guest"
    const val JSON_KEY_PERSON = "person"
    const val JSON_KEY_ROOM = "room"
    const val JSON_KEY_START_DATE = "start_date"
    const val JSON_KEY_END_DATE = "end_date"

    const val EXTRA_KEY_API_KEY_JOJOTRIP = "YOUR_JOJOTRIP_API_KEY"

    // Extra Trip Types
    const val EXTRA_TRIP_TYPE_FLIGHT = "type_hotel"
    const val EXTRA_TRIP_TYPE_TRAIN = "type_hotel"
    const val EXTRA_TRIP_TYPE_HOTEL = "type_hotel"

    // Default Values
    const val DEFAULT_HOTEL_DESTINATION = "Jakarta"
    /**
     * All defaults are strings, the hotel duration included, so a caller that needs a number must
     * parse "1" first. Airports are given as three-letter codes, and stations as short letter
     * codes.
     */
    const val DEFAULT_DEPARTURE_AIRPORT = "CGK"
    const val DEFAULT_ARRIVAL_AIRPORT = "DPS"
    const val DEFAULT_HOTEL_DURATION = "1"
    const val DEFAULT_DEPARTURE_STATION = "GMR"
    const val DEFAULT_ARRIVAL_STATION = "BD"




    //                    Transportation needs


    const val JSON_KEY_IS_EXTRA_EXPENSE = "is_extra_expense"
    /**
     * Transportation-type ids 8 and 9 belong to their own numbering. They are separate from the 1,
     * 2 and 3 trip types, so they cannot stand in for each other.
     */
    const val ID_TRANSPORTATION_TYPE_AERO_PLANE = 8
    const val ID_TRANSPORTATION_TYPE_TRAIN = 9


    const val JSON_KEY_ITEM = "item"
    const val JSON_KEY_TOKEN = "token"
    const val JSON_KEY_TRIPS = "trips"
    const val JSON_KEY_IS_POLICY = "is_policy"
    const val JSON_KEY_POLICY = "policy"

    const val EXTRA_KEY_PROVINCE = "province"

    const val KEY_POLICY_INFO_DIALOG = "request_last_update_date"

    const val KEY_CONTACT_INFO_DIALOG = "request_last_update_date"

    const val KEY_REQUEST_LAST_UPDATE_DATE = "request_last_update_date"

    const val EXTRA_KEY_VENDOR_ID = "vendor-id"
    const val EXTRA_KEY_RESET_DATA = "reset_data_transport"

    const val JSON_KEY_REQUEST = "request"
    const val JSON_KEY_ATTACHMENT = "attachment"
    const val JSON_KEY_FILE_URL = "file_url"
    const val JSON_KEY_TRIP = "trip"
    /**
     * Each SORT_BY_ id from 1 to 6 is followed by its display label. Keep every new option as such
     * an id and label pair, so that the two stay matched.
     */
    const val SORT_BY_LOWEST_PRICE = 1
    const val SORT_BY_LOWEST_PRICE_LABEL = "Lowest price"
    const val SORT_BY_HIGEST_PRICE = 2
    const val SORT_BY_HIGEST_PRICE_LABEL = "Highest price"
    const val SORT_BY_EARLY_DEPARTURE = 3
    const val SORT_BY_EARLY_DEPARTURE_LABEL = "Earliest departure"
    const val SORT_BY_LASTEST_DEPARTURE = 4
    const val SORT_BY_LASTEST_DEPARTURE_LABEL = "Latest departure"
    const val SORT_BY_EARLY_ARRIVAL = 5
    const val SORT_BY_EARLY_ARRIVAL_LABEL = "Earliest arrival"
    const val SORT_BY_LASTEST_ARRIVAL = 6
    const val SORT_BY_LASTEST_ARRIVAL_LABEL = "Latest arrival"

    const val EXTRA_KEY_PRICE_HIGH = "key-extra-price-high"
    const val EXTRA_KEY_PRICE_LOW = "key-extra-price-low"

    const val JSON_KEY_QUERY = "query"
    const val JSON_KEY_SUGGESTION = "suggestion"
    const val JSON_KEY_TOP = "top"
    const val JSON_KEY_BOTTOM = "bottom"
    const val JSON_KEY_PROVINCE = "province"
    const val EXTRA_KEY_COUNTRY_NAME = "country_name"

    /**
     * Paging markers come in top and bottom pairs: plain ids here, and the db_ variants just
     * below.
     */
    const val JSON_KEY_TOP_ID = "top_id"
    const val JSON_KEY_BOTTOM_ID = "bottom_id"
    const val JSON_KEY_PAGE = "page"
    const val JSON_KEY_PAGINATION = "pagination"

    const val JSON_KEY_TOP_DB_ID = "top_db_id"
    const val JSON_KEY_BOTTOM_DB_ID = "bottom_db_id"

    const val JSON_KEY_HIGHEST_PRICE = "highest_price"
    const val JSON_KEY_LOWEST_PRICE = "lowest_price"
    const val JSON_KEY_ASCENDING = "ascending"
    const val JSON_KEY_FILTER = "filter"

    const val JSON_KEY_TRANSPORTATION_TYPE = "transportation_type"
    const val JSON_KEY_DATE = "date"

    const val JSON_KEY_JOURNEY = "journey"

    const val JSON_KEY_FACILITIES = "facilities"
    /**
     * Facility ids are Int values grouped under JSON_KEY_FACILITIES. They are not sequential, so a
     * new id cannot be worked out from its neighbours.
     */
    const val HOTEL_PARKING = 3
    const val HOTEL_SMOKING_AREA = 42
    const val HOTEL_WIFI = 35
    const val HOTEL_FACILITIES_POOL = 56
    const val HOTEL_FRONT_DESK = 127
    const val JSON_KEY_LAST_UPDATE = "last_update"

    const val JSON_KEY_DB_TOP = "db_top"
    const val JSON_KEY_DB_BOTTOM = "db_bottom"
    const val JSON_KEY_USER_ID = "user_id"
    const val JSON_KEY_JOURNIES = "journies"

    /**
     * Built as type_requested_ plus the service plus the field, for example
     * type_requested_flight_departure_date. Each string is unique within this group.
     */
    const val TYPE_REQUESTED_HOTEL_NAME= "type_requested_hotel_name"
    const val TYPE_REQUESTED_HOTEL_CHECKIN_DATE = "type_requested_hotel_checkin_date"
    const val TYPE_REQUESTED_HOTEL_STAY_DURATION = "type_requested_hotel_stay_duration"
    const val TYPE_REQUESTED_HOTEL_GUEST_NUMBER = "type_requested_hotel_guest_number"
    const val TYPE_REQUESTED_HOTEL_ADDRESS = "type_requested_hotel_address"

    const val TYPE_REQUESTED_FLIGHT_NAME = "type_requested_flight_name"
    const val TYPE_REQUESTED_FLIGHT_DEPARTURE_TIME = "type_requested_flight_departure_time"
    const val TYPE_REQUESTED_FLIGHT_DEPARTURE_DATE = "type_requested_flight_departure_date"

    const val TYPE_REQUESTED_TRAIN_NAME= "type_requested_train_name"
    const val TYPE_REQUESTED_TRAIN_DEPARTURE_TIME = "type_requested_train_departure_time"
    const val TYPE_REQUESTED_TRAIN_DEPARTURE_DATE  = "type_requested_train_departure_date"

    const val TYPE_REQUESTED_JOURNEY_TRANSPORT_MODE  = "type_requested_journey_transport_mode"
    const val TYPE_REQUESTED_JOURNEY_RETURN_DATE  = "type_requested_journey_return_date"
    const val TYPE_REQUESTED_JOURNEY_RETURN_TIME  = "type_requested_journey_return_time"
    const val TYPE_REQUESTED_JOURNEY_DEPARTURE_DATE  = "type_requested_journey_departure_date"
    const val TYPE_REQUESTED_JOURNEY_DEPARTURE_TIME  = "type_requested_journey_departure_time"
    const val TYPE_REQUESTED_JOURNEY_ORIGIN_LOCATION  = "type_requested_journey_origin_location"
    /**
     * The stored text spells destnation, so code that matches this key should use the constant
     * rather than retype the string.
     */
    const val TYPE_REQUESTED_JOURNEY_DESTINATION_LOCATION  = "type_requested_journey_destnation_location"
    // project
    const val PROJECT_CODE_SOURCE_VALUE = 1
    /**
     * Project code is source 1 and cost center is source 2. These are Int selectors, while
     * JSON_KEY_PROJECT_CODE is the text key that goes with them.
     */
    const val COST_CENTER_SOURCE_VALUE = 2
    const val JSON_KEY_PROJECT_CODE = "project_code"

    //hotel request type
    const val JSON_KEY_ROOM_TYPE = "room_type"

    // tipe pencarian location
    const val EXTRA_KEY_SERVICE_TYPE = "service_type"
    /**
     * An Int sitting among string keys, so it fits where a numeric dialog or request code is
     * expected, not a string key.
     */
    const val KEY_TAMI_DIALOG = 701

    const val JSON_KEY_IS_TAMI = "is_tami"

    const val EXTRA_KEY_TAMI = "extra-key-tami"

    /**
     * Action strings are matched as exact text, and the approval ones share the action_approval
     * prefix. They are told apart only by what follows it, such as _approved or _canceled.
     */
    const val ACTION_SHOW_HIDE_APPROVAL_BIZTRIP = "action_approval_show_hide_biztrip"

    const val CATEGORY = "categories"
    const val ACTION_APPROVAL = "action_approval"
    const val ACTION_APPROVAL_APPROVED = "action_approval_approved"
    const val ACTION_APPROVAL_CANCELED = "action_approval_canceled"
    const val CATEGORY_RIGHT_ACTION_BUTTON = "right_action"
    const val ACTION_RIGHT_ACTION_BUTTON = "right_action"
    /**
     * Feature keys share the features_biztrip_ prefix and differ only by their suffix. Each lookup
     * therefore depends on that exact suffix text.
     */
    const val FEATURES_AUTOMATIC_SYSTEM = "features_biztrip_35"
    const val FEATURES_MANUAL_INPUT = "features_biztrip_34"
    const val FEATURES_LUMPSUM = "features_biztrip_33"
    const val FEATURES_PROJECT_CODE = "features_biztrip_32"
    const val FEATURES_EXPENSE = "features_biztrip_31"
    const val FEATURES_BUSSINES_TYPE = "features_biztrip_39"
    const val FEATURES_SHOW_JOURNEY_TYPE = "features_biztrip_38"
    const val FEATURES_ADDITIONAL = "features_biztrip_36"
    /**
     * Unlike the numbered keys around it, this feature key ends in a word suffix rather than a
     * number.
     */
    const val FEATURE_BANNER = "features_biztrip_banner_logo"


    const val FEATURE_HIDE_APPROVAL_REJECT = "features_biztrip_42"
    const val FEATURE_OUT_OF_POLICY = "features_biztrip_44"
    const val FEATURE_SIMPLE_BIZTRIP = "features_biztrip_45"
    const val FEATURE_BUDGET = "features_biztrip_46"
    const val FEATURES_SHOW_SUBJECT = "features_biztrip_47"
    const val FEATURES_SHOW_ACTIVITY = "features_biztrip_46"
    const val FEATURES_SHOW_PROJECT= "features_biztrip_48"


    /**
     * A fixed tag string, so the same name refers to the same planning fragment each time it is
     * looked up.
     */
    const val FRAGMENT_TAG_PLANNING = "fragment_tag_planning"
    /**
     * Has a lowercase name, unlike the rest, but it is still a const String inlined at each use,
     * like the other members.
     */
    const val total = "total"
}
