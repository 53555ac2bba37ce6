/*
 * Signs the user in by one of several paths and then opens the next screen. onCreate wires the
 * form. When the backend settings require an access code and none is stored, only the code entry
 * shows. The form checks the e-mail and password. Facebook and Google sign-ins send their backend
 * answers through the static LoginResultObserver.result, which onCreate replaces with a fresh
 * LiveData. E-mail sign-in observes the LiveData the repository returns. A failure on either path
 * shows its message on the password field. onLoginSuccess loads the account on an IO thread, then
 * opens the profiles screen or the main screen. onDestroy marks the social sign-in closed and
 * disposes pending work.
 */
package com.pritavan.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.pritavan.R;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.register.RegisterActivity;
import com.pritavan.ui.users.UserProfiles;

import account.LoginResponse;
import account.SettingsOption;
import app.download.CallbackDispatcher;
import app.ui.listeners.LiveDataObserver;
import data.RegisterCallback;
import data.authRepository;
import databinding.ActivityLoginBinding;
import injection.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.TokenManager;
import resource.Resource;
import settings.AppSettings;
import social.SocialSignIn;
import utils.Constants;
import utils.MediaUtils;
import watchlist.WatchlistItem;

/**
 * Sign-in screen: the access code when the app asks for one, then e-mail and password, Facebook
 * or Google, the way to sign-up and to the forgotten password, or on without an account.
 */
public class LoginActivity extends AppCompatActivity {

    public ActivityLoginBinding binding;
    public AppSettings settings;
    public authRepository authRepository;
    public TokenManager tokenManager;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public GoogleSignInClient googleSignInClient;
    public FirebaseAuth firebaseAuth;
    public CallbackManager callbackManager;
    public SocialSignIn socialSignIn;
    public AwesomeValidation validation;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before settings is read below; settings,
        // authRepository and the other injected fields are null until it runs.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        MediaUtils.applyStatusBar(this, true, 0);
        MediaUtils.applyNavigationBar(this);
        preferences = settings.preferences;

        Glide.with(getApplicationContext()).asBitmap().load(settings.getSettings().getImageUrl()).centerCrop().into(binding.settingsImage);

        // The access code is asked once, when the backend settings want one.
        if (settings.getSettings().getEnableAccessCode() == 1 && TextUtils.isEmpty(preferences.getString(Constants.PREF_ACCESS_CODE, null))) {
            // Example: enableAccessCode 1 with no stored code shows only the code layout. Once a
            // code is stored, or the flag is anything but 1, these lines are skipped and both
            // layouts keep their XML visibility.
            binding.accessCodeLayout.setVisibility(View.VISIBLE);
            binding.loginLayout.setVisibility(View.GONE);
        }
        binding.accessCodeButton.setOnClickListener(v -> checkAccessCode());

        // The TEXT_INPUT_LAYOUT style shows each error on its TextInputLayout, which is why the
        // rules are keyed by the til_ ids.
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // "(?s).+" accepts any non-empty password, newlines included, so only an empty field
        // fails. The e-mail must match Android's EMAIL_ADDRESS pattern.
        validation.addValidation(this, R.id.til_password, "(?s).+", R.string.err_password);

