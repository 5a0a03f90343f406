/*
 * Gathers stateless helpers for the trip-booking screens: builders for fixed menu, picker and sort
 * lists, date and time arithmetic over "yyyy-MM-dd" strings and epoch millis, and conversions
 * between journey, additional-data and input models. No state is shared between calls except the
 * constant country name, and each method creates its own SimpleDateFormat and Calendar, so no
 * parser state is kept across calls. The journey helpers treat service types 1 and 2 as transport
 * and every other type as accommodation, which matches the values given by the trip-type picker.
 * Most parse failures are turned into an empty string or -1 rather than thrown.
 */
package com.synodex.biztrip.utilities

import android.content.Context
import android.view.View

import com.google.gson.Gson
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTAdditionalDataModel
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripDetailModel
import com.synodex.biztrip.model.BTTripInfoAccomodationModel
import com.synodex.biztrip.model.BTTripInfoTransitModel
import com.synodex.biztrip.model.BTTripInfoTransportationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.ui.BTUiModelHotelTrip
import com.synodex.biztrip.model.ui.BTUiModelListPassenger
import com.synodex.biztrip.model.ui.BTUiModelTransportTrip
import com.synodex.biztrip.model.ui.BTUiModelTrip
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUMenuModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.model.JJUSortModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A singleton holding only constants and helpers, so callers use it without creating an instance.
 */
object BTGenerator {
    /**
     * isInternationalTrip compares against this ignoring case, so "indonesia" and "INDONESIA"
     * count the same.
     */
    const val COUNTRY_INDONESIA = "Indonesia"

    /**
     * The order is Home, then Expense when the preference flag is set, then Approval when
     * approvalId is positive, then Setting last; with the flag off and approvalId 0 the list has
     * only two items.
     */
    fun generateMainMenu(approvalId: Long): List<JJUMenuModel>{
        val  listMenu = mutableListOf<JJUMenuModel>()
        listMenu.add(JJUMenuModel("Home", R.drawable.ic_home_menu, 200,false))
        if (JJUJojoSharePreference.getDataBoolean("features_biztrip_31")) {
            listMenu.add(JJUMenuModel("Expense", R.drawable.ic_cashadvance_menu, 203, false))
        }

        if(approvalId > 0){
            listMenu.add(JJUMenuModel("Approval", R.drawable.ic_checklist_circle, 201,false))
        }

        // Setting is the only entry built with the six-argument constructor.
        listMenu.add(JJUMenuModel("Setting", R.drawable.ic_setting_menu, 202, false, false,true))

        return listMenu
    }

    /**
     * Values 1, 2 and 3 line up with the serviceTypeId checks in
     * removeListTransportationFromJourneyModel and generateNewJourney, where 1 and 2 count as
     * transport.
     */
    fun generateTripType(): List<JJUPickerModel>{
        val list = mutableListOf<JJUPickerModel>()

        val flightItem = JJUPickerModel()
        flightItem.name = "Flight"
        flightItem.value = 1L
        flightItem.code = "flight"
        list.add(flightItem)

        val trainItem = JJUPickerModel()
        trainItem.name = "Train"
        trainItem.value = 2L
        trainItem.code = "train"
        list.add(trainItem)

        val hotelItem = JJUPickerModel()
        hotelItem.name = "Hotel"
        hotelItem.value = 3L
        hotelItem.code = "hotel"
        list.add(hotelItem)

        return list
    }

