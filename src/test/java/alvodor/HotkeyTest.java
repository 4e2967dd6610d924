/*
 * Drives CHotkey both through the viewer and directly. The viewer tests cover toggling the display
 * hotkeys, mouse sync, the F12 Alt substitute, the video dialog and the About dialog. The direct
 * tests cover saving and loading codes in the package's Preferences node and how modifiers are
 * matched. main also serves as a child JVM: given arguments, it starts the client and types Alt+E.
 * Given none, it prints the saved "scale" code, so the parent can read what the exiting client
 * saved. Tests that change the hotkeys restore them through defaults().
 */
package alvodor;

import static java.awt.event.InputEvent.ALT_DOWN_MASK;
import static java.awt.event.InputEvent.CTRL_DOWN_MASK;
import static java.awt.event.InputEvent.SHIFT_DOWN_MASK;
import static java.awt.event.KeyEvent.CHAR_UNDEFINED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;

import org.junit.Test;

import stubs.DeviceStub;

public class HotkeyTest extends ViewerFixture {
	static final Preferences PREFS = Preferences.userNodeForPackage(ClientFrame.class);

	@Test
	public void eachHotkeyThroughTheViewer() throws Exception {
		start(ALL_PORTS);
		// The first pass turns full screen, the OSD toolbar, the hidden local cursor and Stretch
		// on; the second turns them back off.
		for (boolean on : new boolean[] { true, false }) {
			stroke(KeyEvent.VK_F, CHAR_UNDEFINED, ALT_DOWN_MASK);
			stroke(KeyEvent.VK_O, CHAR_UNDEFINED, ALT_DOWN_MASK);
			stroke(KeyEvent.VK_P, CHAR_UNDEFINED, ALT_DOWN_MASK);
			stroke(KeyEvent.VK_S, CHAR_UNDEFINED, ALT_DOWN_MASK);
			onEdt(() -> {
				assertEquals(on, frame.m_bFullMode);
				assertEquals(on, frame.m_bShowOSD && frame.m_toolbar.isVisible());
				assertEquals(!on, frame.m_bShowCursor);
				assertEquals(on, frame.m_itemStretch.isSelected());
			});
		}
		stroke(KeyEvent.VK_M, CHAR_UNDEFINED, ALT_DOWN_MASK);
		sent("mouse sync");
		// F12 is hotkey 5, which runs on release too, so the device gets Alt (usage 226) down and
		// then up.
		stroke(KeyEvent.VK_F12, CHAR_UNDEFINED, 0);
		sent("key down 226");
		sent("key up 226");
		assertTrue(stub.log.indexOf("key down 226") < stub.log.indexOf("key up 226"));
		// 9, 16, 18, 19, 22 and 69 are the usages of F, M, O, P, S and F12 (for example F is 70 -
		// 65 + 4), so no hotkey reached the device as a press.
		assertTrue(stub.log.stream().noneMatch(line -> line.matches("key down (9|16|18|19|22|69)")));
	}

	@Test
	public void videoDialogSendsOnlyChangedSettings() throws Exception {
		start(ALL_PORTS);
		COptionVideo dialog = altV();
		onEdt(() -> {
			JSpinner brightness = find(dialog, JSpinner.class).get(0);
			// The dialog starts at the brightness the stub reported at login.
			assertEquals(50, brightness.getValue());
			brightness.setValue(70);
			button(dialog, "OK").doClick();
		});
		// Contrast is unchanged, so it is sent as its old value 50.
		sent("video 70 50");
		assertEquals(70, stub.brightness);
		COptionVideo again = altV();
		onEdt(() -> {
			assertEquals(70, find(again, JSpinner.class).get(0).getValue());
			button(again, "OK").doClick();
		});
		// Mouse sync travels on the same connection after any message from the second OK, so once
		// it is logged the count of video lines is final.
		stroke(KeyEvent.VK_M, CHAR_UNDEFINED, ALT_DOWN_MASK);
		sent("mouse sync");
		assertEquals(1, stub.log.stream().filter(line -> line.startsWith("video")).count());
	}

	/** Alt+V on the remote screen; the dialog is modal, so the key goes in later. */
	COptionVideo altV() throws Exception {
		// invokeLater because showing the modal dialog blocks the dispatching call until it
		// closes; window() then waits for the dialog.
		SwingUtilities.invokeLater(() -> frame.m_Video.dispatchEvent(
				new KeyEvent(frame.m_Video, KeyEvent.KEY_PRESSED, 0, ALT_DOWN_MASK, KeyEvent.VK_V, CHAR_UNDEFINED)));
		return window(COptionVideo.class);
	}

	@Test
	public void hotkeysSavedToPreferencesAreLoadedBack() throws Exception {
		CHotkey hotkey = CHotkey.g_hotkey;
		int[] codes = new int[8];
		for (int n = 0; n < codes.length; n++)
			codes[n] = 0x2000000 | (KeyEvent.VK_A + n);
		try {
			// A copy, so the fill below cannot change the expected array.
			hotkey.m_hotkeycode = codes.clone();
			hotkey.saveHotkey(PREFS);
			// Zeroing first makes the assert prove that loadHotkey restored the codes.
			Arrays.fill(hotkey.m_hotkeycode, 0);
			hotkey.loadHotkey(PREFS);
			assertArrayEquals(codes, hotkey.m_hotkeycode);
			assertEquals(2, hotkey.CheckHotkey(CTRL_DOWN_MASK, KeyEvent.VK_C));
		} finally {
			defaults();
		}
	}

