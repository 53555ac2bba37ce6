// Stand-in for the Stripe SDK, which can't be had here: its phone number formatter, of which the
// first commit only builds the metadata of a country (three strings).
package com.stripe.android.ui.core.elements;

public final class PhoneNumberFormatter {
    public static final class Metadata {
        public final String first;
        public final String second;
        public final String third;

        public Metadata(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }
}
