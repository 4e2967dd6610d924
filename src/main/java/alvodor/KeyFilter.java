package alvodor;

import java.awt.event.KeyEvent;
import java.util.Locale;

/**
 * Prepares a key event for KeyProcessor.
 */
public class KeyFilter {

	/**
	 * Gives a VK_UNDEFINED event the key code of its character. Returns 1 for the Japanese toggle
	 * keys whose press or release is sent the other way round (Back Quote and Caps Lock both ways,
	 * Hiragana on press, as in KeyProcessor.dealDirectKeyEvent), else 0.
	 */
	public static int filterKeyboard(KeyEvent e, Locale locale) {
		if (e.getKeyCode() == KeyEvent.VK_UNDEFINED && e.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
			e.setKeyCode(KeyEvent.getExtendedKeyCodeForChar(e.getKeyChar()));
		int vk = e.getKeyCode();
		if (vk == KeyEvent.VK_BACK_QUOTE || vk == KeyEvent.VK_CAPS_LOCK
				|| (vk == KeyEvent.VK_HIRAGANA && e.getID() == KeyEvent.KEY_PRESSED))
			if (locale.getLanguage().equals("ja"))
				return 1;
		return 0;
	}
}
