package feedback;

import android.view.View;

/**
 * A panel that shows a progress view while something is sent, then its message: the adjust
 * CallbackDispatcher (as the CompletionListener) shows the message, m_2 kind 10 fades it out after
 * 1.5 s and k_2 kind 14 takes the panel away after 2 s.
 */
public class FeedbackPanel {
    public final Binding binding;

    public FeedbackPanel(View root, View messageView, View progressView) {
        binding = new Binding(root, messageView, progressView);
    }

    public static final class Binding {
        public final View root;
        public final View messageView;
        public final View progressView;

        public Binding(View root, View messageView, View progressView) {
            this.root = root;
            this.messageView = messageView;
            this.progressView = progressView;
        }
    }
}
