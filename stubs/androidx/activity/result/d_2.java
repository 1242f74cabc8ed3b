// Stand-in for the ad SDK (not served): the full-screen content callback.
package androidx.activity.result;

/** Hears a shown full-screen ad: h() dismissed, j() failed to show. Both do nothing unless overridden. */
public class d_2 {
    public void h() {
    }

    public void j() {
    }
}
