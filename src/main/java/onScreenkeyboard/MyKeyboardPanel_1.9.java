package onScreenkeyboard;

import alvodor.CRfbClient;
import alvodor.ClientFrame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;

public class MyKeyboardPanel_1 extends JPanel {

	public SKDlg parent;
	private int j = 65535; // 他外鍵之識別檔號
	private int k = 65534; // 他外鍵之識別檔號
	public static final int ITALIAN = 9;

	private JRadioButtonMenuItem a;
	private JRadioButtonMenuItem h;
	public CRfbClient m_rfb;
	public int m_nLanguage;
	/**
	 * Static, so these counters are shared by every panel instance.
	 */
	public static int syncCounter = 0;
	public static int syncDelayedTimes = 0;
	public boolean isKeyboardShowing;
	/**
	 * A positive count means that many upcoming Num Lock, Caps Lock or Scroll Lock events are
	 * reported as sync events by isSyncKeyEvent.
	 */
	public int m_nSyncNumlock, m_nSyncCapslock, m_nSyncScroolLock;
	public int m_nOldKeyboardStatus;

	/**
	 * Builds the Italian layout row by row and always returns 0. parent must be set first, or the
	 * setTitle call throws a NullPointerException.
	 */
	private int h() {
		setLocale(Locale.ITALY);
		getInputContext().selectInputMethod(Locale.ITALIAN);

		// The title is looked up in ClientFrame.m_map under the key "Italian Keyboard".
		parent.setTitle(ClientFrame.m_map.getString("Italian Keyboard"));

		// Row I

		// 空鍵(無效)
		a(0, 0, 0, "", "", 0, 0);
		// ESCAPE
		a(0, 41, 10, "esc", "esc", 0x1b, 0x1b);
		// 空鍵
		a(0, j, 10, "", "", 0, 0);

		// F1
		a(0, 58, 10, "F1", "F1", 0x70, 0x70);
		// F2
		a(0, 59, 10, "F2", "F2", 0x71, 0x71);
		// F3
		a(0, 60, 10, "F3", "F3", 0x72, 0x72);
		// F4
		a(0, 61, 10, "F4", "F4", 0x73, 0x73);
		// 空鍵
		a(0, j, 5, "", "", 0, 0);

		// F5
		a(0, 62, 10, "F5", "F5", 0x74, 0x74);
		// F6
		a(0, 63, 10, "F6", "F6", 0x75, 0x75);
		// F7
		a(0, 64, 10, "F7", "F7", 0x76, 0x76);
		// F8
		a(0, 65, 10, "F8", "F8", 0x77, 0x77);
		// 空鍵
		a(0, j, 5, "", "", 0, 0);

		// F9
		a(0, 66, 10, "F9", "F9", 0x78, 0x78);
		// F10
		a(0, 67, 10, "/res/f10.gif", "/res/f10.gif", 0x79, 0x79);
		// F11
		a(0, 68, 10, "/res/f11.gif", "/res/f11.gif", 0x7a, 0x7a);
		// F12
		a(0, 69, 10, "/res/f12.gif", "/res/f12.gif", 0x7b, 0x7b);
		// 空鍵
		a(0, j, 2);

		// Print Screen
		a(0, 70, 30, "psc", "psc", 0x9a, 0x9a);
		// 空鍵
		a(0, j, 2);

		// Scroll Lock
		a(0, 71, 20, "slk", "slk", 0x91, 0x91);
		// Pause/Break
		a(2, 72, 20, "pau", "brk", 0x3, 19);

		// Row-end calls pass 0, 0 and a number that runs 1, 2, 3, 4, 5 from row to row. Keep that
		// sequence if rows are added or moved.
		a(0, 0, 1);

		// Row II

		// \
		a(1, 53, 10, "\\", "|", 0x5c, 0x5c);
		// 1
		a(1, 30, 10, "1", "!", 0x31, 0x31);
		// 2
		a(1, 31, 10, "2", "\"", 0x32, 0x32);
		// 3
		a(1, 32, 10, "3", "£", 0x33, 0x33);
		// 4
		a(1, 33, 10, "4", "$", 0x34, 0x34);
		// 5
		a(1, 34, 10, "5", "%", "€", 0x35, 0x35);
		// 6
		a(1, 35, 10, "6", "&", 0x36, 0x36);
		// 7
		a(1, 36, 10, "7", "/", 0x37, 0x37);
		// 8
		a(1, 37, 10, "8", "(", 0x38, 0x38);
		// 9
		a(1, 38, 10, "9", ")", 0x39, 0x39);
		// 0
		a(1, 39, 10, "0", "=", 0x30, 0x30);
		// '
		a(1, 45, 10, "'", "?", 0xbd, 0xbd);
		// ì
		a(1, 46, 10, "ì", "^", 0xbb, 0xbb);
		// Backspace
		a(2, 42, 20, "/res/bs.gif", "/res/bs.gif", " ", 0x8, 0x8);
		// 空鍵
		a(0, j, 2);

		// Insert
		a(0, 73, 10, "ins", "ins", 0x9b, 0x9b);
		// Home
		a(0, 74, 10, "/res/home.gif", "/res/home.gif", 0x24, 0x24);
		// Page Up
		a(0, 75, 10, "/res/pgup.gif", "/res/pgup.gif", 0x21, 0x21);
		// 空鍵
		a(0, j, 2);

		// Num Lock
		a(0, 83, 10, "nlk", "nlk", 0x90, 0x90);
		// /
		a(0, 84, 10, "/", "/", 0x6f, 0x6f);
		// *
		a(0, 85, 10, "*", "*", 0x6a, 0x6a);
		// Num -
		a(0, 86, 10, "-", "-", 0x6d, 0x6d);
		a(0, 0, 2);

		// Row III

		// Tab
		a(0, 43, 20, "/res/tab.gif", "/res/tab.gif", 0x9, 0x9);
		// q
		a(2, 20, 10, "q", "Q", 0x51, 0x51);
		// w
		a(2, 26, 10, "w", "W", 0x57, 0x57);
		// e
		a(2, 8, 10, "e", "E", "€", 0x45, 0x45);
		// r
		a(2, 21, 10, "r", "R", 0x52, 0x52);
		// t
		a(2, 23, 10, "t", "T", 0x54, 0x54);
		// y
		a(2, 28, 10, "y", "Y", 0x59, 0x59);
		// u
		a(2, 24, 10, "u", "U", 0x55, 0x55);
		// i
		a(2, 12, 10, "i", "I", 0x49, 0x49);
		// o
		a(2, 18, 10, "o", "O", 0x4f, 0x4f);
		// p
		a(2, 19, 10, "p", "P", 0x50, 0x50);
		// è
		a(1, 47, 10, "è", "é", "[", 0xdb, 0xdb);
		// +
		a(1, 48, 10, "+", "*", "]", 0xdd, 0xdd);
		// Enter
		a(2, 40, 210, "/res/ret2.gif", "/res/ret2.gif", " ", 0xa, 0xa);
		// 空鍵
		a(0, j, 2);

		// Delete
		a(0, 76, 10, "del", "del", 0x7f, 0x7f);
		// End
		a(0, 77, 10, "/res/end.gif", "/res/end.gif", 0x23, 0x23);
		// Page Down
		a(0, 78, 10, "/res/pgdn.gif", "/res/pgdn.gif", 0x22, 0x22);
		// 空鍵
		a(0, j, 2);

		// Num 7
		a(4, 95, 10, "/res/home.gif", "7", 0x24, 0x67);
		// Num 8
		a(4, 96, 10, "/res/up.gif", "8", 0x26, 0x68);
		// Num 9
		a(4, 97, 10, "/res/pgup.gif", "9", 0x21, 0x69);
		// Num +
		a(0, 87, 210, "+", "+", 0x6b, 0x6b);
		a(0, 0, 3);

		// Row IV

		// Caps Lock
		a(0, 57, 20, "/res/caps1.gif", "/res/caps1.gif", "/res/caps1.gif", 0x14, 0x14);
		// a
		a(2, 4, 10, "a", "A", 0x41, 0x41);
		// s
		a(2, 22, 10, "s", "S", 0x53, 0x53);
		// d
		a(2, 7, 10, "d", "D", 0x44, 0x44);
		// f
		a(2, 9, 10, "f", "F", 0x46, 0x46);
		// g
		a(2, 10, 10, "g", "G", 0x47, 0x47);
		// h
		a(2, 11, 10, "h", "H", 0x48, 0x48);
		// j
		a(2, 13, 10, "j", "J", 0x4a, 0x4a);
		// k
		a(2, 14, 10, "k", "K", 0x4b, 0x4b);
		// l
		a(2, 15, 10, "l", "L", 0x4c, 0x4c);
		// ò
		a(1, 51, 10, "ò", "ç", "@", 0xba, 0xba);
		// à
		a(1, 52, 10, "à", "°", "#", 0xde, 0xde);
		// ù
		a(1, 49, 10, "ù", "§", 0xdc, 0xdc);
		// 空鍵
		a(0, k, 10);
		// Together with the row above, these fill 2 + 10 + 10 + 10 + 2 = 34 width units, the same
		// span as the gap, the three 10-wide Delete/End/Page Down keys and the gap in the row
		// above, so the numeric pad stays lined up.
		a(0, j, 2);
		a(0, j, 10);
		a(0, j, 10);
		a(0, j, 10);
		a(0, j, 2);
		// Num 4
		a(4, 92, 10, "/res/left.gif", "4", 0x25, 0x64);
		// Num 5
		a(4, 93, 10, " ", "5", 0xc, 0x65);
		// Num 6
		a(4, 94, 10, "/res/right.gif", "6", 0x27, 0x66);
		a(0, 0, 4);

		// Left Shift
		a(0, 225, 20, "/res/shift.gif", "/res/shift.gif", 0x10, 0x10);
		// <
		a(1, 100, 10, "<", ">", 0x99, 0x99);
		// z
		a(2, 29, 10, "z", "Z", 0x5a, 0x5a);
		// x
		a(2, 27, 10, "x", "X", 0x58, 0x58);
		// c
		a(2, 6, 10, "c", "C", 0x43, 0x43);
		// v
		a(2, 25, 10, "v", "V", 0x56, 0x56);
		// b
		a(2, 5, 10, "b", "B", 0x42, 0x42);
		// n
		a(2, 17, 10, "n", "N", 0x4e, 0x4e);
		// m
		a(2, 16, 10, "m", "M", 0x4d, 0x4d);
		// ,
		a(1, 54, 10, ",", ";", 0xbc, 0xbc);
		// .
		a(1, 55, 10, ".", ":", 0xbe, 0xbe);
		// -
		a(1, 56, 10, "-", "_", 0xbf, 0xbf);
		// Right Shift
		a(0, 229, 20, "/res/shift.gif", "/res/shift.gif", 0x10, 0x10);
		// 空鍵
		a(0, j, 2);

		// 空鍵
		a(0, j, 10);

		// Up
		a(0, 82, 10, "/res/up.gif", "/res/up.gif", 0x26, 0x26);
		// 空鍵
		a(0, j, 10);
		// This gap closes the 2 + 10 + 10 + 10 + 2 = 34 unit block (gap, filler, Up, filler, gap)
		// that lines up with the Delete/End/Page Down block.
		a(0, j, 2);

		// Num 1
		a(4, 89, 10, "/res/end.gif", "1", 0x23, 0x61);
		// Num 2
		a(4, 90, 10, "/res/down.gif", "2", 0x28, 0x62);
		// Num 3
		a(4, 91, 10, "/res/pgdn.gif", "3", 0x22, 0x63);
		// Num Enter
		a(2, 88, 210, "/res/ret2.gif", "/res/ret2.gif", " ", 0xa, 0xa);
		a(0, 0, 5);

		// Left Ctrl
		a(0, 224, 20, "ctrl", "ctrl", 0x11, 0x11);
		// Left Win
		a(0, 227, 10, "/res/wnd.gif", "/res/wnd.gif", 0x20c, 0x20c);
		// left Alt
		a(0, 226, 20, "alt", "alt", 0x12, 0x12);
		// Space
		a(0, 44, 40, " ", " ", 0x20, 0x20);
		// right Alt
		a(0, 230, 20, "alt gr", "alt gr", "alt gr", 0x12, 0x12);
		// Right Win
		a(0, 231, 10, "/res/wnd.gif", "/res/wnd.gif", 0x20c, 0x20c);
		// Right Menu
		a(0, 101, 10, "/res/menu.gif", "/res/menu.gif", 0x20d, 0x20d);
		// right Ctrl
		a(0, 228, 20, "ctrl", "ctrl", 0x11, 0x11);
		// 空鍵
		a(0, j, 2);

		// left
		a(0, 80, 10, "/res/left.gif", "/res/left.gif", 0x25, 0x25);
		// down
		a(0, 81, 10, "/res/down.gif", "/res/down.gif", 0x28, 0x28);
		// right
		a(0, 79, 10, "/res/right.gif", "/res/right.gif", 0x27, 0x27);
		// 空鍵
		a(0, j, 2);

		// num 0
		a(4, 98, 20, "ins", "0", 0x9b, 0x60);
		// num .
		a(4, 99, 10, "del", ".", 0x7f, 0x6e);
		// Called once, after the last key of the layout.
		a();

		return 0;
	}

