package data;

/** A list of values of which callers read the length. */
public interface ValueList {
    int size();
}
