/*
 * Renders the object as text through reflection: each declared field becomes one formatted line,
 * wrapped in the simple class name and parentheses.
 */
package app.health.result;

import app.debug.FieldFormatter;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

public final class DebugDump {
  public int value;

  public final String toString() {
    // The JVM returns declared fields in no fixed order. Adding fields may therefore reorder the
    // printed lines.
    Field[] declaredFields = DebugDump.class.getDeclaredFields();
    Intrinsics.checkNotNull(declaredFields);
    // One line per declared field; prefix, postfix, limit and truncation keep their defaults.
    String joined = ArraysKt.joinToString(declaredFields, "\n", "", "", -1, "...", new FieldFormatter(26, this));
    StringBuilder sb = new StringBuilder();
    sb.append(DebugDump.class.getSimpleName());
    sb.append("(\n");
    sb.append(joined);
    sb.append("\n)");
    return sb.toString();
  }
}
