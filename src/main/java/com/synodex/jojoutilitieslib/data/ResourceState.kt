package com.synodex.jojoutilitieslib.data

/** The stage a [Resource] stands for. */
enum class ResourceState {
    LOADING,
    SUCCESS,
    ERROR
}