	public void setTarget(CRfbClient m_rfb) {
		this.m_rfb = m_rfb;
	}

	public int checkSyncLedStatus() {
		return 0;
	}

	public int videoCheckSyncLedStatus(int Status) {
		// When syncCounter is at most 100, syncDelayedTimes always ends at 0. Above 100 it grows
		// by one per call. Both fields are static, so every panel shares them.
		if(syncCounter<=100)
		{
			if((syncDelayedTimes--) < 0 ) 
			{
				syncDelayedTimes = 0;
			}
			else
			{
				syncDelayedTimes = 0;
			}
		}
		else
		{
			syncDelayedTimes++;
		}

		return 0;
	}

	public int myGetKeyState() {
		return 0;
	}

	public int mySetKeyState() {
		return 0;
	}

	public void SaveOriginalLedStatus() {
	}

	/* Store the current lock-key state */
	public void getMyKeyboardLedStatus() {
		// myGetKeyState always returns 0 here, so the stored status is always 0.
		m_nOldKeyboardStatus = myGetKeyState();
	}

	/**
	 * True while any lock key still has pending sync events.
	 */
	public boolean isSyncLed() {
		if (m_nSyncNumlock > 0 || m_nSyncCapslock > 0 || m_nSyncScroolLock > 0)
			return true;
		return false;
	}

