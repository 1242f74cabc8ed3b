/*
 * Refreshes the activity's overlays, then stores the tapped view in the shared static
 * selectedClipart.
 */
package app.clipart.editor

import android.view.View
import com.belberia.urdutextonphoto.activities.BlankActivityAWKStudio

class BlankSelectTextListener(private val activity: BlankActivityAWKStudio) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        activity.refreshOverlays()
        // Casting throws for a null or non-ClipartView view.
        BlankActivityAWKStudio.selectedClipart = view as ClipartView
    }
}
