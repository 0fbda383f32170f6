/*
 * Holds one fixed integer resource identifier as a public constant.
 */
package app.resources;

public final class ResourceConstants {

    public static final int resourceId = 2131820641;

}