    /**
     * Returns seven entries, for one to seven nights; each name joins the number with the
     * localized night unit, and code and value hold the same number as text and as a long.
     */
    fun generateDurationStay(context: Context): List<JJUPickerModel>{
        val list = mutableListOf<JJUPickerModel>()

        val item1 = JJUPickerModel()
        item1.name = "1 ${context.getString(R.string.all_unitnight)}"
        item1.code = "1"
        item1.value = 1
        list.add(item1)

        val item2 = JJUPickerModel()
        item2.name = "2 ${context.getString(R.string.all_unitnight)}"
        item2.code = "2"
        item2.value = 2
        list.add(item2)

        val item3 = JJUPickerModel()
        item3.name = "3 ${context.getString(R.string.all_unitnight)}"
        item3.code = "3"
        item3.value = 3
        list.add(item3)

        val item4 = JJUPickerModel()
        item4.name = "4 ${context.getString(R.string.all_unitnight)}"
        item4.code = "4"
        item4.value = 4
        list.add(item4)

        val item5 = JJUPickerModel()
        item5.name = "5 ${context.getString(R.string.all_unitnight)}"
        item5.code = "5"
        item5.value = 5
        list.add(item5)

        val item6 = JJUPickerModel()
        item6.name = "6 ${context.getString(R.string.all_unitnight)}"
        item6.code = "6"
        item6.value = 6
        list.add(item6)

        val item7 = JJUPickerModel()
        item7.name = "7 ${context.getString(R.string.all_unitnight)}"
        item7.code = "7"
        item7.value = 7
        list.add(item7)

        return list
    }

    fun generateRoomPicker(context: Context): List<JJUPickerModel> {
        val list = mutableListOf<JJUPickerModel>()

        // The range is inclusive, so the picker offers 19 entries, 1 through 19, with the number
        // repeated in name, code and value.
        for (i in 1..19) {
            val item = JJUPickerModel()
            item.name = "$i Room(s)"
            item.code = i.toString()
            item.value = i.toLong()
            list.add(item)
        }

        return list
    }

    /**
     * TimeUnit.convert truncates toward zero, so a check-out 36 hours after check-in gives 1 in
     * DAYS, and a check-out earlier than check-in gives a negative count.
     */
    fun getDurationDayOfStay(checkinDate: Date, checkOutDate: Date, unit: TimeUnit): Long{
        val diffInMills = checkOutDate.time - checkinDate.time

        return unit.convert(diffInMills, TimeUnit.MILLISECONDS)
    }

    /**
     * Parses both strings as "yyyy-MM-dd" at midnight and delegates to the Date overload; a
     * malformed string throws ParseException to the caller instead of being caught here.
     */
    @Throws(ParseException::class)
    fun getDurationDayOfStay(checkinDate: String, checkOutDate: String, unit: TimeUnit): Long{
        val formatDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val checkinDateObj = formatDate.parse(checkinDate)
        val checkOutDateObj = formatDate.parse(checkOutDate)

        return getDurationDayOfStay(checkinDateObj, checkOutDateObj ,unit)
    }

    fun generateGson(): Gson{
        return Injector.getGson()
    }

    /**
     * Pads each part below 10 with one leading zero, so hour 7 and minute 5 give "07:05" while 14
     * and 30 give "14:30".
     */
    fun generateTimePattern(hour: Int, minute: Int): String{
        var hourStr = if(hour < 10){
            "0${hour}"
        } else {
            hour.toString()
        }

        val minuteStr = if(minute < 10){
            "0${minute}"
        } else {
            minute.toString()
        }

        return "${hourStr}:${minuteStr}"
    }

    /**
     * The day count is truncated and then incremented, so a departure 36 hours away yields 1 + 1 =
     * 2 and one 5 hours away yields 0 + 1 = 1.
     */
    fun getDurationBookingFromNow(departureDate: Date): Long?{
        val nowDate = Date()
        val diff = departureDate.time - nowDate.time
        return try {
            val day = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            day+1
        }catch (e: AbstractMethodError){
            -1
        }
    }

    /**
     * Parses the string at midnight in the default time zone, so a departure dated today already
     * lies in the past; diff is then a small negative value that truncates to 0, and the result is
     * 1. A malformed string returns -1.
     */
    fun getDurationBookingFromNow(departureDateStr: String): Long?{
        val nowDate = Date()
        val formatDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        val departureDate: Date
        try {
            departureDate = formatDate.parse(departureDateStr)
        }catch (e: ParseException){
            return -1
        }

        val diff = departureDate.time - nowDate.time

        return try {
            val day = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            day+1
        }catch (e: AbstractMethodError){
            -1
        }

    }

    /**
     * Adds duration calendar days to a "yyyy-MM-dd" start and returns the same format; Calendar
     * rolls over month and year ends, so three days after the 30th of a 31-day month lands on the
     * 2nd of the next. A negative duration moves backward, and an unparsable start returns an
     * empty string.
     */
    fun changeEndDate(duration: Int, startDate: String): String{
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()
        try {
            calendar.time = format.parse(startDate)
        }catch (err: ParseException){
            return ""
        }

        calendar.add(Calendar.DATE, duration)
        return format.format(calendar.time)

    }

