// Stand-in for AndroidX's PickVisualMediaRequest: the kind of media to pick.
package androidx.activity.result

import androidx.activity.result.contract.ActivityResultContracts

class PickVisualMediaRequest(val mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType)
