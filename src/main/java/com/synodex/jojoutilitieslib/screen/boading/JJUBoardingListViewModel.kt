/*
 * Exposes an injected list of boarding models to observers as a Resource: it posts loading first,
 * then error code ERROR_CODE_EMPTY_BOARD_LIST when the list is empty, otherwise success carrying
 * the list.
 */
package com.synodex.jojoutilitieslib.screen.boading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.model.JJUBoardingModel

import javax.inject.Inject

class JJUBoardingListViewModel @Inject constructor(
    boardingModelList: List<JJUBoardingModel>
) : ViewModel() {

    companion object {
        const val ERROR_CODE_EMPTY_BOARD_LIST = 100
    }

    private val boardListLiveData = MutableLiveData<Resource<List<JJUBoardingModel>>>()

    val boardList: LiveData<Resource<List<JJUBoardingModel>>> get() = boardListLiveData

    init {
        // postValue hands values to the main thread, so if both posts land before it runs,
        // observers may only see the final error or success.
        boardListLiveData.postValue(Resource.loading())
        if (boardingModelList.isEmpty()) {
            boardListLiveData.postValue(
                Resource.error(ERROR_CODE_EMPTY_BOARD_LIST)
            )
        } else {
            boardListLiveData.postValue(
                Resource.success(boardingModelList)
            )
        }
    }

}
