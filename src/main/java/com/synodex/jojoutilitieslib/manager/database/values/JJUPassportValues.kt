/*
 * Maps a user's passport data to and from the "passport" table. values writes the model's seven
 * fields plus this object's token, and cursorData rebuilds a JJUUserPassportModel from those seven
 * columns, leaving passport_token unread.
 */
package com.synodex.jojoutilitieslib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUUserPassportModel
import com.synodex.jojoutilitieslib.utilities.JJUConstantDatabase

class JJUPassportValues : JJUBaseContentValues<JJUUserPassportModel>(){

    /**
     * It is non-null with an empty default, so a row written before a caller assigns it gets an
     * empty string in passport_token rather than null.
     */
    var token:String = ""

    override fun getTableName(): String = "passport"

    override fun getAllColumnName(): Array<String> = JJUConstantDatabase.ALL_COLUMN_PASSPORT

    override fun values(jjuUserPassportModel: JJUUserPassportModel): ContentValues {
        val cv = ContentValues()
        cv.put("passport_token", token)
        cv.put("passport_number", jjuUserPassportModel.passportNumber)
        cv.put("passport_issuing", jjuUserPassportModel.passportIssuing)
        cv.put("passport_issuing_date", jjuUserPassportModel.passportIssuingDate)
        // passport_expirity_date is spelled the same way in both methods; renaming it in only one
        // of them would stop the value coming back.
        cv.put("passport_expirity_date", jjuUserPassportModel.passportExpirityDate)
        cv.put("passport_nationality", jjuUserPassportModel.passportNationality)
        // The nationality id is stored under passport_country_id, and cursorData reads that same
        // column back into passportNationalityId, so both names must change together.
        cv.put("passport_country_id", jjuUserPassportModel.passportNationalityId)
        cv.put("passport_issuing_id", jjuUserPassportModel.passportIssuingId)
        return cv
    }

    override fun cursorData(): JJUUserPassportModel {
        val model = JJUUserPassportModel()
        model.passportNumber = sourceCursor.cursorString("passport_number")
        model.passportIssuing = sourceCursor.cursorString("passport_issuing")
        model.passportIssuingDate = sourceCursor.cursorString("passport_issuing_date")
        model.passportExpirityDate = sourceCursor.cursorString("passport_expirity_date")
        model.passportNationality = sourceCursor.cursorString("passport_nationality")
        model.passportNationalityId = sourceCursor.cursorLong("passport_country_id")
        model.passportIssuingId = sourceCursor.cursorLong("passport_issuing_id")
        return model
    }
}
