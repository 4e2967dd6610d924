/*
 * Action listener bound to one panel; each action event it receives goes to that panel's
 * sixth-language menu handler.
 */
package onScreenkeyboard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the panel through menuItemLanguage6ActionPerformed.
 */
class MyKeyboardPanel_1Listener5
        implements ActionListener
{
	private MyKeyboardPanel_1 panel;

	MyKeyboardPanel_1Listener5(MyKeyboardPanel_1 p) {
		this.panel = p;
	}

	public void actionPerformed(ActionEvent e) {
		// The handler is static, so this listener's stored panel travels as an explicit argument.
		MyKeyboardPanel_1.menuItemLanguage6ActionPerformed(this.panel, e);
	}
}
