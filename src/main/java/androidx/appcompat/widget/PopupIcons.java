package androidx.appcompat.widget;

/**
 * PopupMenu.setForceShowIcon for the appcompat this app is built with, which keeps the call on the
 * menu's popup helper.
 */
public final class PopupIcons {

    private PopupIcons() {
    }

    public static void setForceShowIcon(PopupMenu menu, boolean force) {
        menu.mPopup.setForceShowIcon(force);
    }
}
