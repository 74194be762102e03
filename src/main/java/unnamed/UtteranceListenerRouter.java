/*
 * Shares one text-to-speech progress callback among per-utterance listeners held in a map keyed by
 * utterance id. Calling register again with the same id replaces the old entry; unregister and
 * clearListeners drop entries. Start events are forwarded and the entry is kept, while done and
 * error events remove the entry before forwarding, so each listener hears at most one of those. A
 * null id, or an id with no entry, is ignored. Audio, synthesis, range and stop callbacks go only
 * to the base class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.speech.tts.UtteranceProgressListener;

import java.util.Map;
import java.util.HashMap;

/**
 * Routes [UtteranceProgressListener] updates to the listener registered for the utterance id.
 */

public final class UtteranceListenerRouter extends UtteranceProgressListener {

  public final Map<String, UtteranceProgressListener> listeners = new HashMap<>();

  public final void register(String utteranceId, UtteranceProgressListener listener) {

    Intrinsics.checkNotNullParameter(utteranceId, "");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listeners.put(utteranceId, listener);
  }

  public final void clearListeners() {
    this.listeners.clear();
  }

  public final void unregister(String utteranceId) {
    Intrinsics.checkNotNullParameter(utteranceId, "utterance");
    this.listeners.remove(utteranceId);
  }

  @Override
  public void onAudioAvailable(String utteranceId, byte[] audio) {
    super.onAudioAvailable(utteranceId, audio);
  }

  @Override
  public void onBeginSynthesis(String utteranceId, int sampleRateInHz, int audioFormat, int channelCount) {
    super.onBeginSynthesis(utteranceId, sampleRateInHz, audioFormat, channelCount);
  }

  @Override
  public void onDone(String utteranceId) {
    if (utteranceId != null) {
      // remove returns the listener and drops it in one step, so a second done or error for the
      // same id finds nothing to call.
      UtteranceProgressListener listener = this.listeners.remove(utteranceId);
      if (listener != null) {
        listener.onDone(utteranceId);
      }
    }
  }

  @Override
  public void onError(String utteranceId) {
    if (utteranceId != null) {
      UtteranceProgressListener listener = this.listeners.remove(utteranceId);
      if (listener != null) {
        listener.onError(utteranceId);
      }

    }
  }

  @Override
  public void onError(String utteranceId, int errorCode) {
    if (utteranceId != null) {
      // The two-argument onError exists on listeners from API 21. Below that level the
      // one-argument form is called and the error code is dropped.
      if (Build.VERSION.SDK_INT >= 21) {
        UtteranceProgressListener listener = this.listeners.remove(utteranceId);
        if (listener != null) {
          listener.onError(utteranceId, errorCode);
        }

      } else {
        UtteranceProgressListener listener = this.listeners.remove(utteranceId);
        if (listener != null) {
          listener.onError(utteranceId);
        }
      }
    }
  }

  @Override
  public void onRangeStart(String utteranceId, int start, int end, int frame) {
    super.onRangeStart(utteranceId, start, end, frame);
  }

  @Override
  public void onStart(String utteranceId) {
    if (utteranceId != null) {
      // Uses get rather than remove, so the entry survives to receive the later done or error
      // call.
      UtteranceProgressListener listener = this.listeners.get(utteranceId);
      if (listener != null) {
        listener.onStart(utteranceId);
      }

    }
  }

  @Override
  public void onStop(String utteranceId, boolean interrupted) {
    super.onStop(utteranceId, interrupted);
  }
}
