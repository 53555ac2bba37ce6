package ads.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.pritavan.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The answer to the report a serie episode row's dialog sent: any answer counts as sent, so the
 * dialog closes and the user is told. On failure the dialog stays open for another try.
 */
public final class HolderDialogCallback implements Observer<Object> {
    public final SerieSourcePresenter.Holder holder;
    public final Dialog dialog;

    public HolderDialogCallback(SerieSourcePresenter.Holder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onNext(@NotNull Object result) {
        dialog.dismiss();
        Context context = holder.outer.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onError(@NotNull Throwable error) {
        Toast.makeText(holder.outer.context, R.string.error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
