package d

import B7.a_2
import kotlin.jvm.internal.l_2

class y_2(val dispatcher: G_2, val kind: Int) : l_2(0), a_2 {
  override fun invoke(): Any {
    // kind 1 calls b(); any other kind, including 0, calls c().
    if (kind == 1) dispatcher.b() else dispatcher.c()
    return p7.x_2.a
  }
}
