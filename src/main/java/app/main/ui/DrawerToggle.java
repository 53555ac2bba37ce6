package app.main.ui;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

/**
 * Drawer toggle for the fragment's drawer and toolbar.
 */
public final class DrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {
    /**
     * Passes the activity, drawer layout and toolbar straight to the superclass constructor, with
     * no descriptions of its own (the toolbar keeps its default one).
     */
    public DrawerToggle(@NonNull FragmentActivity activity, @NonNull DrawerLayout drawerLayout, @NonNull Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, 0, 0);
    }
}
