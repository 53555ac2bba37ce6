/*
 * Builds the home screen in two phases. onCreateView runs injection and wraps the inflated layout
 * in its bindings. onViewCreated then fetches the view models, prepares the sign-out caches and
 * the check keys, and calls makeAdapters, setUpViews, observeHome, checkAccount and loadAds in
 * that order. Most listener and observer classes are built with this fragment and an int that
 * picks one action, and they can reach back into its public fields, as ClearListClickListener does
 * with listRemovalDialogs. Home data flows from one featured LiveData to many observers, history
 * and favorites come from their own observable queries, and onDestroyView releases any loaded
 * native ad and the list helpers' subscriptions.
 */
package app.main.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.p_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.h.CallbackDispatcher;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.paypal.android.platform.authsdk.otplogin.ui.login.c_2;
import com.pritavan.R;
import com.pritavan.data.local.EasyPlexDatabase;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.upcoming.UpcomingTitlesActivity;
import com.pritavan.ui.viewmodels.CastersViewModel;
import com.pritavan.ui.viewmodels.CategoriesViewModel;
import com.pritavan.ui.viewmodels.HomeViewModel;
import com.pritavan.ui.viewmodels.MainViewModel;
import com.pritavan.ui.viewmodels.PlansViewModel;
import com.pritavan.ui.viewmodels.StreamingGenresViewModel;

import app.callback.MultiCallback;
import app.models.Settings;
import app.player.stream.CommentsPresenter;
import app.provider.StreamHostOwner;
import app.ui.AnimeSourcePresenter;
import app.ui.CasterListAdapter;
import app.ui.CommentClickHandler;
import app.ui.MediaAdapter;
import app.ui.MediaAdapter2;
import app.ui.MediaAdapter3;
import app.ui.MediaGridAdapter;
import app.ui.MediaListAdapter;
import app.ui.MediaListAdapter2;
import app.ui.MediaRowAdapter;
import app.ui.NetworkAdapter;
import app.ui.PinnedAdapter;
import app.ui.PopularCasterAdapter;
import app.ui.RewardPresenter;
import app.ui.SimpleMediaAdapter;
import app.ui.ThisWeekAdapter;
import app.ui.Top10Adapter;
import app.ui.listeners.AnimeAdapter;
import config.ConfigClient;
import data.AnimeRepository;
import data.authRepository;
import data.repository;
import databinding.ContentMainBinding;
import databinding.FragmentMainBinding;
import databinding.LayoutSubscribeBinding;
import databinding.NavHeaderMainBinding;
import discover.PagedGridFragment;
import db.LocalDao;
import db.PrimaryDao;
import injection.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lists.ListRemovalDialogs;
import lists.WatchingHistoryDialogs;
import managers.AdHelper;
import managers.TokenManager;
import settings.AppSettings;
import upcoming.UpcomingAdapter;
import utils.ItemController;

/**
 * The main screen: the home sections of the catalogue under a toolbar, a drawer with the account
 * and the app's links, and the dialogs its headers open. What the sections, clicks and requests do
 * is in the listeners and observers of this package; this screen builds the views, makes them and
 * registers them.
 */
public class MainFragment extends Fragment {

    // From the object graph
    public ViewModelProvider.Factory viewModelFactory;
    /** The backend's settings, the links of the menu among them. */
    public AppSettings settings;
    /** The signed-in account and its tokens. */
    public AppSettings authManager;
    /** The account's state on this device: its profile, and what sign-out resets. */
    public AppSettings playerState;
    /** What sign-out clears: the tokens, the settings, the user and the device's account data. */
    public TokenManager tokenManager;
    public AppSettings settingsManager;
    public AppSettings userManager;
    public AppSettings deviceManager;
    public AdHelper adHelper;
    public AnimeRepository animeRepository;
    public repository repository;
    public authRepository authRepository;
    public PrimaryDao favoriteDao;
    public LocalDao historyDao;
    /**
     * Both LocalCache instances share this database and delete from its tables on an io thread.
     */
    public EasyPlexDatabase database;

