// Stand-in for the crash SDK's process exit record: the platform's exit reason and its time.
package com.instabug.commons

data class OSExitInfo(val internalReason: Int, val timestamp: Long)
