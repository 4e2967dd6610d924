/*
 * componentAdded is an empty override, so added components cause nothing; removals use the
 * adapter's empty default too.
 */
package onScreenkeyboard;

import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;

class MyKeyboardPanel_1Listener11
        extends ContainerAdapter
{
	private MyKeyboardPanel_1 panel;

	MyKeyboardPanel_1Listener11(MyKeyboardPanel_1 p) {
		this.panel = p;
	}

	public void componentAdded(ContainerEvent e) {
	}
}
