/*
 * Refreshes the activity's overlays, then makes the tapped view the activity's currentTextView.
 */
package app.clipart.editor

import android.view.View
import com.belberia.urdutextonphoto.activities.UrduOnPhotoAWKStudio

class UrduSelectTextListener(private val activity: UrduOnPhotoAWKStudio) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.refreshOverlays()
        // The cast throws unless view is a non-null ClipartView.
        activity.currentTextView = view as ClipartView
    }

}
