package injection;

import javax.inject.Provider;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * The hand-made object graph: each type a screen's field may ask for, with the provider that
 * makes it.
 */
public final class AppGraph {

    public final Application application;
    public final Map<Class<?>, Provider<?>> bindings = new HashMap<>();

    public AppGraph(Application application) {
        this.application = application;
        bind(Application.class, () -> application);
    }

    public <T> void bind(Class<T> type, Provider<? extends T> provider) {
        bindings.put(type, provider);
    }
}
