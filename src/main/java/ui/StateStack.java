package ui;

/** A stack of saved states: pop drops the top one, commit keeps what is below as the current state. */
public interface StateStack {
    void pop();

    void commit();
}
