/*
 * Each test builds a real activity with Robolectric, clicks its views and then checks both the
 * screen and the Store the test server answers from. Users, tokens, reset codes, profiles and
 * devices live in that Store, so a test can seed data before a screen opens and read back what the
 * screen changed. A test is signed in either through the sign-in screen or directly through
 * signIn, which puts a Store token into AppSettings. Results that arrive later are awaited with
 * Wait.until, and started reads the next activity intent only once one exists.
 */
package com.pritavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.devices.UserDevicesManagement;
import com.pritavan.ui.login.LoginActivity;
import com.pritavan.ui.login.PasswordForget;
import com.pritavan.ui.profile.EditProfileActivity;
import com.pritavan.ui.register.RegisterActivity;
import com.pritavan.ui.register.RegistrationSucess;
import com.pritavan.ui.splash.SplashActivity;
import com.pritavan.ui.users.PhoneAuthActivity;
import com.pritavan.ui.users.UserProfiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import account.LoginResponse;
import app.main.ui.MainFragment;
import server.Store;
import settings.AppSettings;
import utils.Constants;

/**
 * The account screens against the backend replacement: sign-up, sign-in and sign-out, the
 * forgotten password, the profile, the drawer's account header, social sign-in, profiles and
 * devices.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * Read through the static TestApp.server, so every test sees the one Store the server uses.
     */
    private final Store store = TestApp.server.store;

    /**
     * Looks up the AppSettings the application's binding graph provides on each call, so the test
     * reads and writes the same settings the screens use.
     */
    private AppSettings settings() {
        return (AppSettings) ((PritavanApp) RuntimeEnvironment.getApplication()).graph.bindings.get(AppSettings.class).get();
    }

    /** Signs the user in as the sign-in screen would leave it: its token stored. */
    private void signIn(JsonObject user) {
        // The Store issues a token for the user, and saving it in AppSettings makes screens opened
        // afterwards start signed in.
        LoginResponse auth = new LoginResponse();
        auth.token = store.signIn(user);
        settings().saveAuth(auth);
    }

    /**
     * Fills a field through the EditText the layout wraps, as typing would leave it.
     */
    private static void type(TextInputLayout field, String text) {
        field.getEditText().setText(text);
    }

    private static Intent started(Activity activity) {
        // Waits until the activity has started something, then takes that intent off the queue, so
        // the next call sees the start after it; the test fails if Wait.until gives up.
        assertTrue(Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The class name of the target activity, compared with Class.getName() of the expected screen.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Measures and lays out at a fixed 800 by 1600, because findViewHolderForAdapterPosition finds
     * no holder for rows the RecyclerView has never laid out.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 1600);
    }

    /**
     * The drawer header used by the tests is reached through the fragment in fragment_container.
     */
    private static MainFragment mainFragment(BaseActivity base) {
        return (MainFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void registerShowsSuccessThenTheMainScreen() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register.binding.tilName, "Ann");
        type(register.binding.tilEmail, "ann@example.com");
        type(register.binding.tilPassword, "secret123");
        register.binding.signupButton.performClick();
        // A valid sign-up leads to the success screen and leaves a token in the settings that the
        // Store maps back to the new user.
        Intent next = started(register);
        assertEquals(RegistrationSucess.class.getName(), screen(next));
        JsonObject ann = store.userByEmail("ann@example.com");
        assertEquals("Ann", ann.get("name").getAsString());
        assertEquals(ann, store.userByToken(settings().getAuth().getToken()));

        // The success screen is built from the intent the sign-up started, so it sees the extras
        // that the sign-up passed.
        RegistrationSucess success = Robolectric.buildActivity(RegistrationSucess.class, next).setup().get();
        success.binding.continueButton.performClick();
        assertEquals(BaseActivity.class.getName(), screen(started(success)));
        assertTrue(success.isFinishing());
    }

    @Test
    public void registerRefusesWrongFieldsOnTheScreenAndATakenEmail() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Counted first, to prove that the refused sign-up added no user.
        int users = store.list("users").size();
        // A blank name, a malformed email and an empty password each get a field error, and the
        // button stays visible because no request was sent.
        type(register.binding.tilName, "  ");
        type(register.binding.tilEmail, "not-an-email");
        type(register.binding.tilPassword, "");
        register.binding.signupButton.performClick();
        assertNotNull(register.binding.tilName.getError());
        assertNotNull(register.binding.tilEmail.getError());
        assertNotNull(register.binding.tilPassword.getError());
        assertEquals(View.VISIBLE, register.binding.signupButton.getVisibility());

        type(register.binding.tilName, "Ann");
        // This email already belongs to a user in the Store, so the server refuses it; the button
        // shows again only once the answer is back, which is why the check waits.
        type(register.binding.tilEmail, "viewer@example.com");
        type(register.binding.tilPassword, "secret123");
        register.binding.signupButton.performClick();
        assertTrue(Wait.until(() -> register.binding.signupButton.getVisibility() == View.VISIBLE));
        assertEquals(register.getString(R.string.register_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(users, store.list("users").size());
        // Neither attempt started another screen.
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void signInThenSignOutFromTheDrawer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.binding.tilEmail, "viewer@example.com");
        type(login.binding.tilPassword, "secret123");
        login.binding.signInButton.performClick();
        Intent next = started(login);
        assertEquals(BaseActivity.class.getName(), screen(next));
        // The token the screen saved must belong to the seeded viewer in the Store, and the saved
        // user must carry the viewer's email.
        String token = settings().getAuth().getToken();
        assertEquals("Demo Viewer", store.userByToken(token).get("name").getAsString());
        assertEquals("viewer@example.com", settings().getUser().getEmail());

        // The main screen is built from the sign-in intent; signing out from the drawer header
        // must open the splash screen, finish the main screen and clear the token.
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        MainFragment main = mainFragment(base);
        main.header.navSignOut.performClick();
        assertEquals(SplashActivity.class.getName(), screen(started(base)));
        assertTrue(base.isFinishing());
        assertNull(settings().getAuth().getToken());
    }

    @Test
    public void signInRefusesAWrongPasswordWithTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A bare name in the email field is refused on the screen before any request, so the error
        // can be checked at once.
        type(login.binding.tilEmail, "viewer");
        type(login.binding.tilPassword, "secret123");
        login.binding.signInButton.performClick();
        assertNotNull(login.binding.tilEmail.getError());

        type(login.binding.tilEmail, "viewer@example.com");
        type(login.binding.tilPassword, "wrong-password");
        login.binding.signInButton.performClick();
        // This error comes from the server's answer, so it appears only later; the form stays
        // shown, and no screen or token results.
        assertTrue(Wait.until(() -> login.binding.tilPassword.getError() != null));
        assertEquals("These credentials do not match our records.", login.binding.tilPassword.getError().toString());
        assertEquals(View.VISIBLE, login.binding.loginForm.getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(settings().getAuth().getToken());
    }

    @Test
    public void signInAsksForTheAccessCodeFirstWhenTheSettingsWantOne() {
        // The Store requires code 4321, and Wait.splashWith runs with enable_access_code set to 1
        // before the screen opens, so the screen starts on the access code form.
        store.data.getAsJsonObject("settings").addProperty("access_code", "4321");
        Wait.splashWith("enable_access_code", 1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.binding.accessCodeLayout.getVisibility());
        assertEquals(View.GONE, login.binding.loginLayout.getVisibility());
        // A wrong code only shows the access_code toast, and the sign-in form stays hidden.
        type(login.binding.tilAccessCode, "1111");
        login.binding.accessCodeButton.performClick();
        assertTrue(Wait.until(() -> login.getString(R.string.access_code).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, login.binding.loginLayout.getVisibility());

        // The right code reveals the sign-in form and is kept in the preferences under
        // PREF_ACCESS_CODE.
        type(login.binding.tilAccessCode, "4321");
        login.binding.accessCodeButton.performClick();
        assertTrue(Wait.until(() -> login.binding.loginLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, login.binding.accessCodeLayout.getVisibility());
        assertEquals("4321", settings().preferences.getString(Constants.PREF_ACCESS_CODE, null));
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.forgotPassword.performClick();
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class, started(login)).setup().get();
        type(forget.binding.emailInput, "viewer@example.com");
        forget.binding.getCodeButton.performClick();
        assertTrue(Wait.until(() -> forget.binding.codeLayout.getVisibility() == View.VISIBLE));
        // The code the server issued is read from the Store's resetCodes for that email and typed
        // as a user would type it.
        String code = store.resetCodes.get("viewer@example.com");

        type(forget.binding.codeInput, code);
        type(forget.binding.passwordInput, "newsecret1");
        type(forget.binding.confirmPasswordInput, "newsecret1");
        forget.binding.resetButton.performClick();
        // The new password reaches the Store, and afterwards a dialog containing bt_getcode is
        // shown.
        assertTrue(Wait.until(() -> "newsecret1".equals(store.userByEmail("viewer@example.com").get("password").getAsString())));
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode) != null));
    }

    @Test
    public void editProfileLoadsTheUserAndUploadsThePickedAvatar() {
        signIn(store.userByEmail("viewer@example.com"));
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The name is filled in only when the user's data arrives, so it is awaited; the email is
        // checked directly after that.
        assertTrue(Wait.until(() -> "Demo Viewer".equals(edit.binding.tilName.getEditText().getText().toString())));
        assertEquals("viewer@example.com", edit.binding.tilEmail.getEditText().getText().toString());

        edit.binding.pickImageButton.performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The content uri serves 1234 zero bytes through the shadow content resolver, and the
        // picker result hands that uri back to the screen.
        shadowOf(edit.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[1234]));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(Wait.until(() -> edit.getString(R.string.picture_uploaded).equals(ShadowToast.getTextOfLatestToast())));
        // The server names the picture after the size of the upload, which holds the 1234 bytes picked
        String avatar = store.userByEmail("viewer@example.com").get("avatar").getAsString();
        // The regex keeps only the digits after -1- in a name such as avatar-1-1500.png, which
        // gives 1500, and the check wants more than the 1234 picked bytes. A name that does not
        // match stays whole, so parseInt throws and the test fails.
        assertTrue(avatar, Integer.parseInt(avatar.replaceAll("\\D*-1-(\\d+)\\.png", "$1")) > 1234);
    }

    @Test
    public void drawerHeaderShowsTheUserAndTheVerificationNotice() {
        // A newly registered user, and the splash is run with email_verify set to 1, so the header
        // shows non_verified and a notice dialog appears.
        JsonObject ann = store.register("Ann", "ann@example.com", "secret123");
        signIn(ann);
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class, started(Wait.splashWith("email_verify", 1))).setup().get();
        MainFragment main = mainFragment(base);
        assertTrue(Wait.until(() -> "Ann".equals(main.header.userName.getText().toString())));
        assertEquals("ann@example.com", main.header.userEmail.getText().toString());
        assertEquals(base.getString(R.string.non_verified), main.header.verifiedStatus.getText().toString());
        assertEquals(View.GONE, main.header.signInLayout.getVisibility());

        Dialog notice = ShadowDialog.getLatestDialog();
        // Resending the mail records verification_mails on the user, which is checked on ann
        // itself before the toast that names her email.
        notice.findViewById(R.id.resendTokenButton).performClick();
        assertTrue(Wait.until(() -> ann.has("verification_mails")));
        assertTrue(Wait.until(() -> (base.getString(R.string.rest_confirmation_mail) + "ann@example.com").equals(ShadowToast.getTextOfLatestToast())));
        // Restart in the notice goes back to the splash screen.
        notice.findViewById(R.id.btnRestart).performClick();
        assertEquals(SplashActivity.class.getName(), screen(started(base)));
    }

    @Test
    public void googleAndFacebookSignInReachTheServer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The sign-in request intent is fed back as its own result; the checks below expect the
        // server to have tied the viewer's email to the Google id.
        login.binding.googleButton.performClick();
        Intent ask = shadowOf(login).getNextStartedActivity();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", ask.getAction());
        shadowOf(login).receiveResult(ask, Activity.RESULT_OK, ask);
        assertEquals(BaseActivity.class.getName(), screen(started(login)));
        JsonObject google = store.userByToken(settings().getAuth().getToken());
        assertEquals("viewer@example.com", google.get("email").getAsString());
        assertEquals("100000000000000000001", google.get("social_id").getAsString());

        // The settings are cleared so that the Facebook sign-in starts signed out; no result is
        // fed to it, and the main screen is expected straight away.
        settings().clear();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.binding.facebookButton.performClick();
        assertEquals(BaseActivity.class.getName(), screen(started(again)));
        JsonObject facebook = store.userByToken(settings().getAuth().getToken());
        assertEquals("100000000000001", facebook.get("social_id").getAsString());
    }

    @Test
    public void profilesAreListedAddedRemovedAndChosen() {
        signIn(store.userByEmail("viewer@example.com"));
        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class).setup().get();
        RecyclerView list = profiles.binding.recyclerView;
        // The signed-in viewer starts with two profiles in the Store.
        assertTrue(Wait.until(() -> profiles.adapter.getItemCount() == 2));

        type(profiles.binding.tilProfileName, "Guest");
        profiles.binding.addProfileButton.performClick();
        assertTrue(Wait.until(() -> profiles.adapter.getItemCount() == 3));
        assertEquals("Guest", profiles.adapter.items.get(2).getName());

        // Edit mode makes the delete button act; the list is laid out first so that the holder at
        // position 1 exists. Starting from [A, B, Guest], deleting position 1 leaves [A, Guest],
        // both on screen and in the Store.
        profiles.binding.editButton.performClick();
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_button).performClick();
        assertTrue(Wait.until(() -> profiles.adapter.getItemCount() == 2));
        assertEquals(2, store.userByEmail("viewer@example.com").getAsJsonArray("profiles").size());

        // A second press of edit turns edit mode off, so tapping the row chooses the profile
        // instead of deleting it. Position 1 now holds Guest, which becomes the saved profile, and
        // the main screen opens.
        profiles.binding.editButton.performClick();
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(BaseActivity.class.getName(), screen(started(profiles)));
        assertEquals("Guest", settings().getProfile().getName());
    }

    @Test
    public void devicesAreListedSwitchedAndRemoved() {
        JsonObject viewer = store.userByEmail("viewer@example.com");
        signIn(viewer);
        // The devices screen is opened with the intent the drawer item starts, through
        // MainScreenTest's helpers.
        Intent opened = MainScreenTest.fromDrawer(MainScreenTest.main(), R.id.nav_devices);
        UserDevicesManagement devices = Robolectric.buildActivity(UserDevicesManagement.class, opened).setup().get();
        ViewGroup rows = devices.binding.devicesList;
        assertTrue(Wait.until(() -> rows.getChildCount() == 1));
        assertEquals("Living room", ((TextView) rows.getChildAt(0).findViewById(R.id.entry_label)).getText().toString());

        // Tapping the row makes it the device in use; the screen message says so, and the Store
        // sets current to 1 on that device.
        rows.getChildAt(0).performClick();
        assertTrue(Wait.until(() -> devices.binding.messageText.getText().toString().contains("is now the device in use")));
        assertEquals(1, viewer.getAsJsonArray("devices").get(0).getAsJsonObject().get("current").getAsInt());

        // Removing the only device empties the list and the Store and shows the empty view, while
        // the screen stays open.
        rows.getChildAt(0).findViewById(R.id.remove_button).performClick();
        assertTrue(Wait.until(() -> rows.getChildCount() == 0));
        assertEquals("The device was removed.", devices.binding.messageText.getText().toString());
        assertEquals(0, viewer.getAsJsonArray("devices").size());
        assertEquals(View.VISIBLE, devices.binding.emptyView.getVisibility());
        assertFalse(devices.isFinishing());
    }

    @Test
    public void aPhoneNumberIsVerifiedFromTheDrawer() {
        // The country code and the number are joined, so +33 and 612345678 give +33612345678,
        // which is saved under phone_number before the screen finishes with a toast.
        Intent opened = MainScreenTest.fromDrawer(MainScreenTest.main(), R.id.nav_phone);
        PhoneAuthActivity phone = Robolectric.buildActivity(PhoneAuthActivity.class, opened).setup().get();
        phone.binding.countryCodeInput.setText("+33");
        phone.binding.phoneNumberInput.setText("612345678");
        phone.binding.verifyButton.performClick();
        assertTrue(Wait.until(phone::isFinishing));
        assertEquals("+33612345678", settings().preferences.getString("phone_number", null));
        assertEquals("Phone number verified", ShadowToast.getTextOfLatestToast());
    }
}
