package alvodor;

import java.awt.event.KeyEvent;
import java.util.Locale;

/**
 * Sends keys to the device as USB HID usages, the usages that the on-screen keyboard's layouts
 * give the keys.
 */
public class Keyboard {

	/**
	 * Sends a key: state 0 is a press, 1 a release. e gives the key's location, which tells the
	 * right-hand modifiers; locale, which may be null, tells the Korean Hangul key.
	 */
	public void appendKey(int state, int vk, KeyEvent e, Locale locale) {
		int usb = getUsbCode(vk, e == null ? KeyEvent.KEY_LOCATION_UNKNOWN : e.getKeyLocation());
		if (vk == KeyEvent.VK_KANA && locale != null && locale.getLanguage().equals("ko"))
			usb = 144;
		ClientFrame.m_rfb.writeKeyEventNew(usb, state == 0);
	}

	public void appendKey(int type, int vk) {
		appendKey(type, vk, null, null);
	}

	static int getUsbCode(int vk, int location) {
		int usb = getUsbCode(vk);
		if (location == KeyEvent.KEY_LOCATION_RIGHT && usb >= 224 && usb <= 227)
			usb += 4;
		return usb;
	}

	/**
	 * The USB usage of a key code, 0 for a key with none. 18177 and 18178 are the key hook's left
	 * and right Windows keys.
	 */
	public static int getUsbCode(int vk) {
		if (vk >= KeyEvent.VK_A && vk <= KeyEvent.VK_Z)
			return vk - KeyEvent.VK_A + 4;
		if (vk >= KeyEvent.VK_1 && vk <= KeyEvent.VK_9)
			return vk - KeyEvent.VK_1 + 30;
		if (vk >= KeyEvent.VK_F1 && vk <= KeyEvent.VK_F12)
			return vk - KeyEvent.VK_F1 + 58;
		if (vk >= KeyEvent.VK_NUMPAD1 && vk <= KeyEvent.VK_NUMPAD9)
			return vk - KeyEvent.VK_NUMPAD1 + 89;
		switch (vk) {
		case KeyEvent.VK_0: return 39;
		case KeyEvent.VK_ENTER: return 40;
		case KeyEvent.VK_ESCAPE: return 41;
		case KeyEvent.VK_BACK_SPACE: return 42;
		case KeyEvent.VK_TAB: return 43;
		case KeyEvent.VK_SPACE: return 44;
		case KeyEvent.VK_MINUS: return 45;
		case KeyEvent.VK_EQUALS: case KeyEvent.VK_DEAD_ACUTE: return 46;
		case KeyEvent.VK_OPEN_BRACKET: return 47;
		case KeyEvent.VK_CLOSE_BRACKET: case KeyEvent.VK_PLUS: return 48;
		case KeyEvent.VK_BACK_SLASH: return 49;
		case KeyEvent.VK_NUMBER_SIGN: return 50;
		case KeyEvent.VK_SEMICOLON: return 51;
		case KeyEvent.VK_QUOTE: return 52;
		case KeyEvent.VK_BACK_QUOTE: case KeyEvent.VK_DEAD_CIRCUMFLEX: return 53;
		case KeyEvent.VK_COMMA: return 54;
		case KeyEvent.VK_PERIOD: return 55;
		case KeyEvent.VK_SLASH: return 56;
		case KeyEvent.VK_CAPS_LOCK: case KeyEvent.VK_ALPHANUMERIC: return 57;
		case KeyEvent.VK_PRINTSCREEN: return 70;
		case KeyEvent.VK_SCROLL_LOCK: return 71;
		case KeyEvent.VK_PAUSE: case KeyEvent.VK_CANCEL: return 72;
		case KeyEvent.VK_INSERT: return 73;
		case KeyEvent.VK_HOME: return 74;
		case KeyEvent.VK_PAGE_UP: return 75;
		case KeyEvent.VK_DELETE: return 76;
		case KeyEvent.VK_END: return 77;
		case KeyEvent.VK_PAGE_DOWN: return 78;
		case KeyEvent.VK_RIGHT: return 79;
		case KeyEvent.VK_LEFT: return 80;
		case KeyEvent.VK_DOWN: return 81;
		case KeyEvent.VK_UP: return 82;
		case KeyEvent.VK_NUM_LOCK: return 83;
		case KeyEvent.VK_DIVIDE: return 84;
		case KeyEvent.VK_MULTIPLY: return 85;
		case KeyEvent.VK_SUBTRACT: return 86;
		case KeyEvent.VK_ADD: return 87;
		case KeyEvent.VK_CLEAR: return 93;
		case KeyEvent.VK_NUMPAD0: return 98;
		case KeyEvent.VK_DECIMAL: return 99;
		case KeyEvent.VK_LESS: return 100;
		case KeyEvent.VK_CONTEXT_MENU: return 101;
		case 61450: return 135;
		case KeyEvent.VK_KANA: case KeyEvent.VK_HIRAGANA: case KeyEvent.VK_KATAKANA: return 136;
		case 61451: return 137;
		case KeyEvent.VK_CONVERT: return 138;
		case KeyEvent.VK_NONCONVERT: return 139;
		case KeyEvent.VK_KANJI: return 145;
		case KeyEvent.VK_CONTROL: return 224;
		case KeyEvent.VK_SHIFT: return 225;
		case KeyEvent.VK_ALT: return 226;
		case KeyEvent.VK_WINDOWS: case 18177: return 227;
		case KeyEvent.VK_ALT_GRAPH: return 230;
		case 18178: return 231;
		default: return 0;
		}
	}
}
