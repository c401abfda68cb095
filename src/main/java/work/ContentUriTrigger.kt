/*
 * Value object pairing a content Uri with a descendants flag, where equality and hashing use both
 * fields.
 */
package work

import android.net.Uri

/** Represents a content:// Uri trigger */
class ContentUriTrigger(
    /** Content [Uri] */
    val uri: Uri,
    val forDescendants: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return forDescendants == other.forDescendants
    }

    override fun hashCode(): Int {
        // For example, the hash is uri's hash times 31 plus the flag's hash.
        val result = uri.hashCode() * 31
        return forDescendants.hashCode() + result
    }
}
