package unnamed;

import android.view.ScaleGestureDetector;

/**
 * A scrolling view that feeds its touch events to a pinch detector set from outside.
 */
public interface ScaleDetectorHolder {

    /**
     * The holder passes its touch events to this detector once it is set.
     */
    void setScaleDetector(ScaleGestureDetector detector);
}
