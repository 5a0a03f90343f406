/*
 * Checks that ActionLiveData delivers a sent value once to the observer registered at that time
 * and does not replay it to an observer added later, unlike plain LiveData, which hands a new
 * observer its latest value.
 */
package com.synodex.jojoutilitieslib.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActionLiveDataTest {

    /**
     * A lifecycle owner that is resumed from construction, so an observer on it is active at once.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun anActionReachesTheObserverOnceAndIsNotReplayedToALaterObserver() {
        val action = ActionLiveData<Resource<Int>>()
        val first = mutableListOf<Resource<Int>?>()
        val later = mutableListOf<Resource<Int>?>()

        action.observe(Owner(), Observer { first.add(it) })
        action.sendAction(Resource.success(3))
        // A separate Owner gives the later observer its own active registration.
        action.observe(Owner(), Observer { later.add(it) })

        assertEquals(listOf(Resource.success(3)), first)
        // The comparison relies on Resource.success(3) equaling another Resource.success(3); an
        // empty list for the later observer is the no-replay check.
        assertEquals(emptyList<Resource<Int>?>(), later)
    }
}
