package d

import androidx.activity.OnBackPressedDispatcher
import kotlin.jvm.internal.Lambda

class BackEventDispatch(val dispatcher: OnBackPressedDispatcher, val kind: Int) : Lambda<Any>(0), Function0<Any> {
  override fun invoke(): Any {
    // kind 1 calls onBackCancelled(); any other kind, including 0, calls onBackPressed().
    if (kind == 1) dispatcher.onBackCancelled() else dispatcher.onBackPressed()
    return Unit
  }
}
