package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.pritavan.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.reports.ReportStatus;

/**
 * Observer for a report request. Any result counts as sent, because the status is never inspected.
 * On failure the dialog stays open and the error is shown as a short message.
 */
public final class ReportSentObserver implements Observer {

    public final DialogHost.EpisodeViewHolder host;

    public final Dialog dialog;

    public ReportSentObserver(DialogHost.EpisodeViewHolder host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onNext(@NotNull Object result) {
        ReportStatus status = (ReportStatus) result;
        // The dialog is dismissed first. The toast then uses the adapter's context, not the
        // dialog's.
        dialog.dismiss();
        DialogHost orbit = host.adapter;

        Context context = orbit.context;

        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable th2) {
        Context context = host.adapter.context;
        Toast.makeText(context, th2.toString(), Toast.LENGTH_SHORT).show();
    }
}
