/*
 * Two-list callback: on success it receives a message and two typed lists, and on failure only a
 * message.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

interface JJEBaseDualModelListener<T,V> {
    fun onRequestSuccess(message: String, model1: List<T>, model2: List<V>)
    fun onRequestFailed(message: String)
}
