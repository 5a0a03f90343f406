package com.synodex.jojoutilitieslib.data

/**
 * One emission of a view model: its [status], the payload on success and, on error, the code
 * and message the screen picks its warning by.
 */
data class Resource<out T>(
    val status: ResourceState,
    val data: T? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null
) {
    companion object {
        fun <T> success(data: T? = null): Resource<T> = Resource(ResourceState.SUCCESS, data)

        fun <T> error(code: Int, message: String? = null): Resource<T> =
            Resource(ResourceState.ERROR, errorCode = code, errorMessage = message)

        fun <T> loading(): Resource<T> = Resource(ResourceState.LOADING)
    }
}