        binding.signInButton.setOnClickListener(v -> signIn());
        binding.forgotPassword.setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
        binding.signUpButton.setOnClickListener(v -> {
            startActivity(new Intent(this, RegisterActivity.class));
            // finish removes this screen from the back stack, so backing out of registration does
            // not return here.
            finish();
        });
        binding.skipButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(this, 8));

        // Social sign-in: the account the sign-in gives is signed in on the backend (its answer
        // comes back through LoginResultObserver).
        LoginResultObserver.result = new MutableLiveData<>();
        // The static LiveData is replaced before it is observed, so answers delivered to an
        // earlier screen's instance are not replayed here. A LoginResultObserver writes only to
        // the instance that was current when it was built. The second observer puts any
        // non-success message on the password field.
        LoginResultObserver.result.observe(this, new com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 18));
        LoginResultObserver.result.observe(this, this::showRefusal);
        // One callback object is both the failure listener and, wrapped in CallbackDispatcher, the
        // success path of SocialSignIn.
        SocialLoginCallback socialLoginCallback = new SocialLoginCallback(this);
        firebaseAuth = FirebaseAuth.getInstance();
        socialSignIn = new SocialSignIn(firebaseAuth, new CallbackDispatcher(socialLoginCallback, 0), socialLoginCallback);

        callbackManager = CallbackManager.Factory.create();
        binding.facebookButton.setPermissions("email", "public_profile");
        binding.facebookButton.registerCallback(callbackManager, socialSignIn);

        // Asks Google for an ID token issued to the web client id, along with the account's e-mail
        // address.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, options);
        binding.googleButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(this, 8));
    }

    /** Signs in with the e-mail and password of the form. */
    public void signIn() {
        // validate marks every failing field and returns false if any fails, so nothing is sent
        // until both fields pass.
        if (!validation.validate()) {
            return;
        }
        // The e-mail is trimmed and the password is not, so spaces inside a password are kept.
        String email = binding.tilEmail.getEditText().getText().toString().trim();
        String password = binding.tilPassword.getEditText().getText().toString();
        // Each press creates a new LiveData observed with this activity as owner. Two presses
        // leave two requests in flight, each with its own observers.
        MutableLiveData<Resource<LoginResponse>> result = authRepository.login(email, password);
        result.observe(this, new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(this, 19));
        result.observe(this, this::showRefusal);
    }

    /** A refused sign-in shows the server's reason on the password field. */
    private void showRefusal(Resource<LoginResponse> resource) {
        // Any status other than SUCCESS writes resource.message as the field's error, and that
        // message may be null.
        if (resource.status != Resource.Status.SUCCESS) {
            binding.tilPassword.setError(resource.message);
        }
    }

    public void checkAccessCode() {
        // The typed code is trimmed. The server's answer reaches a fresh LiveData through
        // RegisterCallback, and LiveDataObserver handles it together with that code.
        String code = binding.tilAccessCode.getEditText().getText().toString().trim();
        MutableLiveData<WatchlistItem> result = new MutableLiveData<>();
        authRepository.service.checkAccessCode(code).enqueue(new RegisterCallback<>(result));
        result.observe(this, new LiveDataObserver(2, this, code));
    }

    /**
     * The token is saved: the account is read and kept, then the app goes on to the profiles (when
     * the account has them and the app uses them) or to the main screen.
     */
    public void onLoginSuccess() {
        // The account is fetched on an IO thread and delivered on the main thread, because enter
        // saves settings and starts an activity. The subscription is kept in disposables so
        // onDestroy can cancel it.
        disposables.add(authRepository.getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::enter, error -> enter(null)));
    }

    private void enter(SettingsOption account) {
        if (account != null) {
            settings.saveUser(account);
        }
        // Example: an account with two profiles and multiProfiles 1 opens UserProfiles. An empty
        // or null profile list, a null account or multiProfiles 0 opens BaseActivity.
        boolean profiles = account != null && account.getProfiles() != null && !account.getProfiles().isEmpty()
                && settings.getSettings().getMultiProfiles() == 1;
        startActivity(new Intent(this, profiles ? UserProfiles.class : BaseActivity.class));
        finish();
    }

    public void hideKeyboard() {
        // Nothing happens when no view has focus, since the window token comes from the focused
        // view.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // socialSignIn sees the result first; the result goes on to the Facebook handling only
        // when socialSignIn returns false.
        if (!socialSignIn.onActivityResult(requestCode, data)) {
            LoginButton.c(new CallbackManager.ActivityResultParameters(requestCode, resultCode, data));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks socialSignIn closed and disposes the pending account load, whose result would
        // otherwise start an activity from a destroyed screen.
        socialSignIn.closed = true;
        disposables.dispose();
    }

    /**
     * What the social sign-in answers to: a signed-in account goes, through CallbackDispatcher,
     * to the backend's social sign-in; a failure is shown here.
     */
    public static final class SocialLoginCallback implements SocialSignIn.FailureListener {
        /**
         * Holds the activity strongly, for as long as socialSignIn keeps this callback.
         */
        public final LoginActivity owner;

        public SocialLoginCallback(LoginActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onFailure(String message) {
            // Example: the message "timeout" shows the sign_in_failed text followed by ":
            // timeout"; a null message shows that text alone.
            Toast.makeText(owner, owner.getString(R.string.sign_in_failed) + (message == null ? "" : ": " + message), Toast.LENGTH_SHORT).show();
        }
    }
}
