/*
 * Keeps a text view in step with four BubbleSeekBars. It shows their combined average, computed by
 * MediaUtils.computeAverage, as a whole number. Only the callback a() does work; b() and c() are
 * empty.
 */
package ads.callbacks;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import utils.MediaUtils;

public final class RatingSeekBarAltListener implements BubbleSeekBar.k_2 {
    public RatingSeekBarAltListener(TextView valueView, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.valueView = valueView;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    public final TextView valueView;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    /**
     * Reads all four bars on every call, so the shown value always reflects their current
     * progress. The int cast drops any fractional part of the average, so 7.75 shows as "7".
     */
    @Override
    public final void a() {
        int value = (int) MediaUtils.computeAverage(
                firstBar.getProgressFloat(),
                secondBar.getProgressFloat(),
                thirdBar.getProgressFloat(),
                fourthBar.getProgressFloat(),
                true
        );

        String newValue = Integer.toString(value);
        valueView.setText(newValue);
    }

    /**
     * No action is needed for this callback; only a() updates the view.
     */
    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
