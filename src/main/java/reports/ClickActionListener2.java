/*
 * Handles the send button of a report form, switching on kind; only kind 4 is handled. For kind 4,
 * owner is read as a SerieSourcePresenter.Holder and the trimmed message is checked. The report is
 * then sent with the stored title and the API key from the presenter's settings, on the io
 * scheduler, and answered on the main thread. The subscription joins the activity's disposables.
 */
package reports;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pritavan.R;

import ads.callbacks.SerieSourcePresenter;
import app.reports.ReportStatus;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The send button of a report form; kind picks the form. Kind 4: an episode row of the series
 * screen. The message goes to the backend with the episode's title; the form closes once the
 * report is taken. An empty message is refused on the form.
 */
public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * What owner must be depends on kind; for kind 4 it must be a SerieSourcePresenter.Holder, or
     * the cast on click throws ClassCastException.
     */
    public final Object owner;
    public final EditText message;
    public final String title;
    public final Dialog dialog;
    public final int kind;

    public ClickActionListener2(Object owner, EditText message, String title, Dialog dialog, int kind) {
        this.owner = owner;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                SerieSourcePresenter presenter = ((SerieSourcePresenter.Holder) owner).presenter;
                // A null text counts as empty, and trimming means a message of only spaces, such
                // as "  ", is refused too.
                String text = message.getText() == null ? "" : message.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    message.setError(presenter.context.getString(R.string.series_report_hint));
                    return;
                }
                presenter.mediaRepository.service.sendReport(presenter.settingsManager.getSettings().apiKey, title, text)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ReportStatus>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Adding the subscription to the activity's disposables lets it be
                                // disposed along with the activity's other subscriptions.
                                presenter.activity.disposables.add(d);
                            }

                            @Override
                            public void onNext(ReportStatus answer) {
                                dialog.dismiss();
                                Toast.makeText(presenter.context, R.string.series_report_sent, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The dialog is not dismissed here, so it stays open with the
                                // typed message and the user can press send again.
                                Toast.makeText(presenter.context, R.string.series_report_failed, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            }
            default:
                // Any kind other than 4 throws here, on the click itself.
                throw new IllegalArgumentException("No report form of kind " + kind);
        }
    }
}
