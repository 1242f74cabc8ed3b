// Stand-in for the ad SDK (not served): a flag, with the two that pick background initialisation.
package m4;

/** A flag with a fixed value; a and b are off, so initialisation runs on the calling thread. */
public final class ns {
    public static final ns a = new ns(false);
    public static final ns b = new ns(false);
    private final Object value;

    ns(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
