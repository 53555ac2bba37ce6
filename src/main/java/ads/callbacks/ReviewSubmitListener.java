package ads.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.xw.repo.BubbleSeekBar;

import app.media.MediaItem;
import reviews.ReportSubmitListener;

/**
 * The send button of a serie's (or a channel's) review dialog: the same as the movie's
 * ReportSubmitListener, under the name the serie screen's dispatcher makes it by.
 */
public class ReviewSubmitListener extends ReportSubmitListener {

    public ReviewSubmitListener(Context context, MediaItem media, BubbleSeekBar story, BubbleSeekBar characters, BubbleSeekBar motion, BubbleSeekBar music, Dialog dialog) {
        super(context, media, story, characters, motion, music, dialog);
    }
}
