/*
 * Timer callback that polls the panel on each tick: it refreshes the dark-key state, recomputes a
 * key-state summary, and redraws the whole keyboard only when that summary changes.
 */
package onScreenkeyboard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class MyTimerActionListener_1 implements ActionListener {
	private static int tick = 0;

	public MyKeyboardPanel_1 sender;

	public MyTimerActionListener_1(MyKeyboardPanel_1 sender) {
		this.sender = sender;
	}

	public void actionPerformed(ActionEvent event) {
		// tick is static and shared by every instance; the post-increment tests the old value, so
		// tick runs 1, 2, 3, then 0.
		if (tick++ > 2)
			tick = 0;
		// keep the shared counter only inside the 100..104 window
		if (++MyKeyboardPanel_1.syncCounter < 100 || MyKeyboardPanel_1.syncCounter >= 105)
			MyKeyboardPanel_1.syncCounter = 0;

		sender.checkDarkKey();

		int st = sender.DescribeKeyState();

		if (st != sender.cCurrentKeyState) {
			sender.cCurrentKeyState = st;

			// getGraphics is null while the panel is not displayable, so the redraw is skipped
			// then.
			if (sender.getGraphics() != null)
			{
				sender.drawKeyboard(sender.m_nLanguage, sender
					.getGraphics());
			}
		}
	}
}
