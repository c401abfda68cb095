// Stand-in for the crash SDK's rate-limiter helpers: a rate-limited report's id carries a prefix.
package com.instabug.commons.utils

const val RATE_LIMITED_ID_PREFIX = "rate_limited_"

fun hasRateLimitedPrefix(id: String?): Boolean = id?.startsWith(RATE_LIMITED_ID_PREFIX) == true
