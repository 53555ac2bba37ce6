/*
 * Walks the target's class and each superclass up to Object, so inherited and private fields are
 * filled too. The application context must be the app's own Application class, which holds the
 * graph; any other context fails the cast with a ClassCastException. Because a field that is
 * already set is kept, calling this twice changes nothing.
 */
package injection;

import javax.inject.Provider;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.pritavan.PritavanApp;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Fills a screen's fields from the application's graph: every non-final field that is still
 * null and whose type the graph binds gets that binding's value.
 */
public final class Injector {

    private Injector() {
    }

    public static void inject(Activity activity) {
        inject(activity, activity.getApplicationContext());
    }

    public static void inject(Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only once it has a context.
        inject(fragment, fragment.requireContext().getApplicationContext());
    }

    public static void inject(Object target, Context context) {
        AppGraph graph = ((PritavanApp) context.getApplicationContext()).graph;
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Provider<?> provider = graph.bindings.get(field.getType());
                if (provider == null || Modifier.isFinal(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    if (field.get(target) == null) {
                        field.set(target, provider.get());
                    }
                } catch (IllegalAccessException e) {
                    // Field.get and Field.set on an accessible field are not expected to reach
                    // this line; if they do, the exception is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
