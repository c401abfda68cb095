/*
 * Holds one visual user step's title, screen name and screenshot URI. It converts them to and from
 * a Bundle, using the keys title, screen_name and uri on both sides.
 */
package com.instabug.bug.view.visualusersteps.steppreview

import android.os.Bundle

internal class StepPreviewModel(
    val title: String,
    val screenShotUri: String,
    val screenName: String
) {

    fun toBundle(): Bundle = Bundle().also {
        it.putString("title", title)
        it.putString("screen_name", screenName)
        it.putString("uri", screenShotUri)
    }

    companion object Factory {
        /**
         * A missing key reads back as an empty string, so every field of the rebuilt model is
         * non-null.
         */
        @JvmStatic
        fun Bundle.fromBundle(): StepPreviewModel =
            StepPreviewModel(
                title = getString("title", ""),
                screenName = getString("screen_name", ""),
                screenShotUri = getString("uri", "")
            )
    }
}
