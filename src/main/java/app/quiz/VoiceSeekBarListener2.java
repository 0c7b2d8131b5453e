/*
 * Seek bar listener for VoiceQuestionActivity; all three callbacks have empty bodies, so moving or
 * touching the bar does nothing here.
 */
package app.quiz;

import android.widget.SeekBar;

import norrovik.maths.multiplication.VoiceQuestionActivity;

public class VoiceSeekBarListener2 implements SeekBar.OnSeekBarChangeListener
{
    /**
     * Stored at construction but read by no callback.
     */
    public final VoiceQuestionActivity activity;
    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }

    public VoiceSeekBarListener2(final VoiceQuestionActivity activity) {
        this.activity = activity;
    }
}
