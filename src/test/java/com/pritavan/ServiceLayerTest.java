package com.pritavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import org.robolectric.RuntimeEnvironment;

import com.pritavan.ui.viewmodels.GenresViewModel;
import com.pritavan.ui.viewmodels.HomeViewModel;
import com.pritavan.ui.viewmodels.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import account.LoginResponse;
import app.casters.Caster;
import data.authRepository;
import resource.Resource;
import injection.AppGraph;
import watchlist.WatchlistItem;

/**
 * The view models, made by the app's graph, get their data from the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceLayerTest {

    private final AppGraph graph = ((PritavanApp) RuntimeEnvironment.getApplication()).graph;

    @SuppressWarnings("unchecked")
    private <T> T viewModel(Class<T> type) {
        return (T) graph.viewModels.get(type).get();
    }

    @Test
    public void homeQueryFillsFeatured() {
        HomeViewModel home = viewModel(HomeViewModel.class);
        home.query(null, null);
        assertTrue(Wait.until(() -> home.featured.getValue() != null));
        assertEquals("The Glass Orchard", home.featured.getValue().getFeatured().get(0).getTitle());
        assertEquals(3, home.featured.getValue().getLivetv().size());
    }

    @Test
    public void genresAreListed() {
        GenresViewModel genres = viewModel(GenresViewModel.class);
        genres.loadGenres();
        assertTrue(Wait.until(() -> genres.genreResult.getValue() != null));
        assertEquals("Action", genres.genreResult.getValue().getGenres().get(0).getName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void castersArePagedFromTheServer() {
        GenresViewModel genres = viewModel(GenresViewModel.class);
        List<PagedList<Object>> pages = new ArrayList<>();
        genres.casterPager.observeForever(page -> pages.add((PagedList<Object>) page));
        assertTrue(Wait.until(() -> !pages.isEmpty() && pages.get(pages.size() - 1).size() == 3));
        assertEquals("Mara Velden", ((Caster) pages.get(pages.size() - 1).get(0)).getName());
    }

    @Test
    public void registerIsRefusedForAnInvalidOrTakenEmail() {
        LoginViewModel login = viewModel(LoginViewModel.class);
        List<Object> answers = new ArrayList<>();
        MutableLiveData<WatchlistItem> invalid = login.register(null, "not-an-email", "Ann", "ann", "secret123");
        invalid.observeForever(answers::add);
        MutableLiveData<WatchlistItem> taken = login.register(null, "viewer@example.com", "Ann", "ann", "secret123");
        taken.observeForever(answers::add);
        MutableLiveData<WatchlistItem> fresh = login.register(null, "ann@example.com", "Ann", "ann", "secret123");
        fresh.observeForever(answers::add);
        assertTrue(Wait.until(() -> answers.size() == 3));
        assertNull(invalid.getValue());
        assertNull(taken.getValue());
        assertEquals("success", fresh.getValue().getStatus());
        assertEquals("Ann", TestApp.server.store.userByEmail("ann@example.com").get("name").getAsString());
    }

    @Test
    public void signInRefusesAWrongPasswordWithTheServersMessage() {
        authRepository accounts = (authRepository) graph.bindings.get(authRepository.class).get();
        MutableLiveData<Resource<LoginResponse>> wrong = accounts.login("viewer@example.com", "wrong-password");
        MutableLiveData<Resource<LoginResponse>> right = accounts.login("viewer@example.com", "secret123");
        assertTrue(Wait.until(() -> wrong.getValue() != null && right.getValue() != null));
        assertEquals(Resource.Status.ERROR, wrong.getValue().status);
        assertEquals("These credentials do not match our records.", wrong.getValue().message);
        assertEquals(Resource.Status.SUCCESS, right.getValue().status);
        assertEquals("Demo Viewer", TestApp.server.store.userByToken(right.getValue().data.token).get("name").getAsString());
    }
}
