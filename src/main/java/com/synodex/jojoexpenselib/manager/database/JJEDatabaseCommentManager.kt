/*
 * Stores and reads comment threads, their comments and the users who wrote them in three SQLite
 * tables, through one content-values helper per table and the database returned by
 * JJEDatabaseManager.getSingleton. Writers build WHERE clauses with string templates and pass text
 * values through escapeSqlValue; the batch savers wrap their per-item saves in one SQLite
 * transaction. Readers load rows from one table, then fill in nested models by looking up comments
 * by transaction id and type, and users by company id and email. No state is kept between calls,
 * since each method creates new helper objects.
 */
package com.synodex.jojoexpenselib.manager.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.synodex.jojoexpenselib.manager.database.values.JJECommentContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJECommentUserContentValues
import com.synodex.jojoexpenselib.manager.database.values.JJEThreadCommentContentValues
import com.synodex.jojoexpenselib.model.JJECommentModel
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.model.JJEUserModel

@Suppress("UNCHECKED_CAST", "LocalVariableName")
object JJEDatabaseCommentManager {

    /**
     * Replaces one thread's data: deletes the stored user and comment that match the nested
     * comment, then inserts the thread, comment and user again. The model needs commentModel and
     * its userModel, plus transactionId, type, companyId and email, or a !! throws
     * NullPointerException.
     */
    @JvmStatic
    fun saveThreadToDatabase(context: Context, model: JJEThreadCommentModel){

        val threadCommentContentValues: JJEThreadCommentContentValues = JJEThreadCommentContentValues()
        val commentContentValues: JJECommentContentValues = JJECommentContentValues()
        val commnetUserContentValues: JJECommentUserContentValues = JJECommentUserContentValues()

        // delete data
        commnetUserContentValues.delete(JJEDatabaseManager.getSingleton(context), " id = ${model.commentModel!!.userModel!!.companyId} AND email  = '${escapeSqlValue(model.commentModel!!.userModel!!.email)}'")
        // Text values go through escapeSqlValue, so a quote is doubled: an id of A'1 ends up as
        // 'A''1' in the clause. local_id is written as a bare number.
        commentContentValues.delete(JJEDatabaseManager.getSingleton(context), " id  = '${escapeSqlValue(model.commentModel!!.id)}' AND local_id = ${model.commentModel!!.localId}")

        // save data
        commentContentValues.setUpExtraData(model.transactionId!!, model.type!!, model.commentModel!!.userModel!!.companyId!!, model.commentModel!!.userModel!!.email!!)

        // The thread row is inserted first, then the comment, then the user.
        threadCommentContentValues.createData(JJEDatabaseManager.getSingleton(context), model)
        commentContentValues.createData(JJEDatabaseManager.getSingleton(context), model.commentModel)
        commnetUserContentValues.createData(JJEDatabaseManager.getSingleton(context), model.commentModel!!.userModel)

    }

    /**
     * Saves many threads as one unit, so either all of the writes on this database are kept or
     * none are.
     */
    @JvmStatic
    fun saveThreadsToDatabase(context: Context, models: List<JJEThreadCommentModel>){

        val writableDatabase: SQLiteDatabase = JJEDatabaseManager.getSingleton(context).writableDatabase

        // The transaction is opened on the writable database before the loop; the nested saves run
        // inside it.
        writableDatabase.beginTransaction();
        try {
            for (model: JJEThreadCommentModel in models){
                saveThreadToDatabase(context, model)
            }
            // This is reached only when every save returned without throwing.
            writableDatabase.setTransactionSuccessful()
        } finally {
            // Runs even after an exception: without the success mark, endTransaction rolls back
            // every write since beginTransaction.
            writableDatabase.endTransaction()
        }

    }

    /**
     * Applies the same all-or-nothing transaction pattern as saveThreadsToDatabase, with
     * saveSingleCommentToDatabase for each comment.
     */
    @JvmStatic
    fun saveCommentToDatabase(context: Context, commentModels: List<JJECommentModel>){

        val writableDatabase: SQLiteDatabase = JJEDatabaseManager.getSingleton(context).writableDatabase

        writableDatabase.beginTransaction();
        try {
            for (model: JJECommentModel in commentModels){
                saveSingleCommentToDatabase(context, model)
            }
            writableDatabase.setTransactionSuccessful()
        } finally {
            writableDatabase.endTransaction()
        }

    }

    /**
     * Inserts a comment and its user without deleting anything first.
     */
    @JvmStatic
    fun saveSingleCommentToDatabase(context: Context, commentModel: JJECommentModel){

        val commentContentValues: JJECommentContentValues = JJECommentContentValues()
        val commnetUserContentValues: JJECommentUserContentValues = JJECommentUserContentValues()

        // Thread data is attached only when the comment has a thread with both transactionId and
        // type. In that case userModel, companyId and email must be non-null.
        if (commentModel.threadCommentModel?.transactionId != null && commentModel.threadCommentModel?.type != null)
            commentContentValues.setUpExtraData(commentModel.threadCommentModel!!.transactionId!!, commentModel.threadCommentModel!!.type!!, commentModel.userModel!!.companyId!!, commentModel.userModel!!.email!!)

        commentContentValues.createData(JJEDatabaseManager.getSingleton(context), commentModel)
        commnetUserContentValues.createData(JJEDatabaseManager.getSingleton(context), commentModel.userModel)

    }

