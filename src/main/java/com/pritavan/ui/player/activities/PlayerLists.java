package com.pritavan.ui.player.activities;

import android.util.Log;

import java.lang.reflect.Field;

/**
 * Makes the player's lists (movies, live TV, episodes) and the stream pickers' callbacks by their
 * class name, as the app starts its screens, so the player builds before them: a class that is not
 * there gives null.
 */
public final class PlayerLists {

    private PlayerLists() {
    }

    public static Object newList(String className, Class<?>[] types, Object... args) {
        try {
            return Class.forName(className).getConstructor(types).newInstance(args);
        } catch (ReflectiveOperationException e) {
            Log.w("PlayerLists", "no list " + className, e);
            return null;
        }
    }

    public static void set(Object list, String field, Object value) {
        try {
            Field f = list.getClass().getField(field);
            f.set(list, value);
        } catch (ReflectiveOperationException e) {
            Log.w("PlayerLists", "no field " + field, e);
        }
    }
}
