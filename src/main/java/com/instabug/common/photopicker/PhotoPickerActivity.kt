/*
 * Opens the system photo picker for images only as soon as the activity is created, then returns
 * the chosen URI as its own result and closes. The callback puts the URI into the intent data.
 */
package com.instabug.common.photopicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.instabug.library._InstabugActivity
import com.instabug.library.util.StatusBarUtils

internal class PhotoPickerActivity : ComponentActivity(), _InstabugActivity {
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    private fun createPickMediaLauncher(): ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ::onUriReady)

    /**
     * The result is RESULT_OK even when the user cancels, because PickVisualMedia gives a null URI
     * then, so callers must check the intent data.
     */
    private fun onUriReady(it: Uri?) {
        setResult(Activity.RESULT_OK, Intent().setData(it))

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBarForDialog(this)

        // The launcher is registered in onCreate because registerForActivityResult must be called
        // before the activity is started.
        pickMedia = createPickMediaLauncher()
        pickMedia.launch(
            PickVisualMediaRequest(
                mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }
}
