package f9;

import extractors.StreamHostTask;

/**
 * The app's own class, placed in this package by the shrinker: a link request to a stream host,
 * whose failure goes to b (com.applovin.exoplayer2.h.CallbackDispatcher as the request's error
 * listener tells it onError).
 */
public class m2_2 implements h9.e_2 {
    public final StreamHostTask.Listener b;

    public m2_2(StreamHostTask.Listener listener) {
        this.b = listener;
    }
}
