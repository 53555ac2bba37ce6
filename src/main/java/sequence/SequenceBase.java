package sequence;

/**
 * The base of the app's sequence helpers; it holds no state of its own.
 */
public class SequenceBase {
}
