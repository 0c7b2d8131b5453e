/*
 * Receives seek bar events from the voice question screen, but all three callbacks have empty
 * bodies, so dragging the bar changes nothing through this listener.
 */
package app.quiz;

import android.widget.SeekBar;

import norrovik.maths.multiplication.VoiceQuestionActivity;

public class VoiceSeekBarListener
implements SeekBar.OnSeekBarChangeListener
{
  public final VoiceQuestionActivity voiceActivity;
  
  public VoiceSeekBarListener(VoiceQuestionActivity voiceActivity)
  {
    this.voiceActivity = voiceActivity;
  }
  
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
  }
  
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}
  
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