    public MainViewModel viewModel;
    public HomeViewModel homeViewModel;
    public CategoriesViewModel categoriesViewModel;
    public CategoriesViewModel recommendedViewModel;
    public StreamingGenresViewModel streamingGenresViewModel;
    public CastersViewModel castersViewModel;
    public PlansViewModel plansViewModel;

    public FragmentMainBinding binding;
    public NavHeaderMainBinding header;
    public ContentMainBinding statusBinding;
    public LayoutSubscribeBinding contentHolder;

    // The home sections
    public CommentClickHandler commentClickHandler;
    public CommentsPresenter commentsPresenter;
    public MediaAdapter mediaAdapter;
    public MediaAdapter popularSeriesAdapter;
    public MediaAdapter2 mediaAdapter2;
    public MediaAdapter3 trendingAdapter;
    public MediaAdapter3 popularAdapter;
    public MediaListAdapter mediaListAdapter;
    public MediaListAdapter2 mediaListAdapter2;
    public ThisWeekAdapter thisWeekAdapter;
    public Top10Adapter top10Adapter;
    public PinnedAdapter pinnedAdapter;
    public CasterListAdapter casterListAdapter;
    public PopularCasterAdapter popularCasterAdapter;
    public SimpleMediaAdapter recentsAdapter;
    public NetworkAdapter categoryAdapter;
    public UpcomingAdapter upcomingAdapter;
    public AnimeAdapter animeAdapter;
    public AnimeSourcePresenter animeSourcePresenter;
    public RewardPresenter rewardPresenter;
    public ListRemovalDialogs listRemovalDialogs;
    public WatchingHistoryDialogs watchingHistoryDialogs;
    /** The full lists ("see all"): grids, and rows of episodes or channels. */
    public MediaGridAdapter adapter;
    public MediaGridAdapter gridAdapter;
    public MediaRowAdapter topAdapter;
    public MediaRowAdapter bottomAdapter;
    public boolean commentsLoaded;

    // Sign-out and the ads
    public SharedPreferences.Editor editor;
    public LocalCache cache;
    public LocalCache downloads;
    /** The cache sign-out empties: the pictures in memory and the account's rows. */
    public LocalCache cacheManager;
    public FirebaseAuth firebaseAuth;
    public GoogleSignInClient googleSignInClient;
    /**
     * Set only on the AppLovin path of loadAds, and onDestroyView uses it to destroy nativeAd.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    /** The AdMob native ad shown when AdMob is the native network (MultiCallback 0). */
    public NativeAd admobNativeAd;

    // The licence and region checks: the keys and values they store
    public String authKey;
    public String authValue;
    public String planId;
    public String regionId;
    public String regionKey = "region";
    public String regionOn = "1";
    public String regionOff = "0";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills the injected fields first; onViewCreated reads viewModelFactory, settings and
        // database, so moving this call later would leave them null there.
        Injector.inject(this);
        View root = inflater.inflate(R.layout.fragment_main, container, false);
        // The bindings wrap views already inflated here: the drawer header is the navigation
        // view's first header view, and the status and subscribe bindings wrap the content_main
        // and subscribe_banner subtrees found inside root.
        binding = new FragmentMainBinding(null, root);
        header = new NavHeaderMainBinding(null, binding.navView.getHeaderView(0));
        statusBinding = new ContentMainBinding(null, root.findViewById(R.id.content_main));
        contentHolder = new LayoutSubscribeBinding(null, root.findViewById(R.id.subscribe_banner));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to this fragment, so each get returns the instance already kept
        // for it when one exists.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(MainViewModel.class);
        homeViewModel = provider.get(HomeViewModel.class);
        categoriesViewModel = provider.get(CategoriesViewModel.class);
        // The key "recommended" makes a second CategoriesViewModel, separate from
        // categoriesViewModel; without a key the provider would hand back that same instance.
        recommendedViewModel = provider.get("recommended", CategoriesViewModel.class);
        streamingGenresViewModel = provider.get(StreamingGenresViewModel.class);
        castersViewModel = provider.get(CastersViewModel.class);
        plansViewModel = provider.get(PlansViewModel.class);

