/*
 * Exposes the approval menu list injected at construction as LiveData and derives a title list
 * from it. Init posts a loading state, then a success carrying the list; titleList maps each
 * update, passing loading and error states through and turning the list into title entries.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUTitleModel
import javax.inject.Inject

class JJUMenuApprovalViewModel @Inject constructor(approvalMenuList: List<JJUMenuApprovalModel>
): ViewModel() {

    companion object {
        const val ERROR_CODE_DEFAULT = 1000
    }

    // LiveData
    private val approvalListData = MutableLiveData<Resource<List<JJUMenuApprovalModel>>>()
    val approvalList: LiveData<Resource<List<JJUMenuApprovalModel>>> get() = approvalListData

    // Titles wrapped with an empty entry at the start and at the end
    val titleList: LiveData<Resource<List<JJUTitleModel>>> = Transformations.map(approvalListData) { input ->
        when (input.status) {
            ResourceState.LOADING -> Resource.loading()
            // Falls back to ERROR_CODE_DEFAULT when the error state carries no code of its own.
            ResourceState.ERROR -> Resource.error(
                input.errorCode ?: ERROR_CODE_DEFAULT,
                input.errorMessage
            )
            ResourceState.SUCCESS -> {
                // A success with menus titled A, B and C yields five titles: an empty one, A, B,
                // C, then another empty one; a success without data yields an empty success.
                input.data?.let {
                    val results = it.map { content -> JJUTitleModel(content.title, false)}
                        .toMutableList()
                    results.add(0, JJUTitleModel("", false))
                    results.add(JJUTitleModel("", false))
                    Resource.success(results.toList())
                }?: Resource.success()
            }
        }
    }

    init {
        approvalListData.postValue(Resource.loading())
        approvalListData.postValue(Resource.success(approvalMenuList))
    }
}
