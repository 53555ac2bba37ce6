/*
 * Shows, in a text view, the whole-number result of MediaUtils.computeAverage over the float
 * progress of four bubble seek bars, recomputed each time a() is called; b() and c() do nothing.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import utils.MediaUtils;

public final class AverageSeekListener3 implements BubbleSeekBar.k_2 {
    public final TextView valueText;
    public final BubbleSeekBar bar1;
    public final BubbleSeekBar bar2;
    public final BubbleSeekBar bar3;
    public final BubbleSeekBar bar4;

    public AverageSeekListener3(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        valueText = textView;
        bar1 = bubbleSeekBar;
        bar2 = bubbleSeekBar2;
        bar3 = bubbleSeekBar3;
        bar4 = bubbleSeekBar4;
    }

    @Override // com.xw.repo.BubbleSeekBar.k_2
    public final void a() {
        // The (int) cast drops the fraction, so 3.99 shows as "3"; the value comes only from the
        // bars' current float progress and the fixed true flag.
        valueText.setText(Integer.toString((int) MediaUtils.computeAverage(bar1.getProgressFloat(), bar2.getProgressFloat(), bar3.getProgressFloat(), bar4.getProgressFloat(), true)));
    }

    @Override // com.xw.repo.BubbleSeekBar.k_2
    public final void b() {
    }

    @Override // com.xw.repo.BubbleSeekBar.k_2
    public final void c() {
    }
}
