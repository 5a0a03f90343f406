/*
 * Checks the thumbnail strip. Pictures marked as deleted are not shown, and each thumbnail's
 * delete button reports that thumbnail's path. Documents can be shown without a delete button, and
 * clearAllImage empties the strip. Thumbnails are read from the first child of the container's
 * first child.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.view.View
import android.view.ViewGroup
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.model.JJUImageModel
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUImageThumbContainerLinearLayoutTest {
    private val container = JJUImageThumbContainerLinearLayout(RuntimeEnvironment.getApplication())
    private val deleted = mutableListOf<String>()
    private val listener = object : JJUImageThumbListener {
        override fun onDeleteImage(filePath: String) { deleted.add(filePath) }
    }

    private val thumbs: List<View>
        get() {
            // Child 0 of the container holds the row of thumbnails, and the row's children are the
            // thumbnails in order.
            val row = (container.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
            return (0 until row.childCount).map { row.getChildAt(it) }
        }

    /**
     * The same path goes into both receipt URLs, so whichever one the container reads, the
     * reported path is the given one.
     */
    private fun picture(path: String, isDelete: Boolean = false) = JJUImageModel().apply {
        receiptUrlLarge = path
        receiptUrlMedium = path
        setDelete(isDelete)
    }

    @Test
    fun showsThePicturesNotDeletedAndReportsTheDeletedPath() {
        container.setUpData(listOf(picture("/r/1.jpg"), picture("/r/2.jpg", isDelete = true), picture("/r/3.jpg")), listener)

        // The second picture is marked as deleted, so only two thumbnails are built. Thumbnail 1
        // is the third picture, and its delete button reports "/r/3.jpg".
        assertEquals(2, thumbs.size)
        thumbs[1].findViewById<View>(R.id.image_thumb_delete_button).performClick()
        assertEquals(listOf("/r/3.jpg"), deleted)
    }

    @Test
    fun documentsWithoutRemovalHaveNoDeleteButton() {
        // The false argument shows the document without a delete button.
        container.setUpDocumentModelData(listOf(JJUAttachDocumentModel(documentPath = "/d/a.pdf", documentName = "a.pdf")), false, listener)

        assertEquals(View.GONE, thumbs.single().findViewById<View>(R.id.image_thumb_delete_button).visibility)

        // After clearAllImage the row has no thumbnails left.
        container.clearAllImage()
        assertEquals(0, thumbs.size)
    }
}
