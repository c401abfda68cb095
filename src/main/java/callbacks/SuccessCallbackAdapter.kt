package callbacks

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import replies.SuccessReply
import results.SuccessCallback

/** Exposes [SuccessCallback.success] of a callback as a function reference, so that adapters of the same callback are equal. */
class SuccessCallbackAdapter(
    callback: SuccessReply
) : FunctionAdapter {
    @JvmField
    val callback: SuccessCallback = callback

    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(1, callback, SuccessCallback::class.java, "success", "success(Ljava/lang/Object;)V", 0)

    /**
     * Equality compares the function references, so two adapters wrapping the same callback are
     * equal even when the adapter instances differ.
     */
    override fun equals(other: Any?): Boolean =
        other is SuccessCallbackAdapter &&
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    /**
     * Hashes the same delegate that equals compares, so equal adapters hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
