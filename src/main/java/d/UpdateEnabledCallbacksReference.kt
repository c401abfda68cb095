package d

import androidx.activity.OnBackPressedDispatcher
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to OnBackPressedDispatcher.updateEnabledCallbacks(); every kind calls the same method.
class UpdateEnabledCallbacksReference(val kind: Int, receiver: OnBackPressedDispatcher) :
    FunctionReferenceImpl(0, receiver, OnBackPressedDispatcher::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0),
    Function0<Any?> {
  /**
   * kind is never read: every instance calls updateEnabledCallbacks() on the receiver.
   */
  override fun invoke(): Any {
    (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
    return Unit
  }
}
