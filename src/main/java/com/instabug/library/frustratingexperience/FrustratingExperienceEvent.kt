/*
 * Events tracked by internal id: detection with a type, sync to a nullable external id, and a
 * saved bug report.
 */
package com.instabug.library.frustratingexperience

internal sealed class FrustratingExperienceEvent {
    class Detected(val type: String, val internalId: Long) : FrustratingExperienceEvent()
    class Synced(val internalId: Long, val externalId: String?) : FrustratingExperienceEvent()
    class BugReportSaved(val internalId: Long) : FrustratingExperienceEvent()
}
