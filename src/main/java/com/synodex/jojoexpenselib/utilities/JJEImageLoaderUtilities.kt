/*
 * Keeps bitmaps in memory keyed by URL and recycles stored entries once their running byte total
 * passes the 10 MB cap.
 */
package com.synodex.jojoexpenselib.utilities

import android.graphics.Bitmap

import androidx.collection.ArrayMap

object JJEImageLoaderUtilities {
    private var bitmapArrayMap = ArrayMap<String, Bitmap>()

    // 10MB
    private const val MAX_CACHE_SIZE: Long = 1024 * 1024 * 10

    @JvmStatic
    fun getSingleton(): JJEImageLoaderUtilities {
        return this
    }

    fun addBitMap(url: String, bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }

        var currentCacheSize = bitmap.byteCount.toLong()

        // Walks from the highest index down to 1, adding each bitmap's size to the new one's.
        // Because the total never drops, once it exceeds the cap that entry and every entry
        // visited after it are recycled and removed. For example, with a 4 MB new bitmap and 4 MB
        // entries at indices 2 and 1, index 2 gives 8 MB and stays, while index 1 gives 12 MB and
        // is evicted. ArrayMap orders keys by hash, so eviction does not follow age.
        for (i in bitmapArrayMap.size - 1 downTo 1) {
            var isNeedToRemove = false
            val cachedUrl = bitmapArrayMap.keyAt(i)
            val cachedBitmap = bitmapArrayMap[cachedUrl]
            if (cachedBitmap != null) {
                currentCacheSize += cachedBitmap.byteCount
                if (currentCacheSize > MAX_CACHE_SIZE && bitmapArrayMap.size > 0) {
                    // A recycled bitmap can no longer be drawn, including by any caller still
                    // holding it from getBitmap.
                    cachedBitmap.recycle()
                    isNeedToRemove = true
                }
            }
            if (isNeedToRemove) {
                bitmapArrayMap.remove(cachedUrl)
            }
        }
        bitmapArrayMap[url] = bitmap
    }

    fun getBitmap(url: String): Bitmap? {
        return bitmapArrayMap[url]
    }
}
