/*
 * Callback that asks the host to open a project picker for a row position.
 */
package com.synodex.biztrip.support.adapter.listener

interface BTNewProjectListener {

    fun openProjectPicker(position: Int)

}
