package onScreenkeyboard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the panel through access$000.
 */
class MyKeyboardPanel_1Listener1
        implements ActionListener
{
	private MyKeyboardPanel_1 panel;

	MyKeyboardPanel_1Listener1(MyKeyboardPanel_1 p) {
		this.panel = p;
	}

	public void actionPerformed(ActionEvent e) {
		MyKeyboardPanel_1.access$000(this.panel, e);
	}
}
