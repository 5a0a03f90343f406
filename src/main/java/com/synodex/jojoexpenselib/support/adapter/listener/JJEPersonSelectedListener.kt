/*
 * Callback carrying the person model the user tapped.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

import com.synodex.jojoexpenselib.model.JJEPersonModel

interface JJEPersonSelectedListener {
    fun onPersonClicked(model: JJEPersonModel)
}
