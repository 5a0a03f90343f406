/*
 * Queues image loads for views and runs at most three worker threads at a time. loadImage records
 * the newest request for each view and marks any earlier request for that view as cancelled. It
 * then appends a worker to the pending list and calls startPool. startPool drops finished workers
 * and starts at most one pending worker per call when a slot is free. Each worker calls finishLoad
 * and startPool when it ends, so the queue keeps draining. In the shown code the running list is
 * only touched while holding the pending list's lock.
 */
package com.synodex.jojoexpenselib.utilities.loader

import androidx.collection.ArrayMap

import com.synodex.jojoexpenselib.support.extension.view.JJEImageView
import com.synodex.jojoexpenselib.utilities.loader.model.JJEImageLoaderModel

object JJEImageLoader {
    /**
     * Cap on workers in runningThreadList, checked by startPool before each start.
     */
    private val MAX_RUNNING_THREAD = 3
    /**
     * Holds the newest model per view, so an older request can be flagged cancelled and finishLoad
     * can tell whether an ended model is still current.
     */
    private val mapModelAndView: ArrayMap<JJEImageView, JJEImageLoaderModel> = ArrayMap()
    private val pendingThreadList: MutableList<JJEImageLoaderThread> = arrayListOf()
    private val runningThreadList: MutableList<JJEImageLoaderThread> = arrayListOf()

    @JvmStatic
    fun getSingleton() = JJEImageLoader

    @JvmStatic
    fun loadImage(imageView: JJEImageView, imageUrl: String) {
        val model = JJEImageLoaderModel(imageView, imageUrl)
        synchronized(mapModelAndView, {
            if (mapModelAndView.containsKey(imageView)) {
                // The superseded worker keeps running and still fills the cache, but it checks
                // isCancel before posting, so it never overwrites the newer image.
                mapModelAndView[imageView]?.isCancel = true
            }
            mapModelAndView[imageView] = model
        })

        // Only queued here; startPool decides whether it starts now or waits for a slot.
        synchronized(pendingThreadList, { pendingThreadList.add(JJEImageLoaderThread(model)) })

        startPool()
    }

    /**
     * Lets go of the view once its load has ended, unless a newer request has taken its place.
     */
    @JvmStatic
    fun finishLoad(model: JJEImageLoaderModel) {
        synchronized(mapModelAndView, { if (mapModelAndView[model.imageView] === model) mapModelAndView.remove(model.imageView) })
    }

    @JvmStatic
    fun startPool() {
        synchronized(pendingThreadList, {
            if (pendingThreadList.size == 0) {
                return
            } else {
                var runningCount = runningThreadList.size
                // iterate backwards so removals don't shift the indices still to be visited
                for (index in runningCount - 1 downTo 0) {
                    val thread = runningThreadList[index]
                    // A worker calling startPool from its own finally block is still alive, so it
                    // is removed by identity; otherwise its slot would stay taken until a later
                    // call.
                    if (!thread.isAlive || thread === Thread.currentThread())
                        runningThreadList.remove(thread)
                }

                // E.g. with three live workers and five pending, nothing starts; each worker that
                // ends starts the next one in its finally block.
                if (runningThreadList.size < MAX_RUNNING_THREAD) {
                    val thread : JJEImageLoaderThread = pendingThreadList[0]

                    // Taking index 0 keeps requests in the order loadImage queued them.
                    pendingThreadList.removeAt(0)

                    runningThreadList.add(thread)

                    thread.start()
                }
            }
        })
    }
}
