package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pritavan.R;

import api.ApiService;
import injection.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import settings.AppSettings;

/**
 * The report dialog's send button: the title reported and the user's message go to the backend;
 * the dialog closes once the report is taken. kind is the screen's dispatcher kind it was made
 * under.
 */
public final class ReportSubmitListener implements View.OnClickListener {
    public final Context context;
    public final EditText message;
    public final String title;
    public final Dialog dialog;
    public final int kind;
    // Filled from the graph.
    public AppSettings settings;
    public ApiService service;

    public ReportSubmitListener(Context context, EditText message, String title, Dialog dialog, int kind) {
        this.context = context;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Injector.inject(this, context);
        // An empty message is still a report: the title alone says something is wrong with it.
        String text = message.getText() == null ? "" : message.getText().toString();
        service.sendReport(settings.getSettings().apiToken, title, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    dialog.dismiss();
                    Toast.makeText(context.getApplicationContext(), R.string.report_sent, Toast.LENGTH_SHORT).show();
                }, error -> Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show());
    }
}
