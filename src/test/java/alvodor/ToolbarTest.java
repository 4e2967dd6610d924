/*
 * Clicks the toolbar's nine buttons, indexed in component order by the constants below, on a
 * viewer whose stub powers every port but 3, after Alt+O has shown the toolbar. Each check waits
 * on the stub's state and, where needed, on a private toolbar field read by reflection.
 */
package alvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.junit.Before;
import org.junit.Test;

/** The toolbar's own buttons on a client whose device has port 3 unpowered. */
public class ToolbarTest extends ViewerFixture {
	static final int FIRST = 0, PREVIOUS = 1, PAUSE = 2, NEXT = 3, LAST = 4, PLUS = 5, MINUS = 6, RATIO = 7, EXIT = 8;

	@Before
	public void showToolbar() throws Exception {
		// 0x1FE without bit 3 is 0x1F6: ports 1, 2 and 4 to 8 are powered.
		start(ALL_PORTS & ~(1 << 3));
		stroke(KeyEvent.VK_O, KeyEvent.CHAR_UNDEFINED, InputEvent.ALT_DOWN_MASK);
		waitFor(() -> frame.m_toolbar.isVisible());
	}

	JButton button(int n) {
		return (JButton) frame.m_toolbar.getComponent(n);
	}

	void click(int n) throws Exception {
		onEdt(() -> button(n).doClick());
	}

	Object field(String name) {
		try {
			Field f = CToolbar_1.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(frame.m_toolbar);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	void clickToPort(int n, int port) throws Exception {
		click(n);
		waitFor(() -> stub.port == port && field("scrollText").equals("Port " + port));
	}

	@Test
	public void portButtonsSkipUnpoweredPortsAndWrap() throws Exception {
		assertEquals("640x480", field("text"));
		assertEquals("Toggle 4/3 aspect ratio", button(RATIO).getToolTipText());
		// From port 1, next skips unpowered port 3 to reach 4, and past the ends next and previous
		// wrap from 8 to 1 and from 1 to 8.
		clickToPort(NEXT, 2);
		clickToPort(NEXT, 4);
		clickToPort(PREVIOUS, 2);
		clickToPort(LAST, 8);
		clickToPort(NEXT, 1);
		clickToPort(PREVIOUS, 8);
		clickToPort(FIRST, 1);
	}

	@Test
	public void pauseFlipsTheScanAndItsIcon() throws Exception {
		click(PAUSE);
		waitFor(() -> stub.scan == 3);
		assertTrue(((ImageIcon) button(PAUSE).getIcon()).getDescription().endsWith("/res/pause.gif"));
		click(PAUSE);
		waitFor(() -> stub.scan == 1);
		assertTrue(((ImageIcon) button(PAUSE).getIcon()).getDescription().endsWith("/res/PLAY.gif"));
	}

	@Test
	public void panelCountStaysWithinOneToTenAndRatioToggles() throws Exception {
		ClientFrame.m_rfb.m_iCard.NumArrayPanel = 9;
		// From 9, two PLUS clicks must leave 10 panels; from 2, two MINUS clicks reach 1, where
		// RATIO toggles the ratio between 1 and 0.
		click(PLUS);
		click(PLUS);
		sent("array 10 0");
		assertEquals(10, stub.panels);
		ClientFrame.m_rfb.m_iCard.NumArrayPanel = 2;
		click(MINUS);
		click(MINUS);
		click(RATIO);
		sent("array 1 1");
		click(RATIO);
		sent("array 1 0");
	}

	@Test
	public void exitSwitchesToTheCurrentPortSendsEscAndHides() throws Exception {
		clickToPort(NEXT, 2);
		click(EXIT);
		// The stub prints station 1, port 2, mode 1: the current port is switched to again before
		// the usage 41 stroke.
		sent("switch 1 2 1");
		sent("key down 41");
		sent("key up 41");
		assertTrue(!frame.m_toolbar.isVisible() && !frame.m_bShowOSD);
	}
}