	/**
	 * Consumes one pending count for the matching lock key only and returns true. With a zero
	 * count, or for any other key, nothing changes and it returns false.
	 */
	public boolean isSyncKeyEvent(int keyCode) {
		if (keyCode == KeyEvent.VK_NUM_LOCK
				&& m_nSyncNumlock > 0) {
			m_nSyncNumlock--;
			if (m_nSyncNumlock < 0)
				m_nSyncNumlock = 0;
			return true;
		} else if (keyCode == KeyEvent.VK_CAPS_LOCK
				&& m_nSyncCapslock > 0) {
			m_nSyncCapslock--;
			if (m_nSyncCapslock < 0)
				m_nSyncCapslock = 0;
			return true;
		} else if (keyCode == KeyEvent.VK_SCROLL_LOCK
				&& m_nSyncScroolLock > 0) {
			m_nSyncScroolLock--;
			if (m_nSyncScroolLock < 0)
				m_nSyncScroolLock = 0;
			return true;
		}
		return false;
	}

	// Language menu handlers: switch the layout, reload it and restore the dialog's visibility.
	static void access$000(MyKeyboardPanel_1 panel, ActionEvent event) {
		// These handlers use codes 1 and 3 through 8, and ITALIAN is 9. A new layout needs a code
		// not already taken. The reload runs before the dialog's visibility is reapplied from
		// isKeyboardShowing.
		panel.m_nLanguage = 1;
		panel.loadKeyboard(panel.m_nLanguage);
		panel.parent.setVisible(panel.isKeyboardShowing);
	}

