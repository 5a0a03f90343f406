/*
 * Talks to the comment endpoints to list threads, load the comments of a thread, post a new
 * comment and mark comments read, and keeps the local comment database in step through
 * JJEDatabaseCommentManager. Every request body wraps its fields in a "data" object, and the
 * private parse helpers turn server JSON into thread, comment and user models. Three calls pass a
 * ConnectionManagerListener to requestPOST; its success callback parses and stores data, and
 * onUpdateUI forwards the result message to the optional RequestListener. sendComment instead
 * calls requestPOST without a listener, checks the status code itself and returns a
 * JJUResponseModel.
 */
package com.synodex.jojoexpenselib.manager.connection

import android.content.Context

import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCommentManager
import com.synodex.jojoexpenselib.model.JJECommentModel
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.model.JJEUserModel
import com.synodex.jojoexpenselib.utilities.JJEConstantConnection
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJUResponseModel

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JJECommentConnectionManager : JJEBaseConnectionManager() {

    /**
     * Asks the server for the comment threads of one transaction type and saves each parsed thread
     * locally. If a listener is given, it receives only the result message.
     */
    @JvmStatic
    fun requestGetThreadList(context: Context, type: String, listener: RequestListener?) {

        val data = JSONObject()
        val json = JSONObject()
        // A JSONException here is only printed, so the request still goes out with whatever fields
        // were set.
        try {
            data.put("transaction_type", type)
            json.put("data", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_REQUEST_LIST_COMMENT_THREAD, json.toString(), object : ConnectionManagerListener {
            override fun onUpdateUI(result: JJUConnectionResultModel) {
                // With a null listener the outcome goes unreported, but onHandleSuccessData still
                // stores the parsed threads.
                if (listener != null) {
                    if (result.isError) {
                        listener.onRequestFailed(result.message)
                    } else {
                        listener.onRequestSuccess(result.message)
                    }
                }
            }

            override fun onHandleFailedData(responseData: String) = parseErrorMessageFromJson(responseData)

            override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                val threadList = mutableListOf<JJEThreadCommentModel>()

                try {
                    // Expects {"data":[thread, ...]}. Each element holds transaction_id,
                    // transaction_type and optionally a single comment object (see
                    // parseThreadFromJson).
                    val dataArrayJson = JSONObject(responseData).getJSONArray("data")
                    for (x in 0 until dataArrayJson.length()) {
                        val dataJson = dataArrayJson.getJSONObject(x)
                        threadList.add(parseThreadFromJson(dataJson))
                        // The growing list is passed on every iteration. With three threads, the
                        // save runs three times with one, two and three items.
                        JJEDatabaseCommentManager.saveThreadsToDatabase(context, threadList)
                    }
                } catch (e: JSONException) {
                    result.setIsError(true)
                    result.message = "Failed, try again later"
                    e.printStackTrace()
                }

                return result
            }
        })
    }

    /**
     * Fetches all comments of one thread, identified by its transaction id and type, and stores
     * them. It also sets the user's role code and the claimer's id on the passed thread model and
     * writes that model back.
     */
    @JvmStatic
    fun requestGetComments(context: Context, threadCommentModel: JJEThreadCommentModel, listener: RequestListener?) {

        val json = JSONObject()
        val data = JSONObject()
        try {
            data.put("transaction_id", threadCommentModel.transactionId)
            data.put("transaction_type", threadCommentModel.type)
            json.put("data", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_REQUEST_LIST_COMMENT, json.toString(), object : ConnectionManagerListener {
            // Role code held on the listener object; it starts at 1 and is set from the response
            // flags.
            internal var roles: Int = 1

            override fun onUpdateUI(result: JJUConnectionResultModel) {
                if (listener != null) {
                    if (result.isError) {
                        listener.onRequestFailed(result.message)
                    } else {
                        listener.onRequestSuccess(result.message)
                    }
                }
            }

            override fun onHandleFailedData(responseData: String) = parseErrorMessageFromJson(responseData)

            override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                val commentList = mutableListOf<JJECommentModel>()

                try {
                    // Here data is a single object holding the thread fields, a comment array,
                    // optional role flags and an optional claimer, unlike the array returned for
                    // the thread list.
                    val dataJson = JSONObject(responseData).getJSONObject("data")
                    val commentsArrayJson = dataJson.getJSONArray("comment")
                    for (x in 0 until commentsArrayJson.length()) {
                        val commentJson = commentsArrayJson.getJSONObject(x)
                        val commentModel = parseCommentFromJson(commentJson)
                        // Each comment gets its own thread model parsed from the same data object,
                        // and that model holds only the last comment of the array.
                        commentModel.threadCommentModel = parseThreadWithArrayCommentFromJson(dataJson)
                        commentList.add(commentModel)
                    }

                    // 2 when the user is the active approver, 3 when the active verificator, otherwise 1
                    roles = if (dataJson.has("current_active_approver") && dataJson.getBoolean("current_active_approver"))
                        2
                    else if (dataJson.has("current_active_verificator") && dataJson.getBoolean("current_active_verificator"))
                        3
                    else
                        1

                    // With no claimer object the staff id falls back to 0.
                    val staffId = if (dataJson.has("claimer"))
                        dataJson.getJSONObject("claimer").getLong("company_user_id")
                    else
                        0L

                    // The caller's model is changed in place, so it keeps the new staffId and
                    // roles after the callback.
                    threadCommentModel.staffId = staffId
                    threadCommentModel.roles = roles

                    // The thread row is updated before the comments are saved, and both happen
                    // only when the whole body parsed.
                    JJEDatabaseCommentManager.updateThreadComment(context, threadCommentModel)
                    JJEDatabaseCommentManager.saveCommentToDatabase(context, commentList)
                } catch (e: JSONException) {
                    result.setIsError(true)
                    result.message = "Failed, try again later"
                    e.printStackTrace()
                }

                return result
            }
        })
    }

    /**
     * Posts one new comment and blocks until the server answers, because this requestPOST overload
     * returns the connection result directly.
     */
    @JvmStatic
    fun sendComment(context: Context, threadCommentModel: JJEThreadCommentModel): JJUResponseModel {
        var json = JSONObject()

        // If building the body fails, the empty object created above is posted.
        try {
            json = generateThreadBody(threadCommentModel)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val responseModel = JJUResponseModel()
        val connectionModel = requestPOST(JJEConstantConnection.URL_SUBMIT_COMMENT, json.toString())
        var responseData: String

        // Both 200 and 201 count as success.
        if (connectionModel.statusCode == 200 || connectionModel.statusCode == 201) {
            try {
                // The server echoes the thread with the stored comment, including its id and
                // local_id. The comment is given sendStatus 0 before being handed to
                // updateCommentIdFromServer.
                val commentDataJson = JSONObject(connectionModel.response).getJSONObject("data")
                val threadModel = parseThreadWithArrayCommentFromJson(commentDataJson)
                threadModel.commentModel.sendStatus = 0
                JJEDatabaseCommentManager.updateCommentIdFromServer(context, threadModel)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            responseModel.setIsSuccess(true)
        } else {
            // The raw body is the fallback message when it is not JSON or has no message field.
            responseData = connectionModel.response

            try {
                responseData = JSONObject(connectionModel.response).getString("message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Failure is signalled through the failed-data flag; isSuccess is not set on this
            // path.
            responseModel.setIsHaveFailedData(true)
            responseModel.message = responseData

        }

        return responseModel
    }

    /**
     * Marks the given comments as read on the server. Only on a success response are the same
     * objects set to isRead 1 and stored locally.
     */
    @JvmStatic
    fun sendReadMarkThread(context: Context, commentModels: List<JJECommentModel>) {

        var json = JSONObject()

        try {
            json = generateJsonCommentRead(commentModels)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        requestPOST(JJEConstantConnection.URL_SUBMIT_READ_COMMENT, json.toString(), object : ConnectionManagerListener {
            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {}

            // Failures are ignored, and the local read state is left unchanged.
            override fun onHandleFailedData(responseData: String): JJUConnectionResultModel {
                return JJUConnectionResultModel()
            }

            override fun onHandleSuccessData(responseData: String): JJUConnectionResultModel {
                for (commentModel in commentModels) {
                    // The caller's list items are changed directly, so the caller sees them as
                    // read too.
                    commentModel.isRead = 1
                }
                JJEDatabaseCommentManager.updateComments(context, commentModels)
                return JJUConnectionResultModel()
            }
        })
    }

    /**
     * Builds {"data":{"comment_id":[id, ...]}} in list order; an empty list gives an empty array.
     */
    @Throws(JSONException::class)
    private fun generateJsonCommentRead(commentModels: List<JJECommentModel>): JSONObject {
        val json = JSONObject()
        val data = JSONObject()
        val commentIdArray = JSONArray()

        for (commentModel in commentModels) {
            commentIdArray.put(commentModel.id)
        }

        data.put("comment_id", commentIdArray)
        json.put("data", data)

        return json
    }

    /**
     * Wraps one comment in a one-element array, the array form the server also returns for
     * comment. isRead 1 becomes true and any other value becomes false.
     */
    @Throws(JSONException::class)
    private fun generateJsonComment(commentModel: JJECommentModel): JSONArray {
        val array = JSONArray()
        val moduleModel = JSONObject()

        moduleModel.put("id", commentModel.id)
        moduleModel.put("local_id", commentModel.localId)
        moduleModel.put("text", commentModel.comment)
        moduleModel.put("is_read", commentModel.isRead == 1)
        moduleModel.put("date_time", commentModel.dateTime)
        moduleModel.put("timezone", commentModel.timeZone)

        array.put(moduleModel)

        return array
    }

    /**
     * Body for a new comment: {"data":{"transaction_type":…, "transaction_id":…,
     * "comment":[{…}]}}, built from the thread's single commentModel.
     */
    @Throws(JSONException::class)
    private fun generateThreadBody(threadCommentModel: JJEThreadCommentModel): JSONObject {
        val json = JSONObject()
        val data = JSONObject()

        data.put("transaction_type", threadCommentModel.type)
        data.put("transaction_id", threadCommentModel.transactionId)
        data.put("comment", generateJsonComment(threadCommentModel.commentModel))
        json.put("data", data)

        return json
    }

    /**
     * Parses a thread whose comment is a single object. A missing comment key leaves commentModel
     * at the new model's default.
     */
    @Throws(JSONException::class)
    private fun parseThreadFromJson(jsonThread: JSONObject): JJEThreadCommentModel {
        val threadCommentModel = JJEThreadCommentModel()

        threadCommentModel.transactionId = jsonThread.getLong("transaction_id")
        threadCommentModel.type = jsonThread.getString("transaction_type")

        if (jsonThread.has("comment")) {
            val commentJson = jsonThread.getJSONObject("comment")
            threadCommentModel.commentModel = parseCommentFromJson(commentJson)
        }

        return threadCommentModel
    }

    /**
     * Same as parseThreadFromJson, but here comment is an array. Each pass overwrites
     * commentModel, so only the last element is kept, and an empty array leaves the default.
     */
    @Throws(JSONException::class)
    private fun parseThreadWithArrayCommentFromJson(jsonThread: JSONObject): JJEThreadCommentModel {
        val threadCommentModel = JJEThreadCommentModel()

        threadCommentModel.transactionId = jsonThread.getLong("transaction_id")
        threadCommentModel.type = jsonThread.getString("transaction_type")

        if (jsonThread.has("comment")) {
            val jsonComments = jsonThread.getJSONArray("comment")
            for (i in 0 until jsonComments.length()) {
                val jsonComment = jsonComments.getJSONObject(i)
                threadCommentModel.commentModel = parseCommentFromJson(jsonComment)
            }
        }

        return threadCommentModel
    }

    /**
     * Every key read here except user is required, since each getX call throws JSONException when
     * its key is missing. is_read is stored as 1 or 0.
     */
    @Throws(JSONException::class)
    private fun parseCommentFromJson(jsonComment: JSONObject): JJECommentModel {
        val commentModel = JJECommentModel()

        commentModel.id = jsonComment.getString("id")
        commentModel.localId = jsonComment.getLong("local_id")
        commentModel.comment = jsonComment.getString("text")
        commentModel.isRead = if (jsonComment.getBoolean("is_read")) 1 else 0
        commentModel.dateTime = jsonComment.getLong("date_time")
        commentModel.timeZone = jsonComment.getString("timezone")

        if (jsonComment.has("user")) {
            val jsonUser = jsonComment.getJSONObject("user")
            commentModel.userModel = parseUserFromJson(jsonUser)
        }

        return commentModel
    }

    /**
     * The key here is user_company_id, while the claimer block read in requestGetComments uses
     * company_user_id. All four keys are required.
     */
    @Throws(JSONException::class)
    private fun parseUserFromJson(jsonUser: JSONObject): JJEUserModel {
        val userModel = JJEUserModel()

        userModel.companyId = jsonUser.getLong("user_company_id")
        userModel.email = jsonUser.getString("email")
        userModel.name = jsonUser.getString("name")
        userModel.photoUrl = jsonUser.getString("photo")

        return userModel
    }

}
