/*
 * Action listener bound to one panel; each action event it receives goes to that panel's
 * third-language menu handler.
 */
package onScreenkeyboard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the panel through menuItemLanguage3ActionPerformed.
 */
class MyKeyboardPanel_1Listener2
        implements ActionListener
{
	private MyKeyboardPanel_1 panel;

	MyKeyboardPanel_1Listener2(MyKeyboardPanel_1 p) {
		this.panel = p;
	}

	public void actionPerformed(ActionEvent e) {
		// The handler is static, so this listener's stored panel travels as an explicit argument.
		MyKeyboardPanel_1.menuItemLanguage3ActionPerformed(this.panel, e);
	}
}
