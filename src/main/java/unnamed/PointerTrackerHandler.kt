/*
 * Schedules and cancels a keyboard's timed events as Handler messages on the given looper: key
 * repeat, repeat timeouts, long press, double tap, delayed key presses, gesture cancel and a
 * typing-burst timer. Posting methods enqueue a message code, often with the PointerTracker as its
 * object, so cancel methods can clear one tracker's messages or every message of a code.
 * handleMessage routes each message back to the tracker or to the proxy held by WeakHandler. The
 * repeat and hold delays come from the constructor.
 */
package unnamed

import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.ViewConfiguration

/*
 * Message codes: 0 typing state, 1 key repeat, 2 and 3 repeat timeout,
 * 4 double tap, 5 long press, 6 delayed key press, 7 gesture cancel.
 */
class PointerTrackerHandler(
    looper: Looper,
    proxy: GestureDrawingProxy?,
    private val mRepeatDelay: Int,
    private val mHoldDelay: Int
): WeakHandler<GestureDrawingProxy>(proxy, looper), GestureTrailParams {

    override fun cancelDoubleTap() {
        removeMessages(4)
    }

    /**
     * Removing first keeps at most one pending long press per tracker. A hold delay of zero or
     * less disables long press.
     */
    override fun startLongPress(tracker: PointerTracker) {
        if (mHoldDelay > 0) {
            removeMessages(5, tracker)
            sendMessageDelayed(obtainMessage(5, tracker), mHoldDelay.toLong())
        }
    }

    override fun cancelLongPress() {
        removeMessages(5)
    }

    override fun postDoubleTap() {
        sendMessageDelayed(obtainMessage(4), ViewConfiguration.getDoubleTapTimeout().toLong())
    }

    /**
     * arg1 carries the key code and arg2 the repeat count, which handleMessage passes to
     * onKeyRepeat. Nothing is posted when the delay is 0 or the tracker has no current key.
     */
    override fun postKeyEvent(tracker: PointerTracker, repeatCount: Int, delay: Int) {
        tracker.currentKey?.let {
            if (delay != 0) sendMessageDelayed(obtainMessage(1, it.code, repeatCount, tracker), delay.toLong())
        }
    }

    /**
     * Handles the timer messages posted by this handler.
     */
    override fun handleMessage(msg: Message) {
        // Once the proxy is gone, every message is dropped, including tracker messages that never
        // touch the proxy.
        val proxy = getReference() ?: return
        when (msg.what) {
            0 -> proxy.onKeyAction(0)
            // Both timeout codes first clear the pending timeouts of every tracker, then let this
            // tracker handle its own.
            2, 3 -> {
                cancelKeyTimers()
                (msg.obj as PointerTracker).onRepeatTimeout()
            }
            // The long press stamps the tracker and re-posts itself through startLongPress. It
            // keeps firing every mHoldDelay ms until cancelLongPress or cancelLongPressFor removes
            // it.
            5 -> {
                val tracker = msg.obj as PointerTracker
                tracker.setTimestamp(SystemClock.uptimeMillis())
                startLongPress(tracker)
            }
            1 -> (msg.obj as PointerTracker).onKeyRepeat(msg.arg1, msg.arg2)
            6 -> proxy.onKeyPress(msg.obj as KeyModel2, false)
            7 -> proxy.onGestureCancel()
            else -> {}
        }
    }

    override fun cancelPointer(tracker: PointerTracker) {
        cancelTrackerMove(tracker)
        cancelKeyActions(tracker)
    }

    fun cancelTrackerMove(tracker: PointerTracker) {
        removeMessages(1, tracker)
    }

    override fun postAction(tracker: PointerTracker, delay: Int) {
        tracker.currentKey?.let {
            // Key code -1 is posted as 3 and every other key as 2, so cancelKeyAction can remove
            // only the -1 timeouts.
            val msgType=if (it.code == -1) 3 else 2
            val msg = obtainMessage(msgType, tracker)
            sendMessageDelayed(msg, delay.toLong())
        }
    }

    /** Cancels the pending key repeat and repeat-timeout messages.  */
    fun cancelMoveAndKeys() {
        cancelMoveTimer()
        cancelKeyTimers()
    }

    fun cancelAllTimers() {
        cancelMoveAndKeys()
        cancelLongPress()
        removeMessages(6)
        removeMessages(7)
    }

    override fun cancelKeyAction() {
        removeMessages(3)
    }

    /**
     * Repeating means the code 0 message from onTypedKey is still pending, that is, another key
     * was typed within mRepeatDelay.
     */
    override fun isRepeating(): Boolean {
        return hasMessages(0)
    }

    override fun cancelKeyActions(tracker: PointerTracker) {
        removeMessages(2, tracker)
        removeMessages(3, tracker)
    }

    override fun cancelLongPressFor(tracker: PointerTracker) {
        removeMessages(5, tracker)
    }

    fun cancelMoveTimer() {
        removeMessages(1)
    }

    fun cancelKeyTimers() {
        removeMessages(2)
        removeMessages(3)
    }

    override fun isDoubleTapPending(): Boolean {
        return hasMessages(4)
    }

    fun isMovePending(): Boolean {
        return hasMessages(1)
    }

    /**
     * Fire after delay
     */
    fun postKeyDelayed(key: KeyModel2, delay: Long) {
        sendMessageDelayed(obtainMessage(6, key), delay)
    }

    override fun onTypedKey(typedKey: KeyModel2) {
        // Keys with negative codes return before the burst timer is touched, so they neither start
        // nor end a burst.
        if (isFunctionKey(typedKey)
            || isModifierKey(typedKey)
        ) {
            return
        }

        // Read before removeMessages(0), which clears the very state being tested.
        val repeating = isRepeating()
        removeMessages(0)
        val proxy = getReference() ?: return


        val keycode = typedKey.code
        // '\n' or ' '
        if (keycode == 10 || keycode == 32) {

            if (repeating) {
                proxy.onKeyAction(0)
            }
        } else {
            // Other keys restart the timer whose expiry sends onKeyAction(0) through
            // handleMessage. onKeyAction(1) is sent only for the first key of a burst.
            sendMessageDelayed(obtainMessage(0), mRepeatDelay.toLong())
            if (!repeating) { // Only fire when key is first pressed
                proxy.onKeyAction(1)
            }
        }
    }
}

/** A key that types no character (shift, delete, symbols...). */
private fun isFunctionKey(key: KeyModel2): Boolean = key.code < 0

/** Shift and the symbols key change the keyboard instead of typing. */
private fun isModifierKey(key: KeyModel2): Boolean = key.code == -1 || key.code == -3
