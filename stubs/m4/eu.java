// Stand-in for the ad SDK (not served): the native ad view's delegate.
package m4;

import android.os.RemoteException;
import android.view.ViewGroup;

/** m() destroys the native ad view's content. */
public final class eu {
    private final ViewGroup view;

    public eu(ViewGroup view) {
        this.view = view;
    }

    public void m() throws RemoteException {
        view.removeAllViews();
    }
}
