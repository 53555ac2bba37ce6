/*
 * Rating preview for a form with four BubbleSeekBars. When the library calls a(), the four current
 * float progress values go to MediaUtils.computeRating, and the integer part of the result is
 * written to the label. b() and c() do nothing.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import utils.MediaUtils;

/**
 *  implémentation de {@link BubbleSeekBar.k_2} qui affiche la note calculée
 *  à partir des quatre seekbars {@link BubbleSeekBar}
 */
public final class SeekBarsListener implements BubbleSeekBar.k_2 {

    public SeekBarsListener(TextView rating, BubbleSeekBar seekBar_A, BubbleSeekBar seekBar_B, BubbleSeekBar seekBar_C, BubbleSeekBar seekBar_D) {
        this.label = rating;
        this.seekBarA = seekBar_A;
        this.seekBarB = seekBar_B;
        this.seekBarC =  seekBar_C;
        this.seekBarD = seekBar_D;

    }

    public final TextView label;
    public final BubbleSeekBar seekBarA,seekBarB,seekBarC,seekBarD;
    @Override
    public void a() {
        // All four bars are read on every call, so moving any one bar refreshes a value built from
        // every bar's current progress; the flag passed is always true.
        float average =
                MediaUtils.computeRating(seekBarA.getProgressFloat(),
                        seekBarB.getProgressFloat(), seekBarC.getProgressFloat(), seekBarD.getProgressFloat(), true);
        // The (int) cast truncates toward zero, so 7.9 is shown as "7" and -0.5 as "0".
        String result = Integer.toString((int) average);
        label.setText(result);
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }
}
