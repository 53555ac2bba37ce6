package handlers;

import com.pritavan.ui.viewmodels.LoginViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs a failed request of a view model: through the view model's own logError where it has one.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public ErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable e) {
        if (target instanceof LoginViewModel) {
            LoginViewModel.logError((LoginViewModel) target, e);
        } else {
            Timber.e("In onError()%s", e.getMessage());
        }
    }
}
