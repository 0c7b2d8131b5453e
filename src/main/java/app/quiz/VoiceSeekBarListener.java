package app.quiz;

import android.widget.SeekBar;

import norrovik.maths.multiplication.VoiceQuestionActivity;

/**
 * Seek bar listener for VoiceQuestionActivity. None of the three callbacks changes any state or
 * reads the progress value.
 */
public class VoiceSeekBarListener
implements SeekBar.OnSeekBarChangeListener
{
  public final VoiceQuestionActivity voiceActivity;
  
  public VoiceSeekBarListener(VoiceQuestionActivity local_VoiceQuestionActivity)
  {
    this.voiceActivity = local_VoiceQuestionActivity;
  }
  
  @Override
  public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
	  VoiceQuestionActivity localVoiceQuestionActivity = voiceActivity;
  }
  
  @Override
  public void onStartTrackingTouch(SeekBar paramSeekBar) {}
  
  @Override
  public void onStopTrackingTouch(SeekBar paramSeekBar) {}
}
