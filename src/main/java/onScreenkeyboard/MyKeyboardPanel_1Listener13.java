/*
 * Relays all three AWT keyboard events (press, release and typed) to the matching form handlers on
 * the panel, passing each KeyEvent through unchanged.
 */
package onScreenkeyboard;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MyKeyboardPanel_1Listener13
        extends KeyAdapter
{
	private MyKeyboardPanel_1 panel;

	MyKeyboardPanel_1Listener13(MyKeyboardPanel_1 p) {
		this.panel = p;
	}

	public void keyPressed(KeyEvent e) {
		this.panel.formKeyPressed(e);
	}

	public void keyReleased(KeyEvent e) {
		this.panel.formKeyReleased(e);
	}

	public void keyTyped(KeyEvent e) {
		this.panel.formKeyTyped(e);
	}
}
