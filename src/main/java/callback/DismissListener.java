package callback;

/**
 * Called once an interstitial is gone, or at once when there is none to show.
 */
public interface DismissListener {
    void onDismiss();
}
