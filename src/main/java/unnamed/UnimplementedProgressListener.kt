/*
 * Defines the UtteranceProgressListener subclass that the detail fragment passes along with every
 * playback it starts from onSpeechStart.
 */
package unnamed

import android.speech.tts.UtteranceProgressListener

class UnimplementedProgressListener : UtteranceProgressListener() {
    override fun onDone(utteranceId: String?) : Unit {
        return TODO("not implemented")
    }

    override fun onError(utteranceId: String?) : Unit {
        return TODO("not implemented")
    }

    override fun onStart(utteranceId: String?) : Unit {
        return TODO("not implemented")
    }

}
