package app.ids;

import britenex.pythonforbeginners.R;

/**
 * Each value is read from the generated R class, so it follows resource regeneration.
 */
public final class ViewIds {

    public static final int viewIdOne = R.id.fbads_lightbox_background;

    public static final int viewIdTwo = R.id.download;

    public static final int viewIdThree = R.id.linear_layout;

}
