/*
 * Concrete subclass of SequenceBase that adds no members of its own.
 */
package sequence;

public class DefaultSequenceBase extends SequenceBase {
}
