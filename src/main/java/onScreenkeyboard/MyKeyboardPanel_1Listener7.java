/*
 * Action listener bound to one panel; each action event it receives goes to that panel's
 * eighth-language menu handler.
 */
package onScreenkeyboard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the panel through menuItemLanguage8ActionPerformed.
 */
class MyKeyboardPanel_1Listener7
        implements ActionListener
{
	private MyKeyboardPanel_1 panel;

	MyKeyboardPanel_1Listener7(MyKeyboardPanel_1 p) {
		this.panel = p;
	}

	public void actionPerformed(ActionEvent e) {
		// The handler is static, so this listener's stored panel travels as an explicit argument.
		MyKeyboardPanel_1.menuItemLanguage8ActionPerformed(this.panel, e);
	}
}
