package com.synodex.jojoutilitieslib.screen.boading.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.model.JJUBoardingModel

import javax.inject.Inject

/**
 * Holds the slide one boarding page shows.
 */
class JJUBoardingViewModel @Inject constructor() : ViewModel() {

    companion object {
        const val ERROR_CODE_NO_BOARDING = 101
    }

    private val boardingLiveData = MutableLiveData<Resource<JJUBoardingModel>>()

    fun getBoarding(): LiveData<Resource<JJUBoardingModel>> = boardingLiveData

    /**
     * A page restored without its argument gets an error, and its views stay empty.
     */
    fun setBoardingModel(boardingModel: JJUBoardingModel?) {
        boardingLiveData.value = if (boardingModel != null) {
            Resource.success(boardingModel)
        } else {
            Resource.error(ERROR_CODE_NO_BOARDING)
        }
    }
}
