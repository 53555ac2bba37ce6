/*
 * Builds the downloads screen from a translucent dark, fullscreen window, a toolbar, and a tab
 * strip linked to a ViewPager2 of download lists. onCreateView sets up the state the rest of the
 * class uses: the activity-scoped DownloadViewModel, a fragment-scoped dialog view model, the
 * settings object and the DownloadManager singleton. It also requests storage write permission
 * when needed, then asks the manager to refresh. onStart reads dialogViewModel and listRepository,
 * so it relies on onCreateView having run first. Subscriptions made there share one
 * CompositeDisposable, which onStop clears and onDetach disposes.
 */
package app.download3;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.exoplayer2.f0_2;
import com.applovin.exoplayer2.listeners.g0_2;
import com.applovin.exoplayer2.listeners.i0_2;
import com.applovin.exoplayer2.a.k_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pritavan.R;
import com.pritavan.di.Injectable;
import com.stripe.android.googlepaylauncher.c_2;

import utils.MediaUtils;
import compat.PermissionCompat;
import contract.RequestPermissionContract;
import di.AppModule;
import engine.DownloadManager;
import settings.AppSettings;
import io.reactivex.disposables.CompositeDisposable;
import dialogs.AboutDialogFragment;
import dialogs.PermissionDeniedDialog;
import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Flowable;

