/*
 * Turns AWT key events into press and release entries appended to a Keyboard, where keyState 0
 * means press and 1 means release. dealKeyEvent first gives the client's skip-mode and OSD hotkey
 * handling a chance to consume the event. It then takes either the direct path, which maps presses
 * and releases almost one to one, or the filtered path, which runs KeyFilter and carries
 * characters from typed events into later releases through pendingKeyChar.
 */
package alvodor;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.Timer;

public class KeyProcessor {
    private Keyboard keyboard;
    private Object source;
    /**
     * -1 means no character is pending; -2 means a press arrived with no key code or character and
     * the next typed event should supply one; 0 or more is that captured character waiting for its
     * release.
     */
    private int pendingKeyChar = -1;
    /**
     * Fixed at construction; chooses dealDirectKeyEvent over the filtered path.
     */
    private boolean directMode;

    public void close() {
        Timer m_consoleDeactiveTimer = null;
        if (m_consoleDeactiveTimer != null) {
            m_consoleDeactiveTimer.stop();
        }
    }

    public void dealWindowDeactive() {
        Timer m_consoleDeactiveTimer = null;
        if (m_consoleDeactiveTimer != null) {
            m_consoleDeactiveTimer.start();
        }
    }

    public KeyProcessor(Frame theframe, boolean directMode) {
        this.directMode = directMode;

        keyboard = new Keyboard();
    }

    /**
     * Synchronized like dealKeyEvent, so entries from both reach the Keyboard one call at a time.
     */
    public synchronized void sendKeyCode(int type, int keyCode) {
        keyboard.appendKey(type, keyCode);
    }

    public void setMacroFrameKeyListener(KeyListener listener) {
    }

    /**
     * Returns true when the event is consumed here, by skip mode or when isNormalMode() is false, and must
     * not be forwarded. With Alt held, the OSD check is skipped.
     */
    public boolean ProcessPredefinedHotkey(KeyEvent e, Locale locale) {
        int vk = e.getKeyCode();
        // The virtual key is converted to a USB code before the client checks it; pressed is false
        // for both released and typed events.
        int c = Keyboard.getUsbCode(vk);
        boolean pressed = (e.getID() == KeyEvent.KEY_PRESSED);
        if (ClientFrame.m_rfb.checkSkipMode(pressed, c) == 1)
            return true;
        if (!e.isAltDown())
            ClientFrame.m_rfb.invokeOSD(pressed, c);
        return !ClientFrame.m_rfb.isNormalMode();
    }

    public void dealDirectKeyEvent(KeyEvent e, Locale locale) {
        if (e.getID() != KeyEvent.KEY_PRESSED && e.getID() != KeyEvent.KEY_TYPED)
            e.getID();

        if(e.getID() == KeyEvent.KEY_PRESSED) {
            // Trace for Japanese: a Caps Lock or Hiragana press appends a press and then a
            // release, and the matching release appends a press for Caps Lock or a release for
            // Hiragana.
            int keyState = 0;
            int keycode;
            // Japanese toggle keys: the press is sent as a release as well
            if ((keycode = e.getKeyCode()) == KeyEvent.VK_BACK_QUOTE || keycode == KeyEvent.VK_CAPS_LOCK || keycode == KeyEvent.VK_HIRAGANA)
                if (locale.getLanguage().equals("ja")) {
                    keyState = 1;
                }

            // Key code 0 (VK_UNDEFINED) is dropped; typed events have no branch on this direct
            // path.
            if (keycode > 0) {
                if ((keycode == KeyEvent.VK_CAPS_LOCK || keycode == KeyEvent.VK_HIRAGANA) && locale.getLanguage().equals("ja")){
                    keyboard.appendKey(0, keycode, e, locale);
                }
                keyboard.appendKey(keyState, keycode, e, locale);
            }
        } else if (e.getID() == KeyEvent.KEY_RELEASED) {
            int keyState = 1;
            int keycode = 0;
            keycode = e.getKeyCode();

            if (keycode == KeyEvent.VK_BACK_QUOTE || keycode == KeyEvent.VK_CAPS_LOCK )
                if (locale.getLanguage().equals("ja"))
                    keyState = 0;

            if (keycode > 0) {
                keyboard.appendKey(keyState, keycode, e, locale);
            }
        }
    }

