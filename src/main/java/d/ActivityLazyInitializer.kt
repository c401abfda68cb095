package d

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory
import kotlin.jvm.internal.Lambda

class ActivityLazyInitializer(
  val activity: ComponentActivity,
  val kind: Int
) : Lambda<Any>(0), Function0<Any> {

  override fun invoke(): Any {
    // kind 1 reports fully drawn; kind 2 pairs the executor with a kind-1 instance; any other kind
    // builds an OnBackPressedDispatcher.
    return when (kind) {
      0 -> {
        // Extras are null when the activity has no intent.
        SavedStateViewModelFactory(activity.application, activity, activity.intent?.extras)
      }

      1 -> {
        activity.reportFullyDrawn()
        Unit
      }

      2 -> {
        FullyDrawnReporter(activity.reportFullyDrawnExecutor, ActivityLazyInitializer(activity, 1))
      }
      else -> {
        val value = OnBackPressedDispatcher(
          DefaultBackAction(activity, 1),
        )
        // Below API 33 the value is returned without an observer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          // The observer has to be added on the main thread
          if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post(AddObserverForBackInvokerTask(activity, 0, value))
          } else {
            activity.addObserverForBackInvoker(value)
          }
        }
        return value
      }
    }
  }
}
