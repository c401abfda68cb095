/*
 * Holds one lazily started HandlerThread and a Handler on its looper, which PixelCopy uses to
 * deliver its callbacks.
 */
package com.instabug.library.instacapture.screenshot.pixelcopy

import android.os.Handler
import android.os.HandlerThread

/**
 *  A singleton class holds the handlerThread and it's handler which
 *  will be used to handle the callback from the pixelCopy request.
 *  */
internal object PixelCopyExecutor {

    /**
     * A lazy HandlerThread to be used only when needed.
     * */
    private val handlerThreadLazy = lazy { HandlerThread("PixelCopy").apply { start() } }
    /**
     * The first read of handler resolves this delegate, which creates and starts the thread before
     * its looper is used.
     */
    private val handlerThread: HandlerThread by handlerThreadLazy

    /**
     * A lazy Handler bonded to the handlerThread lazy object
     * */
    private val handlerLazy = lazy { Handler(handlerThread.looper) }
    @JvmStatic
    val handler: Handler by handlerLazy
}
