package ui

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference base without owner, name or signature. */
abstract class BaseFunctionReference protected constructor() :
    FunctionReferenceImpl(0, null, null, null, 0), kotlin.Function<Any?> {

    /**
     * NONE is zero, like the arity and flags passed to the base constructor.
     */
    companion object {
        @JvmField
        val NONE: Int = 0
    }
}
