/*
 * Maps backend status strings to display colours, localized labels and service icons, and also
 * formats dates, turns model lists into picker entries, looks up a city name and builds bullet or
 * multi-line text. Each helper is a function on a singleton object with no fields: callers pass in
 * the Context or view to fill, and nothing is kept between calls. Status matching is a chain of
 * case-insensitive equals checks, so the first matching branch wins and "PAID" behaves like
 * "paid". Several helpers map the same status strings in separate chains, so a status added to one
 * chain is not seen by the others.
 */
package com.synodex.biztrip.utilities

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTHotelPropertyDetailModel
import com.synodex.biztrip.model.BTProjectModel
import com.synodex.biztrip.model.BTRemoteCategoryModel
import com.synodex.biztrip.model.BTTransportationModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds no state, so its functions need nothing beyond their own arguments and can be called in
 * any order.
 */
object BTUIHelper {
    /**
     * Returns a colour int for a status, covering fewer statuses than generateColorBaseOnStatus.
     * Statuses such as "booked" or "paid" are not listed here and fall to the draft colour, while
     * generateColorBaseOnStatus gives them reimbursed_color. Colours come from Resources.getColor
     * without a theme.
     */
    fun getColorStatus(context: Context, status: String): Int {
        // equals with ignoreCase set to true makes "Ready" or "READY" match this branch as well.
        if (status.equals("ready", true)) {
            return context.resources.getColor(R.color.draft_color)
        } else if (status.equals("process", true)) {
            return context.resources.getColor(R.color.sent_color)
        } else if (status.equals("approved", true)) {
            return context.resources.getColor(R.color.approved_color)
        } else if (status.equals("rejected", true)) {
            return context.resources.getColor(R.color.rejected_color)
        } else if (status.equals("scheduled", true)) {
            return context.resources.getColor(R.color.reimbursed_color)
        } else if (status.equals("cancel", true)) {
            return context.resources.getColor(R.color.canceled_color)
        } else if (status.equals("closed", true)) {
            return context.resources.getColor(R.color.draft_color)
        } else {
            // Both "closed" and any unlisted or empty status end here with draft_color, so the
            // method returns a colour for every input.
            return context.resources.getColor(R.color.draft_color)
        }
    }

