/*
 * Predicate that casts each tested object to NamedItem and matches when its name exactly equals
 * the stored value.
 */
package app.player.callbacks;

import java.util.function.Predicate;

import subtitles.NamedItem;

public final class NameMatchPredicate implements Predicate {
    public final String value;
    @Override
    public final boolean test(Object obj) {
        return ((NamedItem) obj).getName().equals(value);
    }

    public NameMatchPredicate(String v) {
        value = v;
    }
}
