/*
 * Converts a log record into the utilities library's log model, copying each field by the same
 * name and turning the text timestamp into a Date.
 */
package com.synodex.biztrip.model.mapper

import com.synodex.biztrip.model.remotemodel.BTLogModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BTMapperLog {
    fun mapToLogUtilities(model : BTLogModel) : JJULogModel{
        return JJULogModel(
            id = model.id,
            dateTime = model.dateTime?.let { dateTime ->
                if (dateTime.isNotEmpty()){
                    // Parsed in the device's default locale and time zone. A null or empty string
                    // gives null. Text that does not start with the yyyy-MM-dd HH:mm:ss pattern
                    // makes parse throw ParseException.
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .parse(dateTime).time.let {date ->
                            Date(date)
                        }
                }else{
                    null
                }
            },
            email = model.email,
            firstName = model.firstName,
            isWaiting = model.isWaiting,
            lastName = model.lastName,
            message = model.message,
            name = model.name,
            phoneNumber = model.phoneNumber,
            photoUrl = model.photoUrl,
            status = model.status,
            note = model.note,
            type = model.type,
            dataUrl = model.dataUrl,
            amount = model.amount,
            isChild = model.isChild,
            isHaveChild = model.isHaveChild,
            isLastChild = model.isLastChild,
            isFirstItem = model.isFirstItem,
            isLastItem = model.isLastItem,
            unitName = model.unitName
        )
    }
}