    /**
     * Re-formats a date string from one pattern to another using the device locale for both; on a
     * parse error the stack trace is printed and an empty string is returned, so callers must
     * treat "" as failure.
     */
    fun formatStringDate(date: String, formatIn: String, formatOut: String): String{
        val patternIn = SimpleDateFormat(formatIn, Locale.getDefault())
        val patternOut = SimpleDateFormat(formatOut, Locale.getDefault())

        // lateinit holds here because both the try branch and the catch branch assign result
        // before it is read.
        lateinit var result: String
        try {
            val dateObj = patternIn.parse(date)
            result = patternOut.format(dateObj)
        }catch (e: ParseException){
            result = ""
            e.printStackTrace()
        }

        return result
    }

    fun formatStringDate(date: Date, formatOut: String): String{
        val patternOut = SimpleDateFormat(formatOut, Locale.getDefault())

        return patternOut.format(date)
    }

    /**
     * Follows the same parse-and-format steps as formatStringDate, applied to time strings; a
     * failed parse also yields "".
     */
    fun formatStringTime(time: String, formatIn: String, formatOut: String): String{
        val patternIn = SimpleDateFormat(formatIn, Locale.getDefault())
        val datePatternOut = SimpleDateFormat(formatOut, Locale.getDefault())

        var result: String
        try {
            val dateObj = patternIn.parse(time)
            result = datePatternOut.format(dateObj)
        }catch (e: ParseException){
            result  = ""
            e.printStackTrace()
        }

        return result
    }


    /**
     * Mutates the trip lists inside the given journeys, not the request model, removing every trip
     * with service type 1 or 2; it does nothing when the request has no journeys or the two
     * journey counts differ.
     */
    fun removeListTransportationFromJourneyModel(modelResponse: BTRequestModel, list: List<BTJourneyModel>){
        val sizeNewJourney = list.size
        if(modelResponse.listJourney == null || sizeNewJourney != modelResponse.listJourney!!.size){
            return
        }

        for(i in 0 until list.size){
            val oldListTrip = list.get(i).listTrip
            var j = 0
            while(j < oldListTrip.size){
                if(j < oldListTrip.size){
                    // service type 1 is flight, 2 is train
                    if(oldListTrip[j].serviceTypeId == 1L || oldListTrip[j].serviceTypeId == 2L){
                        oldListTrip.removeAt(j)
                        // Stepping j back before the increment keeps the index on the element that
                        // shifted into slot j; with types [1, 2, 3], both transport trips are
                        // removed one after the other and [3] remains.
                        j--
                    }
                }
                j++
            }
        }
    }

    /**
     * Replaces each journey's trips in modelResponse with empty skeletons that copy only id and
     * serviceTypeId from the trip at the same index in list. list and modelResponse.listJourney
     * must have equal sizes, otherwise the model comes back unchanged, and the same instance is
     * returned after being changed in place.
     */
    fun generateNewJourney(modelResponse: BTRequestModel, list: List<BTJourneyModel>): BTRequestModel{
        val sizeNewJourney = list.size
        if(modelResponse.listJourney == null || sizeNewJourney != modelResponse.listJourney!!.size){
            return modelResponse
        }

        for(i in 0 until list.size){
            val newListTrip = ArrayList<BTTripModel>()

            val oldListTrip = list.get(i).listTrip
            for(j in 0 until oldListTrip.size){
                val newTripModel = BTTripModel()

                val tripDetailModel: BTTripDetailModel?

                // anything other than flight (1) or train (2) is treated as accommodation
                if(oldListTrip[j].serviceTypeId != 1L && oldListTrip[j].serviceTypeId != 2L){
                    val listTripAccomd: MutableList<BTTripAccomodationModel> = ArrayList()
                    listTripAccomd.add(BTTripAccomodationModel())

                    // When the new trip has no detail object, the skeleton keeps only its id and
                    // service type and gets no accommodation or transportation entry.
                    tripDetailModel = newTripModel.listTripDetail
                    if(tripDetailModel != null){
                        tripDetailModel.roomList = BTTripInfoAccomodationModel()
                        tripDetailModel.roomList?.listTripAccomodation = listTripAccomd
                    }

                }else{
                    val lisTrans: MutableList<BTTripTransportationModel> = ArrayList()

                    lisTrans.add(BTTripTransportationModel())

                    tripDetailModel = newTripModel.listTripDetail
                    if(tripDetailModel != null){
                        tripDetailModel.departure = BTTripInfoTransportationModel()
                        tripDetailModel.departure?.listTripTransportation = lisTrans
                    }
                }

                newTripModel.id = oldListTrip[j].id
                newTripModel.serviceTypeId = oldListTrip[j].serviceTypeId
                newListTrip.add(newTripModel)
            }

            modelResponse.listJourney?.get(i)?.listTrip = newListTrip
        }

        return modelResponse

    }

