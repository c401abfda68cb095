// Stand-in for the crash SDK's crash metadata handed to the user callback.
package com.instabug.crash.models

data class CrashMetadata(
    val id: String?,
    val name: String,
    val type: String,
    val message: String?,
    val attributes: Map<String, String>?,
    val isRateLimited: Boolean
)
