/*
 * Finds the first SurfaceView under an activity's decor view and copies its pixels with PixelCopy
 * into a bitmap of the surface's size. It then draws that bitmap onto the full screenshot at the
 * surface's screen position. safeSurfaceExtractor is the entry point and is shaped as a flatMap
 * function; when there is no SurfaceView, it passes the screenshot through unchanged. Bitmap
 * creation runs on the given scheduler, and the copy result arrives on the PixelCopyExecutor
 * handler. Any error in the chain is replaced by the original screenshot through
 * onErrorReturnItem.
 */
package com.instabug.library.instacapture.screenshot.pixelcopy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.util.InstabugSDKLogger

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal fun captureSurfaceViewSingle(
    surfaceView: SurfaceView,
    fullScreenshot: Bitmap,
    processScheduler: Scheduler
): Single<Bitmap> = Single.create<Pair<Bitmap, IntArray>> { emitter ->
    try {
        val surfaceLocation = surfaceView.getLocationOnScreen()
        val surfaceBitmap = Bitmap.createBitmap(
            surfaceView.width,
            surfaceView.height,
            fullScreenshot.config ?: Bitmap.Config.RGB_565
        )
        // The location travels with the bitmap so the later draw can place it at the surface's
        // on-screen x and y.
        emitter.onSuccess(surfaceBitmap to surfaceLocation)
    } catch (e: Throwable) {
        InstabugSDKLogger.e(
            "IBG-Core",
            "Something went wrong while capturing surfaceView ${e.message.orEmpty()}",
            e
        )
        emitter.onError(e)
    }
}
    .subscribeOn(processScheduler)
    .flatMap { pair -> captureSurfaceViewWithEmitterSafe(pair, surfaceView) }
    .map { pair ->
        drawSurfaceOnScreenshot(pair, fullScreenshot)
        // The screenshot is changed in place by the draw and returned as the result.
        fullScreenshot
    }
    .onErrorReturnItem(fullScreenshot)

/**
 * The view search runs once for each screenshot emitted into the flatMap.
 */
internal fun safeSurfaceExtractor(
    activity: Activity,
    processScheduler: Scheduler
): Function<Bitmap, SingleSource<Bitmap>> = Function<Bitmap, SingleSource<Bitmap>> { fullScreenshot ->
    findSurfaceView(activity.window.decorView)
        ?.let { captureSurfaceViewSingle(it, fullScreenshot, processScheduler) }
        ?: Single.just(fullScreenshot)
}

/**
 * Wraps the Android out-parameter call and returns the view's top-left corner in screen
 * coordinates as [x, y].
 */
internal fun View.getLocationOnScreen(): IntArray {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location
}

internal fun captureSurfaceViewWithEmitterSafe(
    pair: Pair<Bitmap, IntArray>,
    surfaceView: SurfaceView
): Single<Pair<Bitmap, IntArray>> =
    Single.create<Pair<Bitmap, IntArray>> { emitter ->
        val (surfaceBitmap, surfaceLocation) = pair
        // Only a synchronous throw from the request reaches this catch. A failed copy is reported
        // later through the listener's result code.
        try {
            requestPixelCopy(
                surfaceView,
                surfaceBitmap,
                createPixelCopyListener(
                    emitter,
                    surfaceBitmap,
                    surfaceLocation
                )
            )
        } catch (e: Throwable) {
            val msg = "Error capturing SurfaceView: ${e.message.orEmpty()}"

            IBGDiagnostics.reportNonFatal(e, msg)
            emitter.onError(e)
        }
    }

/**
 * This method done to get the reference surfaceView in the root view's hierarchy.
 *
 * Also it returns null if there is no SurfaceView.
 * */
internal fun findSurfaceView(view: View?): SurfaceView? =
    when (view) {
        is SurfaceView -> view
        is ViewGroup -> {
            var surfaceView: SurfaceView? = null
            // Searches depth-first in child order. The first SurfaceView found ends the loop, so
            // later siblings are not searched.
            for (i in 0 until view.childCount) {
                surfaceView = findSurfaceView(view.getChildAt(i))
                if (surfaceView != null) break
            }
            surfaceView
        }
        else -> null
    }

internal fun createPixelCopyListener(
    emitter: SingleEmitter<Pair<Bitmap, IntArray>>,
    screenshot: Bitmap,
    surfaceLocation: IntArray,
) = PixelCopy.OnPixelCopyFinishedListener { resultCode ->
    if (resultCode == PixelCopy.SUCCESS) {
        emitter.onSuccess(screenshot to surfaceLocation)
    } else {
        // Recycled before the error is emitted, so this bitmap never goes downstream.
        screenshot.recycle() // Don't leak

        val msg = "Error capturing SurfaceView via PixelCopy.request, resultCode: $resultCode"
        InstabugSDKLogger.e("IBG-Core", msg)
        emitter.onError(Exception(msg))
    }
}

internal fun drawSurfaceOnScreenshot(
    pair: Pair<Bitmap, IntArray>,
    fullScreenshot: Bitmap,
) {
    val (surfaceViewBmp, surfaceLocation) = pair
    val (x, y) = surfaceLocation
    // The screenshot is the destination and the surface bitmap is the source. Within the surface's
    // area, DST_ATOP keeps opaque screenshot pixels on top and lets surface pixels show where the
    // screenshot is transparent.
    val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP) }
    val canvas = Canvas(fullScreenshot)
    canvas.drawBitmap(surfaceViewBmp, x.toFloat(), y.toFloat(), paint)
}

/**
 * PixelCopy writes into screenshot and calls the listener on the PixelCopyExecutor handler thread,
 * so the emitter is signalled from that thread.
 */
internal fun requestPixelCopy(
    surfaceView: SurfaceView,
    screenshot: Bitmap,
    listener: PixelCopy.OnPixelCopyFinishedListener
) = PixelCopy.request(surfaceView, screenshot, listener, PixelCopyExecutor.handler)
