/*
 * Binds the navigation drawer header: once BaseBinding holds the component and root, twenty-one
 * views are looked up by id under that root. They cover the avatar, the signed-out and signed-in
 * layouts, the user's name, email and verification text, and the upgrade, membership and logout
 * buttons. They also cover the menu and link entries. The fields are final, so each lookup happens
 * once, and callers reuse these references.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout nav_header_main, the drawer's header.
 */
public class NavHeaderMainBinding extends BaseBinding {
    public final ImageView userAvatar;
    /**
     * Both the sign-in layout and the account layout are held at once, so callers can switch
     * between the signed-out and signed-in states without new lookups.
     */
    public final LinearLayout signInLayout;
    public final LinearLayout accountLayout;
    public final TextView userName;
    public final TextView userEmail;
    public final TextView verifiedStatus;
    public final Button upgradeButton;
    public final Button membershipButton;
    public final Button logoutButton;
    public final TextView navRecommended;
    public final TextView menuCasters;
    public final TextView menuPlans;
    public final TextView navWebsite;
    public final TextView navSupport;
    public final TextView navGenresLink;
    public final TextView navCustomLink;
    public final TextView navMenuLink;
    public final TextView navDefaultLink;
    public final TextView navSignOut;
    public final TextView menuSignOut;
    public final TextView menuExit;

    /**
     * Lookups run in declaration order, and each searches the whole header tree. Any id absent
     * from the inflated layout leaves its field null instead of throwing.
     */
    public NavHeaderMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        userAvatar = root.findViewById(R.id.user_avatar);
        signInLayout = root.findViewById(R.id.sign_in_layout);
        accountLayout = root.findViewById(R.id.account_layout);
        userName = root.findViewById(R.id.user_name);
        userEmail = root.findViewById(R.id.user_email);
        verifiedStatus = root.findViewById(R.id.verified_status);
        upgradeButton = root.findViewById(R.id.upgrade_button);
        membershipButton = root.findViewById(R.id.membership_button);
        logoutButton = root.findViewById(R.id.logout_button);
        navRecommended = root.findViewById(R.id.nav_recommended);
        menuCasters = root.findViewById(R.id.menu_casters);
        menuPlans = root.findViewById(R.id.menu_plans);
        navWebsite = root.findViewById(R.id.nav_website);
        navSupport = root.findViewById(R.id.nav_support);
        navGenresLink = root.findViewById(R.id.nav_genres_link);
        navCustomLink = root.findViewById(R.id.nav_custom_link);
        navMenuLink = root.findViewById(R.id.nav_menu_link);
        navDefaultLink = root.findViewById(R.id.nav_default_link);
        // navSignOut, menuSignOut and logoutButton are three separate ids, each bound to its own
        // field.
        navSignOut = root.findViewById(R.id.nav_sign_out);
        menuSignOut = root.findViewById(R.id.menu_sign_out);
        menuExit = root.findViewById(R.id.menu_exit);
    }
}