    public synchronized void dealKeyEvent(KeyEvent e, Locale locale) {
        if (ProcessPredefinedHotkey(e, locale))
            return;

        if (directMode) {
            dealDirectKeyEvent(e, locale);
            return;
        }

        // The event source is stored before the press handling below compares against it.
        source = e.getSource();
        if (e.getID() != KeyEvent.KEY_PRESSED && e.getID() != KeyEvent.KEY_TYPED)
            e.getID();

        if (e.getID() == KeyEvent.KEY_PRESSED) {
            // A press with neither key code nor character is consumed and parked at -2; outside
            // Korean locales nothing is appended for it, while Korean locales go on to the filter
            // below.
            if (e.getKeyCode() == KeyEvent.VK_UNDEFINED) {
                pendingKeyChar = -1;
                if (e.getKeyChar() == KeyEvent.CHAR_UNDEFINED) {
                    // wait for the typed event to supply the character
                    pendingKeyChar = -2;
                    e.consume();
                    if (!locale.getLanguage().equals("ko"))
                        return;
                }
            }

            int keyState = 0;
            int vk = 0;
            // A positive filter result turns this press into a release entry; the key code is read
            // after filtering.
            if (KeyFilter.filterKeyboard(e, locale) > 0)
                keyState = 1;
            vk = e.getKeyCode();

            if (vk > 0) {
                keyboard.appendKey(keyState, vk, e, locale);
                // Alphanumeric, Hiragana and Katakana presses also get an immediate release entry.
                if (e.getSource() == source && (vk == KeyEvent.VK_ALPHANUMERIC || vk == KeyEvent.VK_HIRAGANA || vk == KeyEvent.VK_KATAKANA)) {
                    keyboard.appendKey(1, vk, e, locale);
                    return;
                }
                if (vk == KeyEvent.VK_NUM_LOCK){
                    CRfbClient.isSunOS();
                }
            }
            return;
        } else if (e.getID() == KeyEvent.KEY_TYPED) {
            // Only a typed event answering a parked press is used: its character is stored and a
            // press is appended without a locale, and other typed events are ignored.
            if (e.getKeyCode() == KeyEvent.VK_UNDEFINED && pendingKeyChar == -2) {
                pendingKeyChar = e.getKeyChar();
                KeyFilter.filterKeyboard(e, locale);
                int vk = e.getKeyCode();
                keyboard.appendKey(0, vk, e, null);
                return;
            }
        } else if (e.getID() == KeyEvent.KEY_RELEASED) {
            e.getKeyCode();
            // A release with no key code or character takes the stored character; with none stored
            // (-1 or -2) it is consumed and dropped, and after use the stored value goes back to
            // -1.
            if (e.getKeyCode() == KeyEvent.VK_UNDEFINED && e.getKeyChar() == KeyEvent.CHAR_UNDEFINED) {
                if (pendingKeyChar < 0) {
                    e.consume();
                    return;
                }
                e.setKeyChar((char) pendingKeyChar);
                pendingKeyChar = -1;
            }
            // Here a positive filter result turns the release into a press entry, the reverse of
            // the press path.
            int keyState = 1;

            // Filtering Key Data
            if (KeyFilter.filterKeyboard(e, locale) > 0)
                keyState = 0;

            int vk = 0;
            vk = e.getKeyCode();
            if (vk > 0) {
                // Print Screen on the viewer panel only delivers a release, so send the press first
                if (e.getSource() instanceof JPanel && vk == KeyEvent.VK_PRINTSCREEN) {
                    keyboard.appendKey(0, vk, e, locale);
                }

                keyboard.appendKey(keyState, vk, e, locale);

                // For a Japanese backquote the filtered entry is followed by an extra release
                // entry.
                if (KeyEvent.VK_BACK_QUOTE == vk && locale.getLanguage().equals("ja")) {
                    keyboard.appendKey(1, vk, e, locale);
                }
            }

        }
    }
}