	@Test
	public void modifiersMustMatchExceptForTheAltSubstitute() throws Exception {
		defaults();
		CHotkey hotkey = CHotkey.g_hotkey;
		assertEquals(0, hotkey.CheckHotkey(ALT_DOWN_MASK, KeyEvent.VK_F));
		// An extra Shift, or a missing Alt, fails the match.
		assertEquals(-1, hotkey.CheckHotkey(ALT_DOWN_MASK | SHIFT_DOWN_MASK, KeyEvent.VK_F));
		assertEquals(-1, hotkey.CheckHotkey(0, KeyEvent.VK_F));
		// Hotkey 5 matches F12 despite Ctrl+Shift, unlike the others.
		assertEquals(5, hotkey.CheckHotkey(CTRL_DOWN_MASK | SHIFT_DOWN_MASK, KeyEvent.VK_F12));
	}

	@Test
	public void altEExitsAndSavesTheHotkeys() throws Exception {
		// Removing "scale" means a value printed later can only come from the exiting client's
		// save.
		PREFS.remove("scale");
		PREFS.flush();
		stub = new DeviceStub(0, "admin", "secret", ALL_PORTS).start();
		Process client = java("127.0.0.1", "" + stub.getPort(), "admin", "secret").inheritIO().start();
		try {
			assertTrue(client.waitFor(30, TimeUnit.SECONDS));
		} finally {
			client.destroyForcibly();
		}
		// 0 comes from exitRfb's System.exit(0); main's fallback would give 3.
		assertEquals(0, client.exitValue());
		waitFor(() -> !stub.connected);
		assertTrue(stub.log.contains("login admin"));
		Process saved = java().start();
		// 0x53 is VK_S in the low bits of the saved Alt+S code.
		assertEquals("" + 0x04000053, new String(saved.getInputStream().readAllBytes()).trim());
	}

	static ProcessBuilder java(String... args) {
		List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "-Duser.home=" + System.getProperty("user.home"), HotkeyTest.class.getName()));
		command.addAll(Arrays.asList(args));
		return new ProcessBuilder(command);
	}

	/**
	 * With no arguments prints the saved Alt+S code; else starts the program and types Alt+E.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			// Prints 0 when nothing was saved.
			System.out.println(PREFS.getInt("scale", 0));
			return;
		}
		ClientApplet.main(args);
		while (ClientFrame.theFrame == null || !ClientFrame.theFrame.isShowing())
			Thread.sleep(50);
		Component video = ClientFrame.theFrame.m_Video;
		key(video, KeyEvent.KEY_PRESSED, KeyEvent.VK_E, CHAR_UNDEFINED, ALT_DOWN_MASK, KeyEvent.KEY_LOCATION_STANDARD);
		// If Alt+E did not end the JVM, exit 3 after 20 seconds fails the parent's check instead
		// of hanging.
		Thread.sleep(20000);
		System.exit(3);
	}

	@Test
	public void aboutShowsTheDeviceAndVersion() throws Exception {
		start(ALL_PORTS);
		JMenuItem about = frame.getJMenuBar().getMenu(1).getItem(0);
		assertEquals("About", about.getText());
		SwingUtilities.invokeLater(about::doClick);
		CAboutDialog dialog = window(CAboutDialog.class);
		onEdt(() -> {
			assertEquals(DeviceStub.NAME, dialog.getTitle());
			assertTrue(find(dialog, JLabel.class).stream().anyMatch(l -> l.getText().equals(DeviceStub.NAME + " Version 1.5.141")));
			button(dialog, "OK").doClick();
		});
		waitFor(() -> !dialog.isShowing());
	}

	@Test
	public void aboutPreviewWithoutADevice() throws Exception {
		// A fresh client with no connection, so the dialog is shown without a device name from a
		// login.
		ClientFrame.m_rfb = new CRfbClient();
		CAboutDialog.main(new String[0]);
		CAboutDialog dialog = window(CAboutDialog.class);
		onEdt(() -> dialog.getOwner().dispose());
	}

	void defaults() {
		// Removing each key before loading sets every hotkey back to what loadHotkey gives for
		// missing keys.
		for (String key : "full video osd cursor mouse alt exit scale".split(" "))
			PREFS.remove(key);
		CHotkey.g_hotkey.loadHotkey(PREFS);
	}

	/** Waits for a showing window of the type. */
	static <T extends Window> T window(Class<T> type) throws Exception {
		List<T> found = new ArrayList<>();
		waitFor(() -> {
			// Every poll rescans all windows, and the first showing match is returned.
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					found.add(type.cast(w));
			return !found.isEmpty();
		});
		return found.get(0);
	}

	static <T extends Component> List<T> find(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		// Searches depth first in add order, so the first spinner found in the video dialog is
		// brightness.
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container) child, type));
		}
		return found;
	}

	static AbstractButton button(Container c, String text) {
		// Matches text ignoring case; get() throws when no button matches.
		return find(c, AbstractButton.class).stream().filter(b -> text.equalsIgnoreCase(b.getText())).findFirst().get();
	}
}
