/*
 * Maps a JJUUserModel to and from the "user" table through values and cursorData. Unlike the
 * sibling classes that carry a token, this one takes the token from the model itself as userToken.
 * It is therefore written and read back like any other column, and no field needs to be set before
 * values is called.
 */
package com.synodex.jojoutilitieslib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.utilities.JJUConstantDatabase

class JJUUserValues : JJUBaseContentValues<JJUUserModel>() {

    override fun getTableName(): String = "user"

    override fun getAllColumnName(): Array<String> = JJUConstantDatabase.ALL_COLUMN_USER

    override fun values(model: JJUUserModel): ContentValues {
        val cv = ContentValues()
        cv.put("token", model.userToken)
        cv.put("first_name", model.userFirstName)
        cv.put("last_name", model.userLastName)
        cv.put("gender", model.userGender)
        cv.put("email", model.userEmail)
        cv.put("phone_number", model.userPhoneNumber)
        // birthday and birth_of_date are separate columns. The first holds userBirthday and is
        // read back as a Long; the second holds userDateOfBirth and is read back as a string.
        cv.put("birthday", model.userBirthday)
        cv.put("photo_url", model.userPhotoUrl)
        // marriageStatus goes into a column named is_married but is read back with cursorString,
        // so it comes back as text and not as a 1/0 flag.
        cv.put("is_married", model.marriageStatus)
        cv.put("place_of_birth", model.placeOfBirth)
        cv.put("birth_of_date", model.userDateOfBirth)
        cv.put("identity_number", model.identityNumber)
        cv.put("profile_lock", model.profileUserLock)
        return cv
    }

    override fun cursorData(): JJUUserModel {
        val model = JJUUserModel()
        model.userToken = sourceCursor.cursorString("token")
        model.userFirstName = sourceCursor.cursorString("first_name")
        model.userLastName = sourceCursor.cursorString("last_name")
        model.userGender = sourceCursor.cursorString("gender")
        model.userEmail = sourceCursor.cursorString("email")
        model.userPhoneNumber = sourceCursor.cursorString("phone_number")
        model.userBirthday = sourceCursor.cursorLong("birthday")
        model.userPhotoUrl = sourceCursor.cursorString("photo_url")
        model.marriageStatus = sourceCursor.cursorString("is_married")
        model.placeOfBirth = sourceCursor.cursorString("place_of_birth")
        model.userDateOfBirth = sourceCursor.cursorString("birth_of_date")
        model.identityNumber = sourceCursor.cursorString("identity_number")
        // profile_lock is read with cursorInt, so profileUserLock holds an integer.
        model.profileUserLock = sourceCursor.cursorInt("profile_lock")
        return model
    }
}