    /**
     * Returns the threads from getAllData, each with its stored comment attached and that
     * comment's user replaced by the stored user row.
     */
    @JvmStatic
    fun getAllThreadCommentModel(context: Context): List<JJEThreadCommentModel>{

        val threadCommentContentValues: JJEThreadCommentContentValues = JJEThreadCommentContentValues()
        val commentContentValues: JJECommentContentValues = JJECommentContentValues()
        val commnetUserContentValues: JJECommentUserContentValues = JJECommentUserContentValues()

        val threads: List<JJEThreadCommentModel> = threadCommentContentValues.getAllData(JJEDatabaseManager.getSingleton(context), "", "")
        for (thread: JJEThreadCommentModel in threads){
            // Each lookup runs twice, once to test for null and once to assign. When nothing is
            // found, the thread keeps the comment it was loaded with.
            if(commentContentValues.getData(JJEDatabaseManager.getSingleton(context), "transaction_id  = ${thread.transactionId }  AND type = '${escapeSqlValue(thread.type)}'")!=null)
                thread.commentModel = commentContentValues.getData(JJEDatabaseManager.getSingleton(context), "transaction_id  = ${thread.transactionId }  AND type = '${escapeSqlValue(thread.type)}'")!!
            // The user lookup dereferences thread.commentModel with !!, so the thread must have a
            // comment by now, either loaded or attached just above.
            if(commnetUserContentValues.getData(JJEDatabaseManager.getSingleton(context), "id = '${thread.commentModel!!.userModel!!.companyId}' AND email  = '${escapeSqlValue(thread.commentModel!!.userModel!!.email)}'")!=null)
                thread.commentModel!!.userModel = commnetUserContentValues.getData(JJEDatabaseManager.getSingleton(context), "id = '${thread.commentModel!!.userModel!!.companyId}' AND email  = '${escapeSqlValue(thread.commentModel!!.userModel!!.email)}'")!!

        }
        return threads

    }

    /**
     * Returns the thread row matching both the transaction id and the type, or null when getData
     * finds none.
     */
    @JvmStatic
    fun getThreadCommentModel(context: Context, transactionId: Long, type: String): JJEThreadCommentModel?{

        val threadCommentContentValues: JJEThreadCommentContentValues = JJEThreadCommentContentValues()

        return threadCommentContentValues.getData(JJEDatabaseManager.getSingleton(context), "transaction_id = $transactionId AND type = '${escapeSqlValue(type)}'")

    }

    /**
     * Returns a thread's comments sorted by the datetime column in descending order.
     */
    @JvmStatic
    fun getCommentFromThreadId(context: Context, threadTransactionId: Long, type: String): List<JJECommentModel>{

        val commentContentValues: JJECommentContentValues = JJECommentContentValues()
        val commnetUserContentValues: JJECommentUserContentValues = JJECommentUserContentValues()

        val comments: List<JJECommentModel> = commentContentValues.getAllData(JJEDatabaseManager.getSingleton(context), "transaction_id  = $threadTransactionId  AND type  = '${escapeSqlValue(type)}'", "datetime DESC")

        for (comment: JJECommentModel in comments){
            // comment.userModel must be non-null here. When no stored user matches, the user
            // loaded with the comment stays.
            val userData: JJEUserModel? = commnetUserContentValues.getData(JJEDatabaseManager.getSingleton(context), "id  = '${comment.userModel!!.companyId}' AND email = '${escapeSqlValue(comment.userModel!!.email)}'")
            if(userData != null)
                comment.userModel = userData
        }

        return comments

    }

    /**
     * Collects comments whose comment_send_status is 1 and wraps each one in a new thread model
     * for sending.
     */
    @JvmStatic
    fun getThreadCommentSend(context: Context): List<JJEThreadCommentModel>{

        val commentContentValues: JJECommentContentValues = JJECommentContentValues()
        val commnetUserContentValues: JJECommentUserContentValues = JJECommentUserContentValues()

        val comments: List<JJECommentModel> = commentContentValues.getAllData(JJEDatabaseManager.getSingleton(context), "comment_send_status  = 1", "")

        val result: MutableList<JJEThreadCommentModel> = ArrayList()

        for (comment: JJECommentModel in comments){

            val userData: JJEUserModel? = commnetUserContentValues.getData(JJEDatabaseManager.getSingleton(context), "id  = '${comment.userModel!!.companyId}' AND email  = '${escapeSqlValue(comment.userModel!!.email)}'")
            if(userData != null)
                comment.userModel = userData

            // Example: a comment whose thread has transactionId 42 and type T becomes a new thread
            // with transactionId 42, type T and this comment. If the comment has no thread, the
            // new model keeps its default fields.
            val threadComment: JJEThreadCommentModel = JJEThreadCommentModel()

            val threadTransactionId: Long? = comment.threadCommentModel?.transactionId
            if (threadTransactionId != null)
                threadComment.transactionId = threadTransactionId

            val threadType: String? = comment.threadCommentModel?.type
            if (threadType != null)
                threadComment.type = threadType

            threadComment.commentModel = comment
            result.add(threadComment)
        }

        return result

    }

