/*
 * Sends keys through the viewer to a DeviceStub. The stub logs each key message as "key down N" or
 * "key up N" by usage, and turns usages into typed text and LED bits. Some tests dispatch key
 * events to the video component as the toolkit would. Others call KeyProcessor.dealKeyEvent or
 * CRfbClient directly and use sentBy to capture what one action puts on the wire.
 */
package alvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class KeyInputTest extends ViewerFixture {
	static final char NONE = KeyEvent.CHAR_UNDEFINED;

	@Test
	public void keysTypedInTheViewerReachTheDevice() throws Exception {
		start(ALL_PORTS);
		// Shift is held while A is typed, so the stub sees usage 225 or 229 held and appends an
		// upper-case letter; b, typed after the release, stays lower case.
		key(frame.m_Video, KeyEvent.KEY_PRESSED, KeyEvent.VK_SHIFT, NONE, InputEvent.SHIFT_DOWN_MASK, KeyEvent.KEY_LOCATION_LEFT);
		stroke(KeyEvent.VK_A, 'A', InputEvent.SHIFT_DOWN_MASK);
		key(frame.m_Video, KeyEvent.KEY_RELEASED, KeyEvent.VK_SHIFT, NONE, 0, KeyEvent.KEY_LOCATION_LEFT);
		stroke(KeyEvent.VK_B, 'b', 0);
		stroke(KeyEvent.VK_1, '1', 0);
		stroke(KeyEvent.VK_ENTER, '\n', 0);
		waitFor(() -> stub.typed().equals("Ab1\n"));
		key(frame.m_Video, KeyEvent.KEY_PRESSED, KeyEvent.VK_CONTROL, NONE, InputEvent.CTRL_DOWN_MASK, KeyEvent.KEY_LOCATION_RIGHT);
		sent("key down 228");
		stroke(KeyEvent.VK_CAPS_LOCK, NONE, 0);
		// The stub flips LED bit 2 on usage 57 and reports it, so leds == 2 shows the Caps Lock
		// press arrived.
		waitFor(() -> stub.leds == 2);
	}

	@Test
	public void scrollLockTwiceHoldsKeysBackAndArrowsSwitchPorts() throws Exception {
		start(ALL_PORTS);
		// Two Scroll Lock strokes open the toolbar and leave normal mode; the count at the end
		// allows only one of the two presses to reach the device.
		stroke(KeyEvent.VK_SCROLL_LOCK, NONE, 0);
		stroke(KeyEvent.VK_SCROLL_LOCK, NONE, 0);
		waitFor(() -> frame.m_toolbar.isVisible());
		assertFalse(ClientFrame.m_rfb.isNormalMode());
		// The x is held back, as the final typed text is only "y", while the right arrow switches
		// both the device and the client to port 2.
		stroke(KeyEvent.VK_X, 'x', 0);
		stroke(KeyEvent.VK_RIGHT, NONE, 0);
		waitFor(() -> stub.port == 2 && ClientFrame.m_rfb.m_iCard.m_nCurrentPort == 2);
		stroke(KeyEvent.VK_LEFT, NONE, 0);
		waitFor(() -> stub.port == 1);
		stroke(KeyEvent.VK_ESCAPE, NONE, 0);
		waitFor(() -> !frame.m_toolbar.isVisible());
		stroke(KeyEvent.VK_Y, 'y', 0);
		waitFor(() -> stub.typed().equals("y"));
		assertEquals(1, stub.log.stream().filter(line -> line.equals("key down 71")).count());
	}

	/** What the device gets from the action, up to a mouse sync sent after it. */
	List<String> sentBy(Runnable action) throws Exception {
		int mark = stub.log.size();
		onEdt(action);
		// The sync marks the end: the stub handles messages in the order it reads them, and the
		// lines after mark up to the last "mouse sync" are returned without it. So a key up sent
		// later is left out, and an action that sends nothing gives an empty list.
		onEdt(() -> ClientFrame.m_rfb.syncMouse());
		waitFor(() -> stub.log.size() > mark && stub.log.get(stub.log.size() - 1).equals("mouse sync"));
		return new ArrayList<>(stub.log.subList(mark, stub.log.size() - 1));
	}

	/**
	 * KEY_TYPED gets KEY_LOCATION_UNKNOWN because the KeyEvent constructor rejects any other
	 * location for it.
	 */
	KeyEvent event(int id, int vk, char ch) {
		return new KeyEvent(frame.m_Video, id, 0, 0, vk, ch,
				id == KeyEvent.KEY_TYPED ? KeyEvent.KEY_LOCATION_UNKNOWN : KeyEvent.KEY_LOCATION_STANDARD);
	}

	@Test
	public void japaneseToggleKeysAreSentTheOtherWayRound() throws Exception {
		start(ALL_PORTS);
		KeyProcessor direct = new KeyProcessor(frame, true);
		// Under Locale.JAPANESE this processor sends a full Caps Lock stroke, usage 57, on the
		// press and a lone key down on the release.
		assertEquals(Arrays.asList("key down 57", "key up 57"),
				sentBy(() -> direct.dealKeyEvent(event(KeyEvent.KEY_PRESSED, KeyEvent.VK_CAPS_LOCK, NONE), Locale.JAPANESE)));
		assertEquals(Arrays.asList("key down 57"),
				sentBy(() -> direct.dealKeyEvent(event(KeyEvent.KEY_RELEASED, KeyEvent.VK_CAPS_LOCK, NONE), Locale.JAPANESE)));
		// The frame's processor turns the back quote round the other way: the press sends a lone
		// key up of 53 and the release a full stroke, while under English the order is plain.
		assertEquals(Arrays.asList("key up 53"), sentBy(() -> frame.m_keyProcessor
				.dealKeyEvent(event(KeyEvent.KEY_PRESSED, KeyEvent.VK_BACK_QUOTE, '`'), Locale.JAPANESE)));
		assertEquals(Arrays.asList("key down 53", "key up 53"), sentBy(() -> frame.m_keyProcessor
				.dealKeyEvent(event(KeyEvent.KEY_RELEASED, KeyEvent.VK_BACK_QUOTE, '`'), Locale.JAPANESE)));
		assertEquals(Arrays.asList("key down 53", "key up 53"), sentBy(() -> {
			frame.m_keyProcessor.dealKeyEvent(event(KeyEvent.KEY_PRESSED, KeyEvent.VK_BACK_QUOTE, '`'), Locale.ENGLISH);
			frame.m_keyProcessor.dealKeyEvent(event(KeyEvent.KEY_RELEASED, KeyEvent.VK_BACK_QUOTE, '`'), Locale.ENGLISH);
		}));
	}

	@Test
	public void aKeyWithNoCodeIsSentByItsTypedCharacter() throws Exception {
		start(ALL_PORTS);
		KeyProcessor keys = frame.m_keyProcessor;
		assertEquals(Arrays.asList(), sentBy(() -> keys.dealKeyEvent(event(KeyEvent.KEY_RELEASED, KeyEvent.VK_UNDEFINED, NONE), Locale.KOREAN)));
		// Under Locale.KOREAN the char 'a' of the KEY_TYPED event between press and release gives
		// usage 4; under English the char carried by the press itself is used.
		assertEquals(Arrays.asList("key down 4", "key up 4"), sentBy(() -> {
			keys.dealKeyEvent(event(KeyEvent.KEY_PRESSED, KeyEvent.VK_UNDEFINED, NONE), Locale.KOREAN);
			keys.dealKeyEvent(event(KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, 'a'), Locale.KOREAN);
			keys.dealKeyEvent(event(KeyEvent.KEY_RELEASED, KeyEvent.VK_UNDEFINED, NONE), Locale.KOREAN);
		}));
		assertEquals(Arrays.asList("key down 5", "key up 5"), sentBy(() -> {
			keys.dealKeyEvent(event(KeyEvent.KEY_PRESSED, KeyEvent.VK_UNDEFINED, 'b'), Locale.ENGLISH);
			keys.dealKeyEvent(event(KeyEvent.KEY_RELEASED, KeyEvent.VK_UNDEFINED, 'b'), Locale.ENGLISH);
		}));
	}

	@Test
	public void aStrokeReleasesLaterUnlessFlushed() throws Exception {
		start(ALL_PORTS);
		CRfbClient rfb = ClientFrame.m_rfb;
		// One stroke sends its key down at once and its key up only later, after which slot 0 has
		// nothing pending.
		assertEquals(Arrays.asList("key down 41"), sentBy(() -> rfb.writeKeyStroke(41)));
		sent("key up 41");
		waitFor(() -> rfb.m_keySlots[0].pending == 0);
		// flushKeyEvent sends both pending key ups at once, in stroke order, and clears both
		// slots.
		assertEquals(Arrays.asList("key down 41", "key down 42", "key up 41", "key up 42"), sentBy(() -> {
			rfb.writeKeyStroke(41);
			rfb.writeKeyStroke(42);
			rfb.flushKeyEvent();
		}));
		assertTrue(rfb.m_keySlots[0].pending == 0 && rfb.m_keySlots[1].pending == 0 && rfb.m_keySlots[1].timer == null);
	}
}
