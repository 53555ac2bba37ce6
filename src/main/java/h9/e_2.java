package h9;

/**
 * The app's own type, placed in this package by the shrinker: a request of the stream hosts' link
 * extractor that a failure can be reported for.
 */
public interface e_2 {
}
