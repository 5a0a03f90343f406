/*
 * Turns each account action into a JSON body or a plain GET, sends it through the inherited
 * requestPOST or requestGET, and adapts the caller's RequestListener with messageListener. Login,
 * register and profile also pass a block that receives the answer's JSON and writes it to the user
 * database, while info and forgot password pass none. saveProfile reads the user that saveToken
 * stored, so a profile fetched after login keeps that login's token and the stored location. One
 * instance is shared through getSingleton.
 */
package com.synodex.jojoutilitieslib.manager.connection

import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import org.json.JSONObject

/**
 * The account calls: info, login, profile, register and forgot password.
 *
 * Login and register answer `{"token"}`; it is saved as the stored user (through
 * JJUUserDatabaseManager), so the next requests send it. The profile replaces the stored user with
 * its user, company, property and passport parts, and stores each boolean of `settings` as the
 * preference of the same name.
 */
class JJUUserConnectionManager : JJUConnectionManager() {

    fun requestGetInfo(email: String, listener: RequestListener?) {
        val body = JSONObject().put("email", email)
        // No block is passed to messageListener, so nothing from this answer is stored here.
        requestPOST(JJUConstantConnection.URL_GET_INFO, body.toString(), messageListener(listener))
    }

    fun requestLogin(email: String, password: String, listener: RequestListener?) {
        val body = JSONObject().put("email", email).put("password", password)
        // The email stored beside the token is the one the caller passed, not one read from the
        // answer.
        requestPOST(JJUConstantConnection.URL_LOGIN, body.toString(), messageListener(listener) { json ->
            saveToken(json.getString("token"), email)
        })
    }

    fun requestRegister(email: String, password: String, listener: RequestListener?) {
        val body = JSONObject().put("email", email).put("password", password)
        // Stores the token the same way as requestLogin, so after a sign-up the stored user is the
        // new account.
        requestPOST(JJUConstantConnection.URL_REGISTER, body.toString(), messageListener(listener) { json ->
            saveToken(json.getString("token"), email)
        })
    }

    fun requestForgotPassword(email: String, listener: RequestListener?) {
        val body = JSONObject().put("email", email)
        // Like requestGetInfo, this passes no block and stores nothing.
        requestPOST(JJUConstantConnection.URL_FORGOT_PASSWORD, body.toString(), messageListener(listener))
    }

    fun requestGetProfile(listener: RequestListener?) {
        requestGET(JJUConstantConnection.URL_GET_PROFILE, messageListener(listener) { json ->
            saveProfile(json)
        })
    }

    private fun saveToken(token: String, email: String) {
        // Only token and email are set here; every other field keeps JJUUserModel's defaults.
        val user = JJUUserModel()
        user.userToken = token
        user.userEmail = email
        JJUUserDatabaseManager.getSingleton(Injector.context).saveUser(user)
    }

