package d

import B7.a_2
import kotlin.jvm.internal.k_2

// Bound reference to G_2.updateEnabledCallbacks(); every kind calls the same method.
class F_2(val kind: Int, receiver: G_2) :
    k_2(0, receiver, G_2::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0),
    a_2 {
  /**
   * kind is never read: every instance calls e() on the receiver.
   */
  override fun invoke(): Any {
    (receiver as G_2).e()
    return p7.x_2.a
  }
}
