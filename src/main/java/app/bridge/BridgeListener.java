/*
 * Callback contract for start, view delivery and stop events.
 */
package app.bridge;

import android.view.View;

public interface BridgeListener {

	public void onStart();

	public void onView(View view);

	public void onStop();
}