    /**
     * Returns comments whose is_read column is 0. Unlike the other readers, it does not look up
     * their users.
     */
    @JvmStatic
    fun getUnreadComment(context: Context): List<JJECommentModel>{

        val commentContentValues: JJECommentContentValues = JJECommentContentValues()

        return commentContentValues.getAllData(JJEDatabaseManager.getSingleton(context), "is_read  = 0", "")

    }

    /**
     * Updates each comment row matched by both its server id and its local id. One helper is
     * reused for the whole list.
     */
    @JvmStatic
    fun updateComments(context: Context, commentModels: List<JJECommentModel>){
        val commentContentValues: JJECommentContentValues = JJECommentContentValues()

        for (model: JJECommentModel in commentModels){

            val condition: String = "id  = '${escapeSqlValue(model.id)}' AND local_id  = ${model.localId}"

            // setUpExtraData is called only when the comment carries a thread with both
            // transactionId and type set.
            if (model.threadCommentModel?.transactionId != null && model.threadCommentModel?.type != null)
                commentContentValues.setUpExtraData(model.threadCommentModel!!.transactionId!!, model.threadCommentModel!!.type!!, model.userModel!!.companyId!!, model.userModel!!.email!!)

            commentContentValues.update(JJEDatabaseManager.getSingleton(context), model, condition)
        }


    }

    /**
     * Writes server values onto a comment matched by local id. The thread's transaction id and
     * type come from the outer model, not from the comment.
     */
    @JvmStatic
    fun updateCommentIdFromServer(context: Context, model: JJEThreadCommentModel){
        val commentContentValues: JJECommentContentValues = JJECommentContentValues()
        val commentUserContentValues: JJECommentUserContentValues = JJECommentUserContentValues()

        // The row is selected by the fixed id condition together with the comment's local id.
        val condition: String = "id = '' AND local_id  =  ${model.commentModel!!.localId}"

        // The comment's user is inserted before the comment update.
        commentUserContentValues.createData(JJEDatabaseManager.getSingleton(context), model.commentModel!!.userModel)
        commentContentValues.setUpExtraData(model.transactionId!!, model.type!!, model.commentModel!!.userModel!!.companyId!!, model.commentModel!!.userModel!!.email!!)
        commentContentValues.update(JJEDatabaseManager.getSingleton(context), model.commentModel, condition)
    }

    /**
     * Overwrites the thread row keyed by transaction id and type with the values in the model.
     */
    @JvmStatic
    fun updateThreadComment(context: Context, model: JJEThreadCommentModel){

        val threadCommentContentValues: JJEThreadCommentContentValues = JJEThreadCommentContentValues()
        val condition: String = "transaction_id  = ${model.transactionId} AND type  = '${escapeSqlValue(model.type)}'"

        threadCommentContentValues.update(JJEDatabaseManager.getSingleton(context), model, condition)

    }

    /**
     * Empties the comment data, deleting from the user table first, then comments, then threads,
     * inside one transaction on the writable database.
     */
    @JvmStatic
    fun clearAllDataComment(context: Context) {
        val threadCommentContentValues: JJEThreadCommentContentValues = JJEThreadCommentContentValues()
        val commentContentValues: JJECommentContentValues = JJECommentContentValues()
        val commnetUserContentValues: JJECommentUserContentValues = JJECommentUserContentValues()

        val writableDatabase: SQLiteDatabase = JJEDatabaseManager.getSingleton(context).getWritableDatabase()
        // All three deletes pass the same condition string and run between beginTransaction and
        // setTransactionSuccessful, so they commit together when endTransaction is reached.
        writableDatabase.beginTransaction()
        commnetUserContentValues.delete(JJEDatabaseManager.getSingleton(context), "")
        commentContentValues.delete(JJEDatabaseManager.getSingleton(context), "")
        threadCommentContentValues.delete(JJEDatabaseManager.getSingleton(context), "")
        writableDatabase.setTransactionSuccessful()
        writableDatabase.endTransaction()
    }

    // Doubles single quotes so a value can sit inside an SQL string literal
    private fun escapeSqlValue(value: Any?): String? = value?.toString()?.replace("'", "''")

}
