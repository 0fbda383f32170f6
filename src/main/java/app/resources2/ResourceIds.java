/*
 * Holds four fixed integer IDs, set once when the class loads.
 */
package app.resources2;

public final class ResourceIds {

    public static final int firstResourceId;

    public static final int secondResourceId;

    public static final int thirdResourceId;

    public static final int fourthResourceId;

    static {
        // Assigning here rather than inline keeps these from being compile-time constants, so
        // callers read them at run time.
        firstResourceId = 2131362283;
        secondResourceId = 2131362284;
        thirdResourceId = 2131362415;
        fourthResourceId = 2131362416;
    }
}