    /**
     * Joins each side's date and time into "yyyy-MM-dd HH:mm:ss" and measures from the first leg's
     * arrival to the next leg's departure; if either parse fails, it returns an empty string.
     */
    fun getDurationTransit(arrival: BTTripInfoTransitModel, departure: BTTripInfoTransitModel): String {
        val arrivalStr = "${arrival.arrivalDate} ${arrival.arrivalTime}"
        val departureStr = "${departure.departureDate} ${departure.departureTime}"

        val formatDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val arrivalDate: Date
        val departureDate: Date
        try {
            arrivalDate = formatDate.parse(arrivalStr)
            departureDate = formatDate.parse(departureStr)
        }catch (e: ParseException){
            e.printStackTrace()
            return ""
        }

        val diff = departureDate.time - arrivalDate.time
        // Hours are truncated and minutes taken modulo 60, so a 90-minute gap gives "1 j 30 m
        // transit", and a 45-minute gap, with hours 0, gives "45m transit".
        var hours = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS)
        val min = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS) % 60

        return if(hours == 0L){
            "${min}m transit"
        }else{
            "${hours} j ${min} m transit"
        }

    }

    /**
     * Unlike formatStringTime, this catches every Exception, not only ParseException, and returns
     * "" for any of them.
     */
    fun formatTime(input: String, inputFormat: String, outputFormat: String): String {
        val fmIn = SimpleDateFormat(inputFormat, Locale.getDefault())
        val dateOut = SimpleDateFormat(outputFormat, Locale.getDefault())
        return try {
            val date: Date = fmIn.parse(input)
            dateOut.format(date)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return ""
        }
    }

    /**
     * Passing null removes each view's click listener.
     */
    fun disableOnclickListener(viewList: List<View>){
        for(v in viewList){
            v.setOnClickListener(null)
        }
    }

    /**
     * Matching is exact and case-sensitive, so only these three lowercase statuses return true.
     */
    fun isDisableActionExceptSearch(status: String): Boolean{
        when(status){
            "expired",
            "booking_canceled",
            "payment_canceled"-> {
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * The first status is matched with its capital S exactly as written, so "sync_payment" in
     * lowercase returns false.
     */
    fun isDisableAllAction(status: String): Boolean{
        when(status){
            "Sync_payment",
            "paid",
            "booked",
            "onbooking"-> {
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Every path returns listInputModel itself. When both lists are non-empty, each data item
     * flattened from the nested list is paired with every input whose id equals its inputId, and
     * generateInputModel is called with that input and the item.
     */
    fun convertToAdditionalInput(listData: List<List<BTAdditionalDataModel>>?, listInputModel: List<JJUAdditionalInputModel>?): List<JJUAdditionalInputModel>?{
        if(listData.isNullOrEmpty() || listInputModel.isNullOrEmpty()){
            return listInputModel
        }

        val listResult = listData.flatten().map {dataAdd ->
            listInputModel.filter { input -> dataAdd.inputId == input.id  }.map { filterInput -> dataAdd.generateInputModel(filterInput, dataAdd) }
        }

        return listInputModel
    }

    /**
     * Wraps all converted items in one inner list, so a null input gives an empty outer list,
     * while an empty input gives an outer list holding one empty inner list.
     */
    fun mappingAdditionalData(listData: List< JJUAdditionalInputModel>?): MutableList<List<BTAdditionalDataModel>>{
        val listResult = mutableListOf<List<BTAdditionalDataModel>>()
        val listAdditionalData = mutableListOf<BTAdditionalDataModel>()

        if (listData != null) {
            listData.forEach {
                val additionalData = BTAdditionalDataModel()
                additionalData.updateData(it)
                listAdditionalData.add(additionalData)
            }

            listResult.add(listAdditionalData)
        }
        return listResult
    }

    /**
     * Flattens the nested lists in order and builds one input model per item, passing the item's
     * own id as expenseId; null yields an empty list.
     */
    fun mapToAdditionalInfo(listData: List<List<BTAdditionalDataModel>>?): List<JJUAdditionalInputModel>{
        if(listData == null){
            return mutableListOf()
        }
        val returnData = mutableListOf<JJUAdditionalInputModel>()
        listData.forEach {
            it.forEach { data ->
                returnData.add(data.generateInputModel(expenseId = data.id))
            }
        }
        return returnData
    }

    /**
     * Days are added before months, and the order matters: starting on the 30th of a 31-day month
     * followed by a 28-day month, one day then one month gives the 28th, while one month then one
     * day would give the 1st of the month after the short one.
     */
    fun generateTimeAdditionalDayAndMonth(additionalDay: Int, additionalMonth: Int): Long{
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, additionalDay)
        calendar.add(Calendar.MONTH, additionalMonth)
        return calendar.timeInMillis
    }

    /**
     * Both the transport part and the hotel part take the current time, the remaining fields are
     * fixed literals, and the passenger list starts empty and mutable.
     */
    fun generateDefaultUiTrip(): BTUiModelTrip{
        val listTransport = mutableListOf<BTUiModelListPassenger>()
        val default = Calendar.getInstance()
        val tripFlight = BTUiModelTransportTrip("CGK", "DPS", default.timeInMillis, 0L, false, "")

        val default2 = Calendar.getInstance()
        val tripHotel = BTUiModelHotelTrip("Jakarta", default2.timeInMillis, "1".toInt(), "1".toInt(), "")
        return BTUiModelTrip(
            1L,
            listTransport,
            null,
            true,
            tripFlight,
            tripHotel,
            true
        )
    }

    /**
     * Ids 1 and 2 are always present, and ids 3 to 6 are appended only when isTransportation is
     * true, so callers get either two options or six.
     */
    fun generateSortType(isTransportation: Boolean): List<JJUSortModel>{
        val listSort = mutableListOf<JJUSortModel>()

        val item1 = JJUSortModel(1,"Lowest price", false)
        listSort.add(item1)

        val item2 = JJUSortModel(2,"Highest price", false)
        listSort.add(item2)

        if(isTransportation){

            val item3 = JJUSortModel(3,"Earliest departure", false)
            listSort.add(item3)

            val item4 = JJUSortModel(4,"Latest departure", false)
            listSort.add(item4)

            val item5 = JJUSortModel(5,"Earliest arrival", false)
            listSort.add(item5)

            val item6 = JJUSortModel(6,"Latest arrival", false)
            listSort.add(item6)

        }

        return listSort
    }

    /**
     * Works in the default time zone, so adding days keeps the wall-clock time of original; a
     * negative addedDay moves backward.
     */
    fun addMoreDays(original: Long, addedDay: Int): Long{
        val date = Date(original)
        val c = Calendar.getInstance()
        c.time = date
        c.add(Calendar.DATE, addedDay)
        val newDate = c.time

        return newDate.time
    }

    /**
     * Returns false only when both countries equal COUNTRY_INDONESIA ignoring case; any other
     * pair, including an empty string on either side, returns true.
     */
    fun isInternationalTrip(departCountry: String, arrivalCountry: String): Boolean{
        if(departCountry.equals(COUNTRY_INDONESIA, true) &&
            arrivalCountry.equals(COUNTRY_INDONESIA, true)){
            return false
        }

        if(departCountry.equals(COUNTRY_INDONESIA, true) &&
            arrivalCountry.equals(COUNTRY_INDONESIA, true)){
            return false
        } else return true
    }
}
