/*
 * Republishes three generated view IDs from R.id as int constants with camel-case field names.
 */
package app.ids;

import britenex.pythonforbeginners.R;

public final class ViewIds {

    public static final int fbadsLightboxBackground = R.id.fbads_lightbox_background;

    public static final int download = R.id.download;

    public static final int linearLayout = R.id.linear_layout;

}
