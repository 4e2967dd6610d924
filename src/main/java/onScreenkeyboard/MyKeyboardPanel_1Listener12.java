/*
 * Relays focus gain and loss on the panel to formFocusGained and formFocusLost, passing each event
 * unchanged.
 */
package onScreenkeyboard;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class MyKeyboardPanel_1Listener12
        extends FocusAdapter
{
	private MyKeyboardPanel_1 panel;

	MyKeyboardPanel_1Listener12(MyKeyboardPanel_1 p) {
		this.panel = p;
	}

	public void focusGained(FocusEvent e) {
		this.panel.formFocusGained(e);
	}

	public void focusLost(FocusEvent e) {
		this.panel.formFocusLost(e);
	}
}
