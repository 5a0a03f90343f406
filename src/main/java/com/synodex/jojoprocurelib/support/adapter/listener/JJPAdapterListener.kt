/*
 * Declares one callback, onClick, that receives a model of type T.
 */
package com.synodex.jojoprocurelib.support.adapter.listener

interface JJPAdapterListener<T>{
    fun onClick(model : T)
}
