// Stand-in for the crash SDK's state helpers: the state's user attributes as a map.
package com.instabug.commons.utils

import com.instabug.library.model.State
import org.json.JSONObject

fun State.toUserAttributesMap(): Map<String, String> {
    val json = JSONObject(userAttributes ?: return emptyMap())
    return json.keys().asSequence().associateWith { json.getString(it) }
}
