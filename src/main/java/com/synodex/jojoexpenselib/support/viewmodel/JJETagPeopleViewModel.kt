/*
 * Edits the list of tagged people and the amount assigned to each, and reports each change to the
 * screen through LiveData. setDataFromIntent must be called first: it creates the model and the
 * copy held in the second field, and every other method throws if they are not yet set. Deleting
 * an item and opening the picker use the first model. Amount changes, validation, submit and the
 * result after returning from the picker all use the copy.
 */
package com.synodex.jojoexpenselib.support.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synodex.jojoexpenselib.model.JJETagPersonModelView
import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoutilitieslib.data.Resource

class JJETagPeopleViewModel(application : Application) : AndroidViewModel(application){

    private lateinit var tagPeopleModelView : JJETagPersonModelView
    private lateinit var mutableTagPeopleModelView : JJETagPersonModelView

    private var tagPersonsLiveData = MutableLiveData<Resource<JJETagPersonModelView>>()
    val tagPersons : LiveData<Resource<JJETagPersonModelView>> = tagPersonsLiveData

    private var deleteItemLiveData = MutableLiveData<Resource<Int>>()
    val deleteItem : LiveData<Resource<Int>> = deleteItemLiveData

    private var submitLiveData= MutableLiveData<Resource<List<JJETaggingModel>>>()
    val submitListData : LiveData<Resource<List<JJETaggingModel>>> = submitLiveData

    private var openPickerLiveData = MutableLiveData<Resource<JJETaggingModel>>()
    val openPicker : LiveData<Resource<JJETaggingModel>> = openPickerLiveData

    private var backFromRcPickerLiveData = MutableLiveData<Resource<JJETagPersonModelView>>()
    val rcPickerLiveData : LiveData<Resource<JJETagPersonModelView>> = backFromRcPickerLiveData

    fun setDataFromIntent(tagPersons : List<JJETaggingModel>, isDisableView : Boolean){
        tagPeopleModelView = JJETagPersonModelView(isDisableView, tagPersons.toMutableList())
        // The copy is what observers receive here and what submitData later sends.
        mutableTagPeopleModelView = tagPeopleModelView.copy()

        tagPersonsLiveData.postValue(Resource.success(mutableTagPeopleModelView))
    }

    fun deleteItem(position: Int){
        // Throws if position is outside the list; the position is posted so the screen can remove
        // the same row.
        tagPeopleModelView.dataList.removeAt(position)
        deleteItemLiveData.postValue(Resource.success(position))
    }

    fun openPickerLiveData(position : Int){
        openPickerLiveData.postValue(Resource.success(tagPeopleModelView.dataList[position]))
    }

    fun changedAmountItem(id : Long, amount : Double){
        // Sets the amount on every item with this id; if several items share the id, all of them
        // change, and if none match, nothing changes.
        mutableTagPeopleModelView.dataList.filter { id == it.id}.map {
            it.amount = amount
        }
    }

    fun onBackFromActivityResult(){
        backFromRcPickerLiveData.postValue(Resource.success(mutableTagPeopleModelView))
    }

    fun submitData(){
        submitLiveData.postValue(Resource.success(mutableTagPeopleModelView.dataList))
    }

    /**
     * Returns false as soon as any amount is exactly 0.0, e.g. amounts 5.0 and 0.0 give false; an
     * empty list gives true.
     */
    fun validate() : Boolean{
        mutableTagPeopleModelView.dataList.forEach {
            if(it.amount == 0.0){
                return false
            }
        }

        return true
    }
}
