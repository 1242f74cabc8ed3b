// Stand-in for the ad SDK (not served): the ad size.
package e3;

/** An ad's width and height in dp; d marks an adaptive size. */
public final class f_2 {
    public static final f_2 k = new f_2(468, 60);
    public final int width;
    public final int height;
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
