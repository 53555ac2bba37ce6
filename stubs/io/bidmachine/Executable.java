// Stand-in for the BidMachine SDK, which can't be had here: a piece of work run on a callback.
package io.bidmachine;

public interface Executable<T> {
    void execute(T value);
}
