/*
 * Action listener that keeps one panel reference and hands every event to it.
 */
package onScreenkeyboard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the panel's menuItemLanguage9ActionPerformed.
 */
class MyKeyboardPanel_1Listener8
        implements ActionListener
{
	private MyKeyboardPanel_1 panel;

	MyKeyboardPanel_1Listener8(MyKeyboardPanel_1 p) {
		this.panel = p;
	}

	public void actionPerformed(ActionEvent e) {
		// Called on the panel instance itself, unlike the sibling language listeners, which pass
		// the panel to static handlers.
		this.panel.menuItemLanguage9ActionPerformed(e);
	}
}
