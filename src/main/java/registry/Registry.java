package registry;

/** A registry of named entries; the helpers keep its entries in plain maps. */
public final class Registry {
    private Registry() {
    }

    /** One registered value. */
    public interface Entry {
    }
}
