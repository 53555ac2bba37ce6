/*
 * Shows the average of four BubbleSeekBars' progress in a text view, computed by
 * MediaUtils.computeAverage. b() and c() are left empty.
 */
package ads.callbacks;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import utils.MediaUtils;

public final class RatingSeekBarListener implements BubbleSeekBar.k_2 {
    public RatingSeekBarListener(TextView valueView, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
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
     * All four bars are read each time, so the text tracks whichever one moved. The int cast
     * truncates toward zero, so an average of 6.9 shows "6".
     */
    @Override
    public final void a() {
        String value = Integer.toString((int) MediaUtils.computeAverage(firstBar.getProgressFloat(), secondBar.getProgressFloat(),
                thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), true));
        valueView.setText(value);
    }

    /**
     * Intentionally empty: only a() changes the displayed value.
     */
    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
