/*
 * Converts between lists of mileage locations and the encoded polyline string format. Coordinates
 * are scaled by 1e5 to integers, and each point is stored as the difference from the previous one.
 * Each difference is written as 5-bit chunks offset into printable characters, and decoding
 * reverses these steps. Because coordinates are rounded to five decimals, a round trip returns
 * them at that precision.
 */
package com.synodex.jojoexpenselib.utilities.helper

import com.synodex.jojoexpenselib.model.JJEMileageLocationModel
import kotlin.jvm.JvmStatic

object JJEPolylineHelper {
    @JvmStatic
    fun decodeToMileageLocation(encodedPath: String): MutableList<JJEMileageLocationModel> {
        val EXPONENT = 5
        val CHAR_OFFSET = 63
        val path = ArrayList<JJEMileageLocationModel>(encodedPath.length / 2)
        var latitude = 0
        var longitude = 0
        var index = 0
        // The string must hold whole latitude/longitude pairs; a cut-off string makes the index
        // run past its end and throw.
        while (index < encodedPath.length) {
            // Decode next 'lat,lng' chunk
            var sh = 0
            // Starting at 1 and subtracting 64 rather than 63 makes the continuation bits cancel
            // in the sum, so no mask is needed. For example, the single character '?' gives b =
            // -1, result 0 and a delta of 0.
            var result = 1
            var b: Int
            do {
                b = encodedPath[index++].toInt() - CHAR_OFFSET - 1
                result += b shl sh
                sh += EXPONENT
            } while (b >= 0x1f)
            // An odd result marks a negative value: result 3 gives (3 shr 1).inv() = -2, while
            // result 4 gives 2.
            latitude += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            sh = 0
            result = 1
            do {
                b = encodedPath[index++].toInt() - CHAR_OFFSET - 1
                result += b shl sh
                sh += EXPONENT
            } while (b >= 0x1f)
            longitude += if (result and 1 != 0) (result shr 1).inv() else result shr 1

            val lat = latitude * 1e-5
            val lng = longitude * 1e-5
            path.add(JJEMileageLocationModel().apply{
                this.latitude = lat
                this.longitude = lng
            })

        }

        return path
    }

    @JvmStatic
    fun encodeFromMileagePath(mileageLocationModels: List<JJEMileageLocationModel>): String {
        var lastLatitude: Long = 0
        var lastLongitude: Long = 0

        val result = StringBuffer()
        for (mileageLocationModel: JJEMileageLocationModel in mileageLocationModels) {
            // The first point is encoded relative to 0, and each later one relative to the point
            // before it.
            val latitude = Math.round(mileageLocationModel.latitude * 1e5)
            val longitude = Math.round(mileageLocationModel.longitude * 1e5)
            encode(latitude - lastLatitude, result)
            encode(longitude - lastLongitude, result)
            lastLatitude = latitude
            lastLongitude = longitude
        }
        return result.toString()
    }

    private fun encode(v: Long, result: StringBuffer) {
        val EXPONENT = 5
        val BASE: Long = 1L shl EXPONENT
        val FIVEBIT_MASK: Long = BASE - 1
        val CHAR_OFFSET = 63
        var v = v
        // Zig-zag step: -2 becomes (-4).inv() = 3 and 2 becomes 4, so the low bit carries the
        // sign.
        v = if (v < 0) {
            (v shl 1).inv()
        } else {
            v shl 1
        }
        while (v >= BASE) {
            result.append(Character.toChars((FIVEBIT_MASK and v or BASE).toInt() + CHAR_OFFSET))
            v = v shr EXPONENT
        }
        result.append(Character.toChars(v.toInt() + CHAR_OFFSET))
    }
}
