package alvodor;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

/**
 * One listener shared by the toolbar buttons: a button's border is raised while the pointer is
 * over it and flat otherwise.
 */
public class CoolButtonMouseListener extends MouseAdapter {
	public static final Border DEFAULT_BORDER = BorderFactory.createEmptyBorder(2, 2, 2, 2);
	private static final Border RAISED_BORDER = BorderFactory.createBevelBorder(BevelBorder.RAISED);
	private static final CoolButtonMouseListener instance = new CoolButtonMouseListener();

	public static CoolButtonMouseListener getInstance() {
		return instance;
	}

	public void mouseEntered(MouseEvent e) {
		((AbstractButton) e.getSource()).setBorder(RAISED_BORDER);
	}

	public void mouseExited(MouseEvent e) {
		((AbstractButton) e.getSource()).setBorder(DEFAULT_BORDER);
	}
}
