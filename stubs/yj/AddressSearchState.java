// Stand-in for PayPal's checkout SDK, which can't be had here: the state of its address search as
// its merged observers hand it over. The app never opens this part of the SDK.
package yj;

public final class AddressSearchState {
    public final String query;

    public AddressSearchState(String query) {
        this.query = query;
    }
}
