/*
 * Summarizes one pointer event. Classification, button state and meta state come from the
 * underlying MotionEvent when one is reachable, and are 0 otherwise. actionType is a code derived
 * from the MotionEvent's masked action and classification, or from the pointer changes themselves
 * when there is no MotionEvent. All fields are fixed in the constructor except actionType, which
 * stays writable.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.Iterator;
import java.util.List;

public final class PointerEventSummary {
    public final List pointers;
    public int actionType;
    public final int classification;
    public final EventLayer eventHolder;
    public final int buttonState;
    public final int metaState;

    public PointerEventSummary(List pointers, EventLayer eventHolder) {
        this.pointers = pointers;
        this.eventHolder = eventHolder;
        // currentEvent() is called again for each field, and each call unwraps the holder anew.
        MotionEvent classificationEvent = currentEvent();
        this.classification = (classificationEvent != null) ? classificationEvent.getClassification() : 0;
        MotionEvent buttonEvent = currentEvent();
        this.buttonState = (buttonEvent != null) ? buttonEvent.getButtonState() : 0;
        MotionEvent metaEvent = currentEvent();
        this.metaState = (metaEvent != null) ? metaEvent.getMetaState() : 0;
        MotionEvent actionEvent = currentEvent();
        int type = 0;
        if (actionEvent != null) {
            // classification 3 is a two-finger swipe, 5 a pinch
            boolean isTwoFingerSwipe = actionEvent.getClassification() == 3;
            boolean isPinch = actionEvent.getClassification() == 5;
            // The cases are the MotionEvent ACTION_ values: 0 down, 1 up, 2 move, 5 and 6 pointer
            // down and up, 7 hover move, 8 scroll, 9 and 10 hover enter and exit. For example,
            // ACTION_DOWN under pinch gives 7 but ACTION_POINTER_DOWN under pinch gives 8; any
            // other action leaves type 0.
            switch (actionEvent.getActionMasked()) {
                case 0:
                    type = isTwoFingerSwipe ? 10 : isPinch ? 7 : 1;
                    break;
                case 1:
                    type = isTwoFingerSwipe ? 12 : isPinch ? 9 : 2;
                    break;
                case 2:
                    type = isTwoFingerSwipe ? 11 : isPinch ? 8 : 3;
                    break;
                case 5:
                    type = isTwoFingerSwipe ? 10 : isPinch ? 8 : 1;
                    break;
                case 6:
                    type = isTwoFingerSwipe ? 12 : isPinch ? 8 : 2;
                    break;
                case 7:
                    type = isTwoFingerSwipe ? 11 : isPinch ? 8 : 3;
                    break;
                // Scroll and hover enter and exit ignore the classification.
                case 8:
                    type = 6;
                    break;
                case 9:
                    type = 4;
                    break;
                case 10:
                    type = 5;
                    break;
            }
        } else {
            // Without a MotionEvent the changes are scanned in order: the first that went up gives 2,
            // else the first that went down gives 1; an empty list or no match gives 3.
            Iterator it = pointers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    type = 3;
                    break;
                }
                PointerInputChange change = (PointerInputChange) it.next();
                if (PointerChanges.changedToUpIgnoreConsumed(change)) {
                    type = 2;
                    break;
                }
                if (PointerChanges.changedToDownIgnoreConsumed(change)) {
                    type = 1;
                    break;
                }
            }
        }
        this.actionType = type;
    }

    public final MotionEvent currentEvent() {
        EventLayer holder = this.eventHolder;
        if (holder != null) {
            // Unwraps two layers, so holder.wrapped must be an EventLayer whose own wrapped value
            // is a MotionEvent or null; a null holder gives null.
            return (MotionEvent) ((EventLayer) holder.wrapped).wrapped;
        }
        return null;
    }
}
