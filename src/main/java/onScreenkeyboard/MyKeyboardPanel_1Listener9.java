/*
 * Drives the panel's formMouseClicked handler from the mouse press, not a full click, so keys
 * react on press.
 */
package onScreenkeyboard;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MyKeyboardPanel_1Listener9
        extends MouseAdapter
{
	private MyKeyboardPanel_1 panel;

	MyKeyboardPanel_1Listener9(MyKeyboardPanel_1 p) {
		this.panel = p;
	}

	public void mousePressed(MouseEvent e) {
		this.panel.formMouseClicked(e);
	}
}
