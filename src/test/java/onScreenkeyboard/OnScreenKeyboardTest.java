/*
 * Opens the soft keyboard from the viewer's first menu and checks what the stub receives. The
 * keyboard is worked with mouse events at the centres of its keys, found by usage in the panel's
 * keys list, and with key events sent to its focus owner. Other checks cover each layout's title,
 * size and key bounds, labels that follow Shift and the device's Caps Lock LED, and the
 * Ctrl+Alt+Del item; SKDlg.main runs without a viewer.
 */
package onScreenkeyboard;

import static java.awt.event.KeyEvent.CHAR_UNDEFINED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

import org.junit.Test;

import alvodor.ViewerFixture;

/** The on-screen keyboard as the viewer's menu opens it. */
public class OnScreenKeyboardTest extends ViewerFixture {
	/**
	 * Titles in the order of the layout menu's items, which open picks by the same index.
	 */
	static final String[] TITLES = { "English Keyboard", "Chinse(Taiwan) Keyboard", "Japanese Keyboard", "German Keyboard",
			"French Keyboard", "Spanish Keyboard", "Korean Keyboard", "Italian Keyboard" };

	/** Opens the keyboard from the viewer's menu and picks the menu's layout n. */
	MyKeyboardPanel_1 open(int n) throws Exception {
		// Menu 0, item 1 opens the keyboard and radio item n picks the layout, in one event-thread
		// task, so frame.m_kbd exists when it is read below.
		onEdt(() -> {
			JMenuItem soft = frame.getJMenuBar().getMenu(0).getItem(1);
			assertEquals("Soft Keyboard", soft.getText());
			soft.doClick();
			((JRadioButtonMenuItem) frame.m_kbd.keyboard.selectKeyboardMenu.getComponent(n)).doClick();
		});
		return frame.m_kbd.keyboard;
	}

	/**
	 * Linear search by usage code; a usage that no key has fails the test.
	 */
	static KeyDef def(MyKeyboardPanel_1 panel, int usage) {
		for (Object key : panel.keys)
			if (((KeyDef) key).nUsbCode == usage)
				return (KeyDef) key;
		throw new AssertionError("no key " + usage);
	}

	static void mouse(MyKeyboardPanel_1 panel, int id, int usage) {
		Rectangle rc = def(panel, usage).rc;
		panel.dispatchEvent(new MouseEvent(panel, id, 0, 0, (int) rc.getCenterX(), (int) rc.getCenterY(), 1, false,
				MouseEvent.BUTTON1));
	}

	static void click(MyKeyboardPanel_1 panel, int usage) throws Exception {
		onEdt(() -> {
			// Press, release and click go in one task, so no other event-thread work falls between
			// them.
			for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
				mouse(panel, id, usage);
		});
	}

	@Test
	public void eachLayoutLoadsWithItsTitleAndShowsWhole() throws Exception {
		start(ALL_PORTS);
		for (int n = 0; n < TITLES.length; n++) {
			MyKeyboardPanel_1 panel = open(n);
			String title = TITLES[n];
			onEdt(() -> {
				assertEquals(title, panel.parent.getTitle());
				assertTrue(panel.parent.isShowing());
				assertTrue(panel.parent.getWidth() >= 400 && panel.parent.getHeight() >= 150);
				for (Object key : panel.keys) {
					Rectangle rc = ((KeyDef) key).rc;
					// Empty rectangles are exempt; every other key must lie inside the panel.
					assertTrue(title + " " + rc, rc.isEmpty() || new Rectangle(panel.getSize()).contains(rc));
				}
				// The window is closed before open is called for the next layout.
				panel.parent.dispatchEvent(new WindowEvent(panel.parent, WindowEvent.WINDOW_CLOSING));
			});
		}
	}

	@Test
	public void clickedKeysAreSentAndShiftLatchesUntilTheNextKey() throws Exception {
		start(ALL_PORTS);
		MyKeyboardPanel_1 panel = open(0);
		KeyDef a = def(panel, 4);
		click(panel, 5);
		sent("key up 5");
		// Shift clicked alone is only pressed and latched, and the label of key a turns to A.
		click(panel, 225);
		sent("key down 225");
		onEdt(() -> assertEquals("A", panel.getKeyString(a)));
		// Clicking a sends its stroke before Shift is released, so the stub types A and the label
		// turns back.
		click(panel, 4);
		sent("key up 4");
		sent("key up 225");
		assertEquals("bA", stub.typed());
		assertTrue(stub.log.indexOf("key up 4") < stub.log.indexOf("key up 225"));
		onEdt(() -> assertEquals("a", panel.getKeyString(a)));
	}

