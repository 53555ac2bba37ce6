package ui;

/** Writes boolean flags one after another, in call order. */
public interface FlagWriter {
    void writeFlag(boolean flag);
}
