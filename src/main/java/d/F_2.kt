package d

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to G_2.updateEnabledCallbacks(); every kind calls the same method.
class F_2(val kind: Int, receiver: G_2) :
    FunctionReferenceImpl(0, receiver, G_2::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0),
    Function0<Any?> {
  /**
   * kind is never read: every instance calls e() on the receiver.
   */
  override fun invoke(): Any {
    (receiver as G_2).e()
    return Unit
  }
}
