package reviews;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pritavan.R;
import com.xw.repo.BubbleSeekBar;

import api.ApiService;
import app.media.MediaItem;
import injection.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The review dialog's send button: the average of the four bars goes to the backend as the
 * user's rating of the title (a signed-in user only); the dialog closes once it is counted.
 */
public class ReportSubmitListener implements View.OnClickListener {
    public final Context context;
    public final MediaItem media;
    public final BubbleSeekBar story;
    public final BubbleSeekBar characters;
    public final BubbleSeekBar motion;
    public final BubbleSeekBar music;
    public final Dialog dialog;
    // Filled from the graph.
    public AppSettings settings;
    public ApiService service;

    public ReportSubmitListener(Context context, MediaItem media, BubbleSeekBar story, BubbleSeekBar characters, BubbleSeekBar motion, BubbleSeekBar music, Dialog dialog) {
        this.context = context;
        this.media = media;
        this.story = story;
        this.characters = characters;
        this.motion = motion;
        this.music = music;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Injector.inject(this, context);
        if (settings.getAuth().getToken() == null) {
            Toast.makeText(context, R.string.review_require_login, Toast.LENGTH_SHORT).show();
            return;
        }
        // The average the dialog shows (of the bars rated, as a hidden bar can't be); the bars
        // run to 100 and ratings to 10.
        float average = MediaUtils.computeAverage(story.getProgressFloat(), characters.getProgressFloat(),
                motion.getProgressFloat(), music.getProgressFloat(), true);
        double rating = Math.round(average) / 10.0;
        String type = media.getType() == null ? "movie" : media.getType();
        service.addRating(media.getId(), rating, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    dialog.dismiss();
                    Toast.makeText(context, R.string.review_sent, Toast.LENGTH_SHORT).show();
                }, error -> Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show());
    }
}
