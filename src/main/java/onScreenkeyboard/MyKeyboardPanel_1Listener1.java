/*
 * Adapts an AWT action listener to the keyboard panel, handing each action event to a static panel
 * handler.
 */
package onScreenkeyboard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the panel through menuItemLanguage1ActionPerformed.
 */
class MyKeyboardPanel_1Listener1
        implements ActionListener
{
	private MyKeyboardPanel_1 panel;

	MyKeyboardPanel_1Listener1(MyKeyboardPanel_1 p) {
		this.panel = p;
	}

	public void actionPerformed(ActionEvent e) {
		// The handler is static, so the panel is passed as its first argument.
		MyKeyboardPanel_1.menuItemLanguage1ActionPerformed(this.panel, e);
	}
}
