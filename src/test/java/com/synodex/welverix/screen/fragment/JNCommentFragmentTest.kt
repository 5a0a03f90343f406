/*
 * Checks that the comment menu hosts exactly one child fragment, the thread list, set to the
 * cash-advance type through its "Type" argument.
 */
package com.synodex.welverix.screen.fragment

import com.synodex.welverix.StartPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JNCommentFragmentTest {
    @Test
    fun commentMenuShowsTheCashAdvanceCommentThreads() {
        val comment = StartPath.contentOf(StartPath.toHome(), "comment")

        assertEquals("com.synodex.welverix.screen.fragment.JNCommentFragment", comment.javaClass.name)
        val threads = comment.childFragmentManager.fragments.single()
        // Compared by simple name only, so the test needs no import of the thread list class.
        assertEquals("JJEThreadListFragment", threads.javaClass.simpleName)
        assertEquals("cash-advance", threads.requireArguments().getString("Type"))
    }
}
