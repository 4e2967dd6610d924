/*
 * Sends mouse-move events to the panel's formMouseMoved handler; drag events fall to the adapter's
 * empty default.
 */
package onScreenkeyboard;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class MyKeyboardPanel_1Listener10
        extends MouseMotionAdapter
{
	private MyKeyboardPanel_1 panel;

	MyKeyboardPanel_1Listener10(MyKeyboardPanel_1 p) {
		this.panel = p;
	}

	public void mouseMoved(MouseEvent e) {
		this.panel.formMouseMoved(e);
	}
}
