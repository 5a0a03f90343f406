/*
 * Callbacks for tagging people: add a tag, open a person's detail, or delete a tag.
 */
package com.synodex.jojoexpenselib.support.extension.view.listener

import com.synodex.jojoexpenselib.model.JJETaggingModel

interface JJETaggingListener {

    fun onAddTagPerson()

    fun onGoToDetailPerson()

    fun onDeletePerson(tagModel: JJETaggingModel)
}
