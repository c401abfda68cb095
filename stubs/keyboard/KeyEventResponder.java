// Stand-in for Flutter's key event responder: records the synthesized event.
package keyboard;

import recording.CallRecorder;

public class KeyEventResponder {
    public void synthesizeEvent(boolean isDown, long physicalKey, long logicalKey, long eventTime) {
        CallRecorder.record("KeyEventResponder.synthesizeEvent", isDown, physicalKey, logicalKey, eventTime);
    }
}
