package com.synodex.jojoutilitieslib.screen.activity.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUUserModel

/**
 * The signed-in user for the profile screens of one activity. Company edits are published to
 * the observers at once (publishProfileCompany) or also stored in the user's local record
 * (setProfileCompany).
 */
class UserViewModel(application: Application) : AndroidViewModel(application) {

    private val user = MutableLiveData<Resource<JJUUserModel>>()

    /** Read from the local record on the first call; an error (401) when nobody is logged in. */
    fun getUser(): LiveData<Resource<JJUUserModel>> {
        if (user.value == null) {
            val model = JJUUserDatabaseManager.getSingleton(getApplication()).getCurrentUser()
            user.value = if (model != null) Resource.success(model) else Resource.error(ERROR_NO_USER)
        }
        return user
    }

    fun setProfileCompany(companyName: String, employeeCode: String, position: String, team: String, joinDate: String?) {
        val model = updateCompany(companyName, employeeCode, position, team, joinDate) ?: return
        JJUUserDatabaseManager.getSingleton(getApplication()).saveUser(model)
        user.value = Resource.success(model)
    }

    fun publishProfileCompany(companyName: String, employeeCode: String, position: String, team: String, joinDate: String?) {
        val model = updateCompany(companyName, employeeCode, position, team, joinDate) ?: return
        user.value = Resource.success(model)
    }

    /** A null joinDate keeps the stored one. Nothing without a user. */
    private fun updateCompany(companyName: String, employeeCode: String, position: String, team: String, joinDate: String?): JJUUserModel? {
        val model = getUser().value?.data ?: return null
        model.company.companyName = companyName
        model.company.companyEmployeeCode = employeeCode
        model.company.companyPosition = position
        model.company.companyTeam = team
        joinDate?.let { model.company.joinDate = it }
        return model
    }

    companion object {
        const val ERROR_NO_USER = 401
    }
}
