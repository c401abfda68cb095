package d

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.W_2
import kotlin.jvm.internal.Lambda

class r_2(
  val activity: t_2,
  val kind: Int
) : Lambda<Any>(0), Function0<Any> {

  override fun invoke(): Any {
    // kind 1 reports fully drawn; kind 2 pairs the executor with a kind-1 instance; any other kind
    // builds a G_2.
    return when (kind) {
      0 -> {
        // Extras are null when the activity has no intent.
        W_2(activity.application, activity, activity.intent?.extras)
      }

      1 -> {
        activity.reportFullyDrawn()
        Unit
      }

      2 -> {
        v_2(activity.reportFullyDrawnExecutor, r_2(activity, 1))
      }
      else -> {
        val value = G_2(
          d_2(activity, 1),
        )
        // Below API 33 the value is returned without an observer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          // The observer has to be added on the main thread
          if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post(s_2(activity, 0, value))
          } else {
            t_2.`_access$addObserverForBackInvoker`(activity, value)
          }
        }
        return value
      }
    }
  }
}