    /**
     * Every key but "user" is optional; a missing one keeps the model's default. A profile without
     * a token in "user" keeps the token of the login. The stored location is not part of the
     * profile and is kept.
     */
    private fun saveProfile(json: JSONObject) {
        val userDatabase = JJUUserDatabaseManager.getSingleton(Injector.context)
        // Read before the new model is saved, since it supplies the fallback token and the
        // location. It is null before any login, which gives an empty token and the model's
        // default location.
        val storedUser = userDatabase.getCurrentUser()
        // Throws JSONException when "user" is absent, before anything is saved, so the stored user
        // and the preferences stay as they were.
        val userJson = json.getJSONObject("user")

        val user = JJUUserModel()
        // optString gives "" for a missing token, so ifEmpty falls back: with no "token" and a
        // stored token "abc", the token stays "abc".
        user.userToken = userJson.optString("token").ifEmpty { storedUser?.userToken ?: "" }
        user.userFirstName = userJson.optString("first_name")
        user.userLastName = userJson.optString("last_name")
        user.userGender = userJson.optString("gender")
        user.userEmail = userJson.optString("email")
        user.userPhoneNumber = userJson.optString("phone_number")
        // Missing or non-numeric values become 0, as with the other optLong and optInt reads
        // below.
        user.userBirthday = userJson.optLong("birthday")
        user.userPhotoUrl = userJson.optString("photo_url")
        user.marriageStatus = userJson.optString("is_married")
        user.placeOfBirth = userJson.optString("place_of_birth")
        user.userDateOfBirth = userJson.optString("birth_of_date")
        user.identityNumber = userJson.optString("identity_number")
        user.profileUserLock = userJson.optInt("profile_lock")
        storedUser?.let { user.location = it.location }

        // A missing section becomes an empty object, so its fields are set to "" or 0 rather than
        // skipped. user.company itself is filled in place.
        val companyJson = json.optJSONObject("company") ?: JSONObject()
        val company = user.company
        company.companyId = companyJson.optLong("id")
        company.companyName = companyJson.optString("name")
        company.companyGroupId = companyJson.optLong("group_id")
        company.companyGroupName = companyJson.optString("group_name")
        company.companyApprovalId = companyJson.optLong("approval_id")
        company.companyCurrency = companyJson.optString("currency")
        company.companyBudgetDate = companyJson.optInt("budget_date")
        company.companyEmployeeId = companyJson.optString("employee_id")
        company.companyBankAccountOwner = companyJson.optString("bank_account_owner")
        company.companyBankAccountNumber = companyJson.optString("bank_account_number")
        company.companyBankAccountName = companyJson.optString("bank_account_name")
        company.companyBankAccountBranch = companyJson.optString("bank_account_branch")
        company.companySplashUrl = companyJson.optString("splash_url")
        company.joinDate = companyJson.optString("join_date")
        company.companyPosition = companyJson.optString("position")
        company.companyTeam = companyJson.optString("team")
        company.companyEmployeeStatus = companyJson.optInt("employee_status")
        company.companyEmployeeType = companyJson.optString("employee_type")
        company.companyEmployeeCode = companyJson.optString("employee_code")

        val propertyJson = json.optJSONObject("property") ?: JSONObject()
        val property = user.property
        property.propertyCurrency = propertyJson.optString("currency")
        // The explicit 0.0 matters, because optDouble without a fallback returns NaN for a missing
        // key.
        property.propertyDefaultRateBond = propertyJson.optDouble("rate_bond", 0.0)
        property.propertyDefaultRateDeposit = propertyJson.optDouble("rate_deposit", 0.0)
        property.propertyDefaultRateStock = propertyJson.optDouble("rate_stock", 0.0)
        property.propertyLanguage = propertyJson.optString("language")
        property.propertyMonthSalaryDate = propertyJson.optLong("monthly_salary_date")
        property.propertyReminder = propertyJson.optString("reminder")
        // Sent as a boolean or as 1/0.
        property.isPropertyPowerUser = propertyJson.optBoolean("power_user") || propertyJson.optInt("power_user") == 1

        val passportJson = json.optJSONObject("passport") ?: JSONObject()
        val passport = user.passport
        passport.passportNumber = passportJson.optString("passport_number")
        passport.passportIssuing = passportJson.optString("passport_issuing")
        passport.passportIssuingDate = passportJson.optString("passport_issuing_date")
        passport.passportExpirityDate = passportJson.optString("passport_expirity_date")
        passport.passportNationality = passportJson.optString("passport_nationality")
        passport.passportNationalityId = passportJson.optLong("passport_country_id")
        passport.passportIssuingId = passportJson.optLong("passport_issuing_id")

        userDatabase.saveUser(user)

        val settings = json.optJSONObject("settings")
        if (settings != null) {
            // Each key becomes a preference of the same name. A value that is neither a boolean
            // nor "true"/"false" text is stored as false, and keys absent from this answer keep
            // their earlier preference.
            for (key in settings.keys()) {
                JJUJojoSharePreference.putDataBoolean(key, settings.optBoolean(key))
            }
        }
    }

    companion object {
        @Volatile
        private var singleton: JJUUserConnectionManager? = null

        @JvmStatic
        fun getSingleton(): JJUUserConnectionManager {
            // Double-checked under the companion lock; the @Volatile field lets the unlocked read
            // see a fully built instance.
            return singleton ?: synchronized(this) {
                singleton ?: JJUUserConnectionManager().also { singleton = it }
            }
        }
    }
}
