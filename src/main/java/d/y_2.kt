package d

import kotlin.jvm.internal.Lambda

class y_2(val dispatcher: G_2, val kind: Int) : Lambda<Any>(0), Function0<Any> {
  override fun invoke(): Any {
    // kind 1 calls b(); any other kind, including 0, calls c().
    if (kind == 1) dispatcher.b() else dispatcher.c()
    return Unit
  }
}
