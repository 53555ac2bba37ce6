// Stand-in for the in-app billing library, whose shrunk names the settings screen's dispatcher
// (com.applovin.exoplayer2.a.k_2) implements: a_2 hears a completed purchase (b), b_3 is the
// purchase, with its token (d) and its product id (a). Billing answers unpaid here, so no purchase
// is ever reported.
package la;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
        void b(b_3 purchase);
    }

    public static final class b_3 {
        public final String d;
        private final String productId;

        public b_3(String productId, String token) {
            this.productId = productId;
            this.d = token;
        }

        public String a() {
            return productId;
        }
    }
}