	static void access$100(MyKeyboardPanel_1 panel, ActionEvent event) {
		panel.m_nLanguage = 3;
		panel.loadKeyboard(panel.m_nLanguage);
		panel.parent.setVisible(panel.isKeyboardShowing);
	}

	static void access$200(MyKeyboardPanel_1 panel, ActionEvent event) {
		panel.m_nLanguage = 4;
		panel.loadKeyboard(panel.m_nLanguage);
		panel.parent.setVisible(panel.isKeyboardShowing);
	}

	static void access$300(MyKeyboardPanel_1 panel, ActionEvent event) {
		panel.m_nLanguage = 5;
		panel.loadKeyboard(panel.m_nLanguage);
		panel.parent.setVisible(panel.isKeyboardShowing);
	}

	static void access$400(MyKeyboardPanel_1 panel, ActionEvent event) {
		panel.m_nLanguage = 6;
		panel.loadKeyboard(panel.m_nLanguage);
		panel.parent.setVisible(panel.isKeyboardShowing);
	}

	static void access$500(MyKeyboardPanel_1 panel, ActionEvent event) {
		panel.m_nLanguage = 7;
		panel.loadKeyboard(panel.m_nLanguage);
		panel.parent.setVisible(panel.isKeyboardShowing);
	}

	static void access$600(MyKeyboardPanel_1 panel, ActionEvent event) {
		panel.m_nLanguage = 8;
		panel.loadKeyboard(panel.m_nLanguage);
		panel.parent.setVisible(panel.isKeyboardShowing);
	}
}