        // editor is the very editor object settings holds, not a new one.
        editor = settings.editor;
        // The two caches cover different tables: cache covers history, favorites and resume, and
        // downloads covers only downloads. cacheManager points at the same object as cache, so
        // clearing through cacheManager leaves downloads alone.
        cache = new LocalCache(requireActivity(), database, "history", "favorites", "resume");
        downloads = new LocalCache(requireActivity(), database, "downloads");
        cacheManager = cache;
        firebaseAuth = FirebaseAuth.getInstance();
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        // These values are read once per view creation, so a settings change made later is not
        // seen until the view is created again.
        authKey = ConfigClient.preferenceKey();
        authValue = StreamHostOwner.provideCheckValue();
        // planId and regionId come straight from the settings object; checkAccount tests both for
        // digits before using them.
        planId = settings.getSettings().key;
        regionId = settings.getSettings().region;

        // The order matters: setUpViews attaches the adapters that makeAdapters creates, and
        // observeHome and checkAccount deliver data into those adapters and bindings, so running a
        // later step first would hit null fields.
        makeAdapters();
        setUpViews();
        observeHome();
        checkAccount();
        loadAds();
    }

    private void makeAdapters() {
        commentClickHandler = new CommentClickHandler();
        commentsPresenter = new CommentsPresenter();
        mediaAdapter = new MediaAdapter();
        popularSeriesAdapter = new MediaAdapter();
        mediaAdapter2 = new MediaAdapter2(settings, new ItemController());
        trendingAdapter = new MediaAdapter3();
        popularAdapter = new MediaAdapter3();
        mediaListAdapter = new MediaListAdapter();
        mediaListAdapter2 = new MediaListAdapter2();
        thisWeekAdapter = new ThisWeekAdapter();
        top10Adapter = new Top10Adapter();
        pinnedAdapter = new PinnedAdapter();
        casterListAdapter = new CasterListAdapter();
        popularCasterAdapter = new PopularCasterAdapter();
        recentsAdapter = new SimpleMediaAdapter();
        categoryAdapter = new NetworkAdapter();
        // The category adapter gets its context through a field, not a constructor, and it is set
        // here before setUpViews attaches it to a row.
        categoryAdapter.context = requireActivity();
        upcomingAdapter = new UpcomingAdapter();
        animeAdapter = new AnimeAdapter();
        // No section of the home payload lists single anime episodes, so this row starts empty.
        animeSourcePresenter = new AnimeSourcePresenter(requireActivity(), new java.util.ArrayList<>(), settings, animeRepository);
        rewardPresenter = new RewardPresenter();
        // Both list helpers also act as row adapters and keep their own disposables, which
        // onDestroyView clears.
        listRemovalDialogs = new ListRemovalDialogs(requireActivity(), settings, repository, favoriteDao);
        watchingHistoryDialogs = new WatchingHistoryDialogs(requireActivity(), repository);
        adapter = new MediaGridAdapter();
        gridAdapter = new MediaGridAdapter();
        topAdapter = new MediaRowAdapter();
        bottomAdapter = new MediaRowAdapter();
    }

    private void row(RecyclerView list, RecyclerView.Adapter<?> rowAdapter) {
        // Each call makes a new horizontal, non-reversed layout manager, because one LayoutManager
        // cannot be attached to two RecyclerViews.
        list.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(rowAdapter);
    }

    /** The rows, the section headers' full lists, the toolbar, the drawer and its header. */
    private void setUpViews() {
        // Every row here goes through row(), so all of them scroll sideways; the list helpers and
        // presenters are passed as adapters alongside the plain ones.
        row(binding.commentsLayout, commentClickHandler);
        row(binding.continueWatchingRecycler, commentsPresenter);
        row(binding.featuredLayout, mediaAdapter);
        row(binding.myListLayout, listRemovalDialogs);
        row(binding.thisWeekLayout, thisWeekAdapter);
        row(binding.latestLayout, mediaListAdapter);
        row(binding.recentLayout, mediaAdapter2);
        row(binding.emptyState, popularSeriesAdapter);
        row(binding.recommendedLayout, mediaListAdapter2);
        row(binding.recommendedList, animeSourcePresenter);
        row(binding.top10Layout, top10Adapter);
        row(binding.trendingLayout, trendingAdapter);
        row(binding.popularLayout, popularAdapter);
        row(binding.pinnedList, pinnedAdapter);
        row(binding.animeList, animeAdapter);
        row(binding.rewardLayout, rewardPresenter);
        row(binding.casterListLayout, casterListAdapter);
        row(binding.popularCastersLayout, popularCasterAdapter);
        row(binding.recentsList, recentsAdapter);
        row(binding.networksList, categoryAdapter);
        row(binding.upcomingList, upcomingAdapter);
        row(binding.watchedLayout, watchingHistoryDialogs);

        // "See all": each header opens the full list of its section
        binding.featuredTitle.setOnClickListener(new DrawerActionListener(this, 0));
        binding.myListClear.setOnClickListener(new MyListClickListener(this, 1));
        binding.thisWeekTitle.setOnClickListener(new NewThisWeekClickListener(this, 0));
        binding.latestTitle.setOnClickListener(new SeriesCategoriesClickListener(this, 1));
        binding.recentTitle.setOnClickListener(new SeriesCategoriesClickListener(this, 0));
        binding.emptyTitle.setOnClickListener(new NewThisWeekClickListener(this, 1));
        binding.recommendedTitle.setOnClickListener(new GenresClickListener(this, 1));
        binding.animeEpisodesTitle.setOnClickListener(new MyListClickListener(this, 0));
        binding.rewardTitle.setOnClickListener(new GenresClickListener(this, 0));
        binding.top10Title.setOnClickListener(new HomeActionClickListener(this, 1));
        binding.trendingTitle.setOnClickListener(new PopularCategoriesClickListener(this, 1));
        binding.popularTitle.setOnClickListener(new PopularCategoriesClickListener(this, 0));
        binding.animeTitle.setOnClickListener(new AnimesClickListener(this, 0));
        binding.popularCastersTitle.setOnClickListener(new MenuActionListener(this, 0));
        binding.recentsTitle.setOnClickListener(new c_2(this, 5));
        // Casting the host to BaseActivity throws ClassCastException if the fragment sits in any
        // other activity; the new fragment is shown under the tag PagedGridFragment.
        binding.networksTitle.setOnClickListener(v -> ((BaseActivity) requireActivity()).showFragment(
                PagedGridFragment.newInstance("networks", getString(R.string.main_networks)), "PagedGridFragment"));
        binding.upcomingTitle.setOnClickListener(v -> startActivity(new Intent(requireActivity(), UpcomingTitlesActivity.class)));
        // The subscribe button uses HomeActionClickListener kind 5; kind 1 of the same class
        // serves the top 10 header, and kinds 0, 2 and 3 serve the drawer header and the toolbar.
        contentHolder.subscribeButton.setOnClickListener(new HomeActionClickListener(this, 5));

        // The toolbar
        DrawerToggle toggle = new DrawerToggle(requireActivity(), binding.drawerLayout, binding.toolbar.toolbarRoot);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.toolbar.appLogo.setOnClickListener(new HomeActionClickListener(this, 2));
        binding.toolbar.searchButton.setOnClickListener(new AnimesClickListener(this, 1));
        binding.toolbar.settingsButton.setOnClickListener(new SeriesCategoriesClickListener(this, 2));
        binding.toolbar.userProfile.setOnClickListener(new NewThisWeekClickListener(this, 2));
        // Fires on every scroll change of the home content, so it runs throughout scrolling.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTintListener(this));
        binding.swipeRefresh.setOnRefreshListener(new com.appodeal.ads.services.adjust.CallbackDispatcher(this,
                11));

        // The drawer: its menu, then the header's account entries and links
        binding.navView.setNavigationItemSelectedListener(new CallbackDispatcher(this, 0));
        header.signInLayout.setOnClickListener(new DrawerActionListener(this, 1));
        header.accountLayout.setOnClickListener(new GenresClickListener(this, 2));
        header.upgradeButton.setOnClickListener(new HomeActionClickListener(this, 0));
        header.navRecommended.setOnClickListener(new DrawerActionListener(this, 0));
        header.menuCasters.setOnClickListener(new MenuActionListener(this, 0));
        header.menuPlans.setOnClickListener(new MenuActionListener(this, 4));
        header.navWebsite.setOnClickListener(new MenuActionListener(this, 2));
        header.navSupport.setOnClickListener(new DrawerActionListener(this, 2));
        header.navGenresLink.setOnClickListener(new GenresClickListener(this, 3));
        header.navCustomLink.setOnClickListener(new AnimesClickListener(this, 2));
        header.navMenuLink.setOnClickListener(new HomeActionClickListener(this, 3));
        header.navDefaultLink.setOnClickListener(new GenresClickListener(this, 4));
        // Sign-out is wired twice, to DrawerActionListener 3 and to MenuActionListener 3, so it
        // can start from either entry.
        header.navSignOut.setOnClickListener(new DrawerActionListener(this, 3));
        header.menuSignOut.setOnClickListener(new MenuActionListener(this, 3));
        header.menuExit.setOnClickListener(new MenuActionListener(this, 1));
    }

    /** Each section of the home payload fills its row; the lists of this device and account too. */
    private void observeHome() {
        // Every observer below is attached to the same featured LiveData and is handed every
        // payload it emits; the int chooses which section that observer fills.
        homeViewModel.featured.observe(getViewLifecycleOwner(), new ListObserver(this, 2));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new ContentListObserver(this, 0));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new ContentListObserver(this, 2));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new ExpiredSubscriptionObserver(this, 0));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new ExpiredSubscriptionObserver(this, 1));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new ActionObserver(this, 1));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new FragmentDataObserver(this, 1));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new ListObserver(this, 0));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new FragmentDataObserver(this, 2));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new PlansDialogObserver(this, 0));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new PlansDialogObserver(this, 1));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new SubscriptionEndObserver(this, 0));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new ContinueWatchingObserver(this, 0));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new ListObserver(this, 1));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new DialogObserver(this, 2));
        homeViewModel.featured.observe(getViewLifecycleOwner(), new DialogObserver(this, 1));
        // The watched titles of the payload fill the history row at once; removals read it again
        homeViewModel.featured.observe(getViewLifecycleOwner(),
                home -> watchingHistoryDialogs.setItems(home.getWatched()));
        // The most popular titles, hidden with their title when there are none
        homeViewModel.featured.observe(getViewLifecycleOwner(), home -> {
            popularAdapter.items = home.getPopular();
            popularAdapter.context = requireActivity();
            popularAdapter.notifyDataSetChanged();
            // For example, a payload whose popular list is empty gives a count of 0, so both the
            // header and the row become GONE; a payload with one item makes both VISIBLE again.
            int shown = popularAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE;
            binding.popularTitle.setVisibility(shown);
            binding.popularLayout.setVisibility(shown);
        });
        // The query is issued only after the observers above are registered, so the first payload
        // finds them all attached.
        homeViewModel.query(null, null);

        // Continue watching: this device's history, with the profile's name when profiles are on
        if (settings.getSettings().getMultiProfiles() == 1) {
            historyDao.getHistory().observe(getViewLifecycleOwner(), new ContinueWatchingObserver(this, 1));
        } else {
            historyDao.getHistory().observe(getViewLifecycleOwner(), new ContentListObserver(this, 1));
        }
        favoriteDao.getFavorites().observe(getViewLifecycleOwner(), listRemovalDialogs::setEntries);
        // reload starts the list's own fetch, while the favorites observer above feeds setEntries
        // whenever that query changes.
        listRemovalDialogs.reload();
    }

    /**
     * The account: the drawer's header and the subscription checks, the account's status that
     * decides whether the content shows, the region check and the licence's purchase check.
     */
    private void checkAccount() {
        // The account request runs on the io scheduler and its result is delivered on the main
        // thread, where PaymentObserver can touch the views.
        authRepository.getAccount().toObservable()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaymentObserver(this));
        // The observer is registered before loadStatus, so the status that the load posts reaches
        // it.
        viewModel.status.observe(getViewLifecycleOwner(), new FragmentDataObserver(this, 0));
        viewModel.loadStatus();
        // The region check needs the settings to name the region's country
        if (regionId != null && regionId.matches("\\d+")) {
            viewModel.geoResult.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
            viewModel.loadGeo();
        }
        // The code comes from the preferences key cuepoint, with AppSettings.defaultCuepoint as
        // fallback; the purchase check runs only when that code is non-empty and planId is all
        // digits.
        String purchaseCode = settings.preferences.getString("cuepoint", AppSettings.defaultCuepoint);
        if (!purchaseCode.isEmpty() && planId != null && planId.matches("\\d+")) {
            viewModel.tokenResult.observe(getViewLifecycleOwner(), new ActionObserver(this, 0));
            viewModel.checkPurchase(purchaseCode);
        }
    }

    /** The native ad of the networks the settings turn on, for a user who is not premium. */
    private void loadAds() {
        // Returning here leaves nativeAdLoader and both ad fields null, which the null checks in
        // onDestroyView allow for; the ads flag must be exactly 1 for loading to go on.
        if (p_2.a(authManager) == 1 || settings.getSettings().getAdsEnabled() != 1) {
            return;
        }
        Settings config = settings.getSettings();
        // AppLovin wins when both networks are on: with its flag at 1 and a unit id present, AdMob
        // is never requested, and AdMob is tried only when this test fails.
        if (config.getApplovinNative() == 1 && config.getApplovinNativeUnitId() != null) {
            nativeAdLoader = new MaxNativeAdLoader(config.getApplovinNativeUnitId(), requireActivity());
            nativeAdLoader.setNativeAdListener(new NativeAdListener(this));
            nativeAdLoader.loadAd();
        } else if (config.getAdmobNative() == 1 && config.getAdmobNativeUnitId() != null) {
            // MultiCallback kind 0 receives the loaded native ad and BannerAdListener receives the
            // load events; the request carries no extra targeting.
            new AdLoader.Builder(requireActivity(), config.getAdmobNativeUnitId())
                    .forNativeAd(new MultiCallback(this, 0)).withAdListener(new BannerAdListener()).build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    /** Pull to refresh: the home payload and the lists again. */
    public void reload() {
        // Runs the same home query as onViewCreated, so every featured observer receives the new
        // payload; the history is not queried again here.
        homeViewModel.query(null, null);
        listRemovalDialogs.reload();
    }

    @Override
    public void onDestroyView() {
        // The AppLovin ad is released through the loader that made it, and resetting the fields to
        // null stops a later onDestroyView from destroying the same ad twice.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
            nativeAd = null;
        }
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
            admobNativeAd = null;
        }
        // clear disposes the pending work of both list helpers but keeps their containers usable,
        // and it runs before super.onDestroyView so their callbacks stop before the view is torn
        // down.
        listRemovalDialogs.disposables.clear();
        watchingHistoryDialogs.disposables.clear();
        super.onDestroyView();
    }
}