	@Test
	public void hoverAndKeysTypedWhileItHasFocus() throws Exception {
		start(ALL_PORTS);
		MyKeyboardPanel_1 panel = open(0);
		onEdt(() -> {
			mouse(panel, MouseEvent.MOUSE_MOVED, 6);
			assertEquals(6, panel.hoverKey.nUsbCode);
		});
		// Key events go to the window's focus owner once there is one; D pressed and released
		// arrives as usage 7.
		waitFor(() -> panel.parent.getMostRecentFocusOwner() != null);
		Component focus = panel.parent.getMostRecentFocusOwner();
		key(focus, KeyEvent.KEY_PRESSED, KeyEvent.VK_D, 'd', 0, KeyEvent.KEY_LOCATION_STANDARD);
		key(focus, KeyEvent.KEY_RELEASED, KeyEvent.VK_D, 'd', 0, KeyEvent.KEY_LOCATION_STANDARD);
		sent("key up 7");
		assertEquals("d", stub.typed());
	}

	@Test
	public void menuSendsCtrlAltDelAndScrollLock() throws Exception {
		start(ALL_PORTS);
		onEdt(() -> {
			assertEquals("Ctrl+Alt+Del", frame.getJMenuBar().getMenu(0).getItem(2).getText());
			frame.getJMenuBar().getMenu(0).getItem(2).doClick();
			frame.getJMenuBar().getMenu(0).getItem(3).doClick();
		});
		sent("key up 71");
		// The ArrayList copy takes the synchronized log under its lock while the stub thread may
		// still add lines; streaming the list itself would not lock it.
		List<String> keys = new ArrayList<>(stub.log).stream().filter(line -> line.startsWith("key ")).collect(Collectors.toList());
		// Ctrl+Alt+Del is three presses released in reverse order, usages 224, 226 and 76; the
		// next item sends a stroke of 71.
		assertEquals(Arrays.asList("key down 224", "key down 226", "key down 76", "key up 76", "key up 226", "key up 224",
				"key down 71", "key up 71"), keys);
	}

	@Test
	public void showsTheKeysSentAndTheDevicesLeds() throws Exception {
		start(ALL_PORTS);
		MyKeyboardPanel_1 panel = open(0);
		KeyDef a = def(panel, 4);
		// A Shift on the viewer's video changes the panel's labels as well.
		key(frame.m_Video, KeyEvent.KEY_PRESSED, KeyEvent.VK_SHIFT, CHAR_UNDEFINED, InputEvent.SHIFT_DOWN_MASK,
				KeyEvent.KEY_LOCATION_LEFT);
		waitFor(() -> panel.getKeyString(a).equals("A"));
		key(frame.m_Video, KeyEvent.KEY_RELEASED, KeyEvent.VK_SHIFT, CHAR_UNDEFINED, 0, KeyEvent.KEY_LOCATION_LEFT);
		waitFor(() -> panel.getKeyString(a).equals("a"));
		// Caps Lock clicked on the panel sets the stub's LED bit 2; the panel must record the same
		// LEDs and show upper case without Shift.
		click(panel, 57);
		waitFor(() -> stub.leds == 2 && panel.m_nOldLedStatus == 2 && panel.getKeyString(a).equals("A"));
	}

	@Test
	public void mainPreviewsTheKeyboard() throws Exception {
		SKDlg.main(new String[0]);
		onEdt(() -> {
			SKDlg dialog = (SKDlg) Arrays.stream(Window.getWindows()).filter(w -> w instanceof SKDlg && w.isShowing())
					.findFirst().get();
			assertEquals("English Keyboard", dialog.getTitle());
			assertTrue(dialog.getWidth() >= 400 && dialog.getHeight() >= 150);
			dialog.dispose();
		});
	}
}
