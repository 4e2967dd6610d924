package alvodor;

import java.util.TimerTask;

/**
 * Timer task that sends the buffered key event for the slot whose id matches, then frees that
 * slot.
 */
public class KeyDownUpTask extends TimerTask {
    private int id;
    private CRfbClient rfb;

    KeyDownUpTask(int slotID, CRfbClient rfbclient) {
	rfb = rfbclient;
	id = slotID;
    }

    public void run() {
	// Only the first of the 8 slots with a matching id is handled.
	for (int i = 0; i < 8; i++) {

	    if (rfb.m_keySlots[i].id == id) {
		// find it, stop scheduler
		rfb.m_keySlots[i].timer.cancel();

		// send the pending key event, then release the buffer slot
		if (rfb.m_keySlots[i].pending == 1) {
		    if (rfb != null) {
			rfb.writeKeyEventNew(rfb.m_keySlots[i].usb, rfb.m_keySlots[i].down);
		    }
		    rfb.freeKeySlot(i);
		    rfb.resetKey(i);
		}
		break;
	    }
	}
	return;
    }
}
