// Stand-in for the ad SDK (not served): the settings client.
package m4;

import android.os.RemoteException;

import l3.s2_2;

/** Keeps the status listener and the adapter creator it is given. */
public final class vu1 {
    public s2_2 statusListener;
    public d10 adapterCreator;

    public void n2(s2_2 listener) throws RemoteException {
        statusListener = listener;
    }

    public void u2(d10 creator) throws RemoteException {
        adapterCreator = creator;
    }
}
