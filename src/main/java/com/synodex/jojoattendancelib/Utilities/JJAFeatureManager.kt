package com.synodex.jojoattendancelib.Utilities

import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

/**
 * The attendance feature flags the profile stores as booleans under "features_times_..." keys
 * (the shell reads 9 for overtime, 19 for multi-day attendance and 20 for challenges).
 */
object JJAFeatureManager {

    private const val FEATURE_OVERTIME = "features_times_features_times_9"
    private const val FEATURE_OVERTIME_DESCRIPTION = "features_times_features_times_21"

    /** The overtime tabs and the overtime request are on. */
    fun isHaveOvertime(): Boolean = JJUJojoSharePreference.getDataBoolean(FEATURE_OVERTIME)

    /** An overtime request must have a description. */
    fun isHaveOvertimeDescription(): Boolean = JJUJojoSharePreference.getDataBoolean(FEATURE_OVERTIME_DESCRIPTION)
}