public class DownloadFragment extends Fragment
    implements Injectable {
  /**
   * Holds the subscriptions made in onStart. clear() in onStop keeps the container usable for the
   * next start, while dispose() in onDetach ends it for good.
   */
  public final CompositeDisposable disposables =
      new CompositeDisposable();
  public AboutDialogFragment aboutDialog;
  public AboutDialogFragment.ViewModel dialogViewModel;
  public DownloadManager downloadManager;
  public AppSettings listRepository;
  public ImageView logoImage;
  public PermissionDeniedDialog permDeniedDialog;
  /**
   * Registered as a field initializer, so the launcher exists before the fragment is created,
   * which registerForActivityResult requires; the permission result goes to the callback built
   * with this fragment.
   */
  public final ActivityResultLauncher<String> permissionLauncher =
      registerForActivityResult(new RequestPermissionContract(),
          new c_2(this, 3)
      );
  public TabLayout tabLayout;
  public Toolbar toolbar;
  public DownloadViewModel viewModel;
  public ViewPager2 viewPager;

  @SuppressLint("CheckResult")
  @Override
  public final View onCreateView(final LayoutInflater inflater,
                           final ViewGroup container,
                           final Bundle savedInstanceState) {
    requireActivity().setTheme(R.style.AppTheme_Translucent_Dark);
    View mainView = inflater.inflate(R.layout.
        activity_main_download, container, false);
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    final Window window = requireActivity().getWindow();
    window.setFlags(WindowManager.LayoutParams.
            FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    );
    MediaUtils.hideStatusBar(requireActivity()
    );
    StrictMode.VmPolicy.Builder builder =
        new StrictMode.VmPolicy.Builder();
    StrictMode.setVmPolicy(builder.build());
    builder.detectFileUriExposure();
    final var viewModelProvider =
        new ViewModelProvider(this);

    // Initialize view model
    viewModel =
        new ViewModelProvider(requireActivity()).get(DownloadViewModel.class);
    dialogViewModel =
        viewModelProvider.get(AboutDialogFragment.ViewModel.
            class
        );

    // Setup permission handling
    FragmentManager fragmentManager =
        getChildFragmentManager();
    // Finds dialogs already attached to the child fragment manager by tag, for example after the
    // fragment is recreated; each is null when no such dialog is showing.
    aboutDialog = (AboutDialogFragment)
        fragmentManager.findFragmentByTag("about_dialog");
    permDeniedDialog = (PermissionDeniedDialog)
        fragmentManager.
            findFragmentByTag(
                "perm_denied_dialog");

    // Check write permission
    boolean isPermissionGranted = PermissionCompat.
        checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED;

    // The request is skipped while a permission-denied dialog exists, so a new system prompt is
    // not stacked on top of it.
    if (!isPermissionGranted &&
        permDeniedDialog == null) {
      permissionLauncher.launch(
          Manifest.permission.WRITE_EXTERNAL_STORAGE
      );
    }

    // Initialize dependencies
    listRepository = AppModule.provideSettings(requireActivity()
    );
    downloadManager =
        DownloadManager.getInstance(requireActivity());

    // Setup UI components
    toolbar = mainView.findViewById(
        com.appodeal.ads.R.id.toolbar);
    tabLayout = mainView.findViewById(
        R.id.download_list_tabs);
    viewPager = mainView.findViewById(
        R.id.download_list_viewpager);
    logoImage = mainView.findViewById(
        R.id.logo_image_top);

    // Configure toolbar
    toolbar.setTitle(null);
    Resources resources = requireActivity().
        getResources();
    boolean isTwoPane = resources.getBoolean(
        R.bool.isTwoPane);
    // In single-pane configurations the toolbar elevation is set to 0; two-pane layouts keep the
    // elevation from the layout.
    if (!isTwoPane) {
      toolbar.setElevation(0f);
    }
    AppCompatActivity activity =
        (AppCompatActivity) requireActivity();
    activity.setSupportActionBar(toolbar);
    // This is the toolbar installed just above, so it is not null here.
    ActionBar actionBar =
        // noinspection ConstantConditions
        ((AppCompatActivity) requireActivity()
        ).getSupportActionBar();
    actionBar.setDisplayShowTitleEnabled(false);

    // Reset view model state
    viewModel.currentFilter = null;
    viewModel.loadingState.onNext(true);
    DownloadPagerAdapter pagerAdapter =
        new DownloadPagerAdapter(
            requireActivity()
        );
    viewPager.setAdapter(pagerAdapter);
    // Keeps up to two pages on each side of the current one created, so moving to a nearby tab
    // does not rebuild its page.
    viewPager.setOffscreenPageLimit(
        2);
    TabLayoutMediator mediator =
        new TabLayoutMediator(tabLayout,
            viewPager,
            new f0_2(24
            )
        );
    // attach must come after setAdapter, because TabLayoutMediator throws if the ViewPager2 has no
    // adapter when attached.
    mediator.attach();
    MediaUtils.loadLogo(requireActivity(), logoImage);
    // Runs last, once the view model, pager and tabs are in place.
    downloadManager.refresh();
    return mainView;
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    // After dispose, anything added to the container is disposed at once.
    disposables.dispose();
  }

  @Override
  public final boolean onOptionsItemSelected(@NonNull final
                                       MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.pause_all_menu) {
      downloadManager.pauseAll();
    } else if (id == R.id.resume_all_menu) {
      downloadManager.resumeAll(false);
    }
    // Returns true for every item, including ids it does not handle, so the event counts as
    // consumed.
    return true;
  }

  @SuppressLint("CheckResult")
  @Override
  public final void onStart() {
    super.onStart();
    // Added to disposables so onStop cancels it; onStart resubscribes on each start.
    disposables.add(dialogViewModel.events.
        subscribe(new i0_2(this,
            8)));
    // This makes the host prepare the menu again, which reaches onPrepareOptionsMenu below.
    requireActivity().invalidateOptionsMenu();
    // With BackpressureStrategy.LATEST, only the newest undelivered item is kept when the
    // subscriber falls behind. Errors go to Functions.ON_ERROR_MISSING, which in RxJava hands them
    // to the global error handler, and completion is ignored.
    disposables.add(Flowable.create(
            new g0_2(
                listRepository,
                7
            ),
            BackpressureStrategy.LATEST
        ).subscribe(
            new k_2(this,
                14),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
    );
  }

  @Override
  public final void onStop() {
    super.onStop();
    // clear() disposes the current subscriptions but keeps the container open for new ones.
    disposables.clear();
  }

  @Override
  public final void onPrepareOptionsMenu(final Menu menu) {
    // Removes every item in the menu each time this fragment's prepare callback runs.
    menu.clear();
  }
}