    /**
     * Writes both the label and the text colour for a status into the given TextView. There is no
     * final else, so for a status outside the chain, such as an empty string, the view keeps
     * whatever text and colour it already had; a reused view can therefore still show an earlier
     * status.
     */
    fun generateStatus(textView: TextView, status: String, context: Context) {
        // Branch order decides the result only when two branches test the same string, because
        // each test is an exact case-insensitive match.
        if (status.equals("ready", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusarsip))
            textView.setTextColor(context.resources.getColor(R.color.draft_color))
        } else if (status.equals("process", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusproses))
            textView.setTextColor(context.resources.getColor(R.color.sent_color))
        } else if (status.equals("approved", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusdisetujui))
            textView.setTextColor(context.resources.getColor(R.color.approved_color))
        } else if (status.equals("rejected", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusditolak))
            textView.setTextColor(context.resources.getColor(R.color.rejected_color))
        } else if (status.equals("scheduled", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusterjadwal))
            textView.setTextColor(context.resources.getColor(R.color.reimbursed_color))
        } else if (status.equals("cancel", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusdibatalkan))
            textView.setTextColor(context.resources.getColor(R.color.canceled_color))
        } else if (status.equals("booking_canceled", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_bookingcancelled))
            textView.setTextColor(context.resources.getColor(R.color.canceled_color))
        } else if (status.equals("payment_canceled", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_paymentcenceled))
            textView.setTextColor(context.resources.getColor(R.color.canceled_color))
        } else if (status.equals("booked", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusbooked))
            textView.setTextColor(context.resources.getColor(R.color.reimbursed_color))
        } else if (status.equals("expired", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusexpired))
            textView.setTextColor(context.resources.getColor(R.color.canceled_color))
        } else if (status.equals("onbooking", true)) {
            textView.setText(context.resources.getString(R.string.all_bookinglabel))
            textView.setTextColor(context.resources.getColor(R.color.dark_gray))
        } else if (status.equals("paid", true)) {
            textView.setText(context.resources.getString(R.string.all_paidlabel))
            textView.setTextColor(context.resources.getColor(R.color.reimbursed_color))
        }else if (status.equals("Sync_booking", true)) {
            textView.setText(context.resources.getString(R.string.all_labelbookingsync))
            textView.setTextColor(context.resources.getColor(R.color.reimbursed_color))
        }else if (status.equals("Sync_payment", true)) {
            textView.setText(context.resources.getString(R.string.all_labelpaymentsync))
            textView.setTextColor(context.resources.getColor(R.color.reimbursed_color))
        }else if (status.equals("closed", true)) {
            textView.setText(context.resources.getString(R.string.all_statusclosed))
            textView.setTextColor(context.resources.getColor(R.color.draft_color))
        }else if (status.equals("refunded", true)) {
            textView.setText(context.resources.getString(R.string.all_status_refunded))
            textView.setTextColor(context.resources.getColor(R.color.draft_color))
        }else if (status.equals("rescheduled", true)) {
            textView.setText(context.resources.getString(R.string.all_status_rescheduled))
            textView.setTextColor(context.resources.getColor(R.color.draft_color))
        }


    }

    /**
     * Follows the same label mapping as generateStatus, but colours go through
     * ContextCompat.getColor, which resolves them through the context's theme on newer platform
     * versions. Colours also differ for two statuses: "refunded" is shown in black and
     * "rescheduled" in sent_color. An unlisted status leaves the view unchanged here too.
     */
    fun generateStatusVoucher(textView: TextView, status: String, context: Context) {
        if (status.equals("ready", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusarsip))
            textView.setTextColor(ContextCompat.getColor(context, R.color.draft_color))
        } else if (status.equals("process", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusproses))
            textView.setTextColor(ContextCompat.getColor(context, R.color.sent_color))
        } else if (status.equals("approved", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusdisetujui))
            textView.setTextColor(ContextCompat.getColor(context, R.color.approved_color))
        } else if (status.equals("rejected", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusditolak))
            textView.setTextColor(ContextCompat.getColor(context, R.color.rejected_color))
        } else if (status.equals("scheduled", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusterjadwal))
            textView.setTextColor(ContextCompat.getColor(context, R.color.reimbursed_color))
        } else if (status.equals("cancel", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusdibatalkan))
            textView.setTextColor(ContextCompat.getColor(context, R.color.canceled_color))
        } else if (status.equals("booking_canceled", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_bookingcancelled))
            textView.setTextColor(ContextCompat.getColor(context, R.color.canceled_color))
        } else if (status.equals("payment_canceled", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_paymentcenceled))
            textView.setTextColor(ContextCompat.getColor(context, R.color.canceled_color))
        } else if (status.equals("booked", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusbooked))
            textView.setTextColor(ContextCompat.getColor(context, R.color.reimbursed_color))
        } else if (status.equals("expired", true)) {
            textView.setText(context.resources.getString(R.string.uihelper_statusexpired))
            textView.setTextColor(ContextCompat.getColor(context, R.color.canceled_color))
        } else if (status.equals("onbooking", true)) {
            textView.setText(context.resources.getString(R.string.all_bookinglabel))
            textView.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
        } else if (status.equals("paid", true)) {
            textView.setText(context.resources.getString(R.string.all_paidlabel))
            textView.setTextColor(ContextCompat.getColor(context, R.color.reimbursed_color))
        }else if (status.equals("Sync_booking", true)) {
            textView.setText(context.resources.getString(R.string.all_labelbookingsync))
            textView.setTextColor(ContextCompat.getColor(context, R.color.reimbursed_color))
        }else if (status.equals("Sync_payment", true)) {
            textView.setText(context.resources.getString(R.string.all_labelpaymentsync))
            textView.setTextColor(ContextCompat.getColor(context, R.color.reimbursed_color))
        }else if (status.equals("closed", true)) {
            textView.setText(context.resources.getString(R.string.all_statusclosed))
            textView.setTextColor(ContextCompat.getColor(context, R.color.draft_color))
        }else if (status.equals("refunded", true)) {
            textView.setText(context.resources.getString(R.string.all_status_refunded))
            textView.setTextColor(ContextCompat.getColor(context, R.color.black))
        }else if (status.equals("rescheduled", true)) {
            textView.setText(context.resources.getString(R.string.all_status_rescheduled))
            textView.setTextColor(ContextCompat.getColor(context, R.color.sent_color))
        }else if (status.equals("refunded", true)) {
            textView.setText(context.resources.getString(R.string.all_status_refunded))
            textView.setTextColor(ContextCompat.getColor(context, R.color.draft_color))
        }else if (status.equals("rescheduled", true)) {
            textView.setText(context.resources.getString(R.string.all_status_rescheduled))
            textView.setTextColor(ContextCompat.getColor(context, R.color.draft_color))
        }


    }

    /**
     * Returns only a colour and covers the booking, payment and sync statuses that getColorStatus
     * lacks. "closed", "refunded", "rescheduled" and any unlisted or empty status all reach the
     * final else and get draft_color. For example, "Sync_payment" gives reimbursed_color and
     * "refunded" gives draft_color.
     */
    fun generateColorBaseOnStatus(status: String, context: Context): Int {
        if (status.equals("ready", true)) {
            return context.resources.getColor(R.color.draft_color)
        } else if (status.equals("process", true)) {
            return context.resources.getColor(R.color.sent_color)
        } else if (status.equals("approved", true)) {
            return context.resources.getColor(R.color.approved_color)
        } else if (status.equals("rejected", true)) {
            return context.resources.getColor(R.color.rejected_color)
        } else if (status.equals("scheduled", true)) {
            return context.resources.getColor(R.color.reimbursed_color)
        } else if (status.equals("cancel", true)) {
            return context.resources.getColor(R.color.canceled_color)
        } else if (status.equals("booking_canceled", true)) {
            return context.resources.getColor(R.color.canceled_color)
        } else if (status.equals("payment_canceled", true)) {
            return context.resources.getColor(R.color.canceled_color)
        } else if (status.equals("booked", true)) {
            return context.resources.getColor(R.color.reimbursed_color)
        } else if (status.equals("expired", true)) {
            return context.resources.getColor(R.color.canceled_color)
        }else if (status.equals("onbooking", true)) {
            return context.resources.getColor(R.color.dark_gray)
        }else if (status.equals("paid", true)) {
            return context.resources.getColor(R.color.reimbursed_color)
        } else if (status.equals("Sync_booking", true)) {
            return context.resources.getColor(R.color.reimbursed_color)
        }
        else if (status.equals("Sync_payment", true)) {
            return context.resources.getColor(R.color.reimbursed_color)
        }else {
            return context.resources.getColor(R.color.draft_color)
        }
    }

    /**
     * Picks an icon by service type first and by status second. An id of 1 selects the flight
     * icons, 2 the train icons and 3 the hotel icons, and any other id leaves the ImageView
     * untouched. Within each set, the statuses collapse onto four icons: closed, sent, cancelled
     * and paid.
     */
    fun setImageStatusBasedOnStatus(imageView: ImageView, status: String, serviceTypeId: Long) {
        // Ids are compared as Long literals, so the Long passed in must equal 1, 2 or 3 exactly
        // for any icon to be set.
        if (serviceTypeId == 1L) {
            // FLIGHT
            if (status.equals("ready", true)) {
                imageView.setImageResource(R.drawable.ic_flight_closed)
            } else if (status.equals("process", true)) {
                imageView.setImageResource(R.drawable.ic_flight_sent)
            } else if (status.equals("approved", true)) {
                // For flights, an approved item shows the sent icon, while the train and hotel
                // sets map approved to their closed icon.
                imageView.setImageResource(R.drawable.ic_flight_sent)
            } else if (status.equals("rejected", true)) {
                imageView.setImageResource(R.drawable.ic_flight_cancelled)
            } else if (status.equals("scheduled", true)) {
                imageView.setImageResource(R.drawable.ic_flight_paid)
            } else if (status.equals("cancel", true)) {
                imageView.setImageResource(R.drawable.ic_flight_cancelled)
            } else if (status.equals("booking_canceled", true)) {
                imageView.setImageResource(R.drawable.ic_flight_cancelled)
            } else if (status.equals("payment_canceled", true)) {
                imageView.setImageResource(R.drawable.ic_flight_cancelled)
            } else if (status.equals("booked", true)) {
                imageView.setImageResource(R.drawable.ic_flight_paid)
            } else if (status.equals("expired", true)) {
                imageView.setImageResource(R.drawable.ic_flight_cancelled)
            }
            else if (status.equals("onbooking", true)) {
                imageView.setImageResource(R.drawable.ic_flight_closed)
            }
            else if (status.equals("paid", true)) {
                imageView.setImageResource(R.drawable.ic_flight_paid)
            }
            else if (status.equals("Sync_booking", true)) {
                imageView.setImageResource(R.drawable.ic_flight_paid)
            }
            else if (status.equals("Sync_payment", true)) {
                imageView.setImageResource(R.drawable.ic_flight_paid)
            }
            else {
                // Unlisted statuses, including "closed", "refunded", "rescheduled" and an empty
                // string, show the closed flight icon.
                imageView.setImageResource(R.drawable.ic_flight_closed)
            }
        } else if (serviceTypeId == 2L) {
            //TRAIN
            if (status.equals("ready", true)) {
                imageView.setImageResource(R.drawable.ic_train_closed)
            } else if (status.equals("process", true)) {
                imageView.setImageResource(R.drawable.ic_train_sent)
            } else if (status.equals("approved", true)) {
                imageView.setImageResource(R.drawable.ic_train_closed)
            } else if (status.equals("rejected", true)) {
                imageView.setImageResource(R.drawable.ic_train_cancelled)
            } else if (status.equals("scheduled", true)) {
                imageView.setImageResource(R.drawable.ic_train_paid)
            } else if (status.equals("cancel", true)) {
                imageView.setImageResource(R.drawable.ic_train_cancelled)
            } else if (status.equals("booking_canceled", true)) {
                imageView.setImageResource(R.drawable.ic_train_cancelled)
            } else if (status.equals("payment_canceled", true)) {
                imageView.setImageResource(R.drawable.ic_train_cancelled)
            } else if (status.equals("booked", true)) {
                imageView.setImageResource(R.drawable.ic_train_paid)
            } else if (status.equals("expired", true)) {
                imageView.setImageResource(R.drawable.ic_train_cancelled)
            }
            else if (status.equals("onbooking", true)) {
                imageView.setImageResource(R.drawable.ic_train_closed)
            }
            else if (status.equals("paid", true)) {
                imageView.setImageResource(R.drawable.ic_train_paid)
            }
            else if (status.equals("Sync_booking", true)) {
                imageView.setImageResource(R.drawable.ic_train_paid)
            }
            else if (status.equals("Sync_payment", true)) {
                imageView.setImageResource(R.drawable.ic_train_paid)
            }
            else {
                // Same fallback as for flights: any status not matched above shows the closed
                // train icon.
                imageView.setImageResource(R.drawable.ic_train_closed)
            }
        } else if (serviceTypeId == 3L) {
            //HOTEL
            if (status.equals("ready", true)) {
                imageView.setImageResource(R.drawable.ic_hotel_closed)
            } else if (status.equals("process", true)) {
                imageView.setImageResource(R.drawable.ic_hotel_sent)
            } else if (status.equals("approved", true)) {
                imageView.setImageResource(R.drawable.ic_hotel_closed)
            } else if (status.equals("rejected", true)) {
                imageView.setImageResource(R.drawable.ic_hotel_cancelled)
            } else if (status.equals("scheduled", true)) {
                imageView.setImageResource(R.drawable.ic_hotel_paid)
            } else if (status.equals("cancel", true)) {
                imageView.setImageResource(R.drawable.ic_hotel_cancelled)
            } else if (status.equals("booking_canceled", true)) {
                imageView.setImageResource(R.drawable.ic_hotel_cancelled)
            } else if (status.equals("payment_canceled", true)) {
                imageView.setImageResource(R.drawable.ic_hotel_cancelled)
            } else if (status.equals("booked", true)) {
                imageView.setImageResource(R.drawable.ic_hotel_paid)
            } else if (status.equals("expired", true)) {
                imageView.setImageResource(R.drawable.ic_hotel_cancelled)
            }
            else if (status.equals("onbooking", true)) {
                imageView.setImageResource(R.drawable.ic_hotel_closed)
            }
            else if (status.equals("paid", true)) {
                imageView.setImageResource(R.drawable.ic_hotel_paid)
            }
            else if (status.equals("Sync_booking", true)) {
                imageView.setImageResource(R.drawable.ic_hotel_paid)
            }
            else if (status.equals("Sync_payment", true)) {
                imageView.setImageResource(R.drawable.ic_hotel_paid)
            }
            else {
                // Same fallback for hotels: any status not matched above shows the closed hotel
                // icon.
                imageView.setImageResource(R.drawable.ic_hotel_closed)
            }
        }
    }

    /**
     * Converts a "yyyy-MM-dd" string into "dd MMM yyyy" with English month abbreviations, so a
     * month field of 03 comes out as "Mar" and the day keeps two digits.
     */
    fun generateDateTimeFormat(dateString: String): String {
        // Starts as the current time. If parsing throws, this value is what gets formatted, so
        // unparseable input yields the current day instead of an error.
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val dateFormat2 = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls over into January of the next year instead of throwing. Text after the matched
            // date part, such as a trailing time, is ignored.
            date.time = dateFormat.parse(dateString).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The English locale keeps month abbreviations the same whatever the device language is,
        // unlike generateTimeFormat, which uses the device default.
        return dateFormat2.format(date)
    }

    /**
     * Clears and refills the list passed in instead of returning a new one, so every holder of
     * that same list instance sees the converted entries. Only code and name are copied into each
     * picker entry.
     */
    fun convertTransportationModelToPickerModel(stationModels: MutableList<JJUPickerModel>, transportationModels: MutableList<BTTransportationModel>) {
        // Clearing first means the list afterwards holds exactly one entry per transportation
        // model, in source order, with no entries left from an earlier call. An empty source
        // leaves it empty.
        stationModels.clear()
        for (model in transportationModels) {
            val pickerModel = JJUPickerModel()
            pickerModel.code = model.code
            pickerModel.name = model.name
            stationModels.add(pickerModel)
        }
    }

    /**
     * Copies code and name the same way as the overload above, but into a fresh list, so any list
     * the caller already holds is left unchanged.
     */
    fun convertTransportationModelToPickerModel(transportationModels: MutableList<BTTransportationModel>): MutableList<JJUPickerModel> {
        val stationModels = mutableListOf<JJUPickerModel>()
        for (model in transportationModels) {
            val pickerModel = JJUPickerModel()
            pickerModel.code = model.code
            pickerModel.name = model.name
            stationModels.add(pickerModel)
        }

        return stationModels
    }

    /**
     * Builds a new picker list from projects, one entry per project, in the same order.
     */
    fun convertProjectModelToPickerModel(projectModel: MutableList<BTProjectModel>): MutableList<JJUPickerModel> {
        val stationModels = mutableListOf<JJUPickerModel>()
        for (model in projectModel) {
            val pickerModel = JJUPickerModel()
            // Project ids become picker codes through toString, so id 42 is stored as "42";
            // callers that need the numeric id back must parse the code.
            pickerModel.code = model.id.toString()
            pickerModel.name = model.name
            stationModels.add(pickerModel)
        }

        return stationModels
    }

    /**
     * Mirrors convertProjectModelToPickerModel for remote category models: the code is the id as
     * text and the name is copied as it is.
     */
    fun convertActivityModelToPickerModel(projectModel: MutableList<BTRemoteCategoryModel>): MutableList<JJUPickerModel> {
        val stationModels = mutableListOf<JJUPickerModel>()
        for (model in projectModel) {
            val pickerModel = JJUPickerModel()
            pickerModel.code = model.id.toString()
            pickerModel.name = model.name
            stationModels.add(pickerModel)
        }

        return stationModels
    }

    /**
     * Returns true for "cancel", "booking_canceled", "payment_canceled", "expired", "onbooking"
     * and "paid", ignoring case. It returns false for anything else, including "booked",
     * "approved" and an empty string.
     */
    fun checkCanceledStatus(status: String): Boolean {
        if (status.equals("cancel", true)
            || status.equals("booking_canceled", true)
            || status.equals("payment_canceled", true)
            || status.equals("expired", true)
            || status.equals("onbooking", true)
        ) {
            return true
        } else if (status.equals("paid", true)) {
            return true
        }
        // Reached by every status not listed in the two conditions above.
        return false
    }

    /**
     * Formats with a pattern supplied by the caller, in the device's default locale, so month and
     * day names follow the phone language. An invalid pattern makes the SimpleDateFormat
     * constructor throw IllegalArgumentException before anything is formatted.
     */
    fun generateTimeFormat(date: Date, format: String): String {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return formatter.format(date)
    }

    /**
     * Reverse-geocodes one coordinate and returns the subAdminArea of the first result. It returns
     * an empty string when there is no result, when the area is null, or when the lookup throws
     * IOException. This list-returning getFromLocation call is synchronous, so the calling thread
     * waits until the lookup finishes.
     */
    fun getCityName(context: Context, location: LatLng): String {
        val geocoder: Geocoder
        val addresses: MutableList<Address>?
        geocoder = Geocoder(context, Locale.getDefault())

        try {
            addresses =
                geocoder.getFromLocation(location.latitude, location.longitude, 1) // 1 is the maximum number of results

            // Checks for both a null result and an empty list before reading index 0.
            if (addresses != null && addresses.size > 0) {
                // The elvis fallback turns a missing subAdminArea into an empty string, so callers
                // always receive a non-null String.
                return addresses[0].subAdminArea ?: ""
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Shared exit for empty results and for a caught IOException.
        return ""
    }

    /**
     * Builds four labelled lines from check-in time, check-out time, check-in instruction and
     * important notice. Each line ends in a space and a newline, so the result ends with a
     * trailing newline. Values are concatenated as they are, with no check for empty text.
     */
    fun generateHotelDescription(model: BTHotelPropertyDetailModel): String {
        var description = ""

        description += "Check-In : " + model.checkInTime + " \n"
        description += "Check-Out : " + model.checkOutTime + " \n"
        description += "Checkin Instruction : " + model.checkInInstruction + " \n"
        description += "Important Notice : " + model.importantNotice + " \n"

        return description

    }

    fun generateIconFacilities(categoryId: Long): Int {
        return R.drawable.ic_flight_facilities_baggage_blue
    }

    /**
     * Joins facilities as bullet lines: ["Wifi", "Pool"] becomes "• Wifi", a newline, then "•
     * Pool", with no newline after the last line. An empty list returns an empty string.
     */
    fun generateAllFacilitiesText(facilities: List<String?>): String {
        var text = ""
        for ((index, facility) in facilities.withIndex()) {
            // Kotlin string concatenation turns a null facility into the text "null" after the
            // bullet, so such an entry still gets its own bullet line.
            text += "\u2022 " + facility
            // Decides whether this entry is last by its position in the list.
            if (index != facilities.size - 1) {
                text += "\n"
            }
        }

        return text
    }

    /**
     * Maps a refundable flag to one of three detailroom labels: 0 gives the non-refundable label,
     * 1 the refundable label and 2 the refundable-with-apply label. Any other value, such as -1 or
     * 3, returns null, so callers have to handle a missing label.
     */
    fun getRefundableStatus(context: Context, status: Int): String? {
        var statusText: String? = null
        when (status) {
            0 -> {
                statusText = context.resources.getString(R.string.detailroom_nonrefundablelabel)
            }

            1 -> {
                statusText = context.resources.getString(R.string.detailroom_refundablelabel)
            }

            2 -> {
                statusText = context.resources.getString(R.string.detailroom_refundablewithapply)
            }
        }

        // Stays null unless one of the three when branches assigned a label.
        return statusText
    }

}
