package app.debug

import java.lang.reflect.Field

/**
 * Formats one field of the target as "name: value" for a debug dump.
 */
class FieldFormatter(val kind: Int, private val target: Any) : (Field) -> CharSequence {
    override fun invoke(field: Field): CharSequence {
        field.isAccessible = true
        return field.name + ": " + field.get(target)
    }
}
