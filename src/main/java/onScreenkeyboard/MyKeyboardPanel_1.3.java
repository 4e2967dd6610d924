package onScreenkeyboard;
import alvodor.CRfbClient;
import alvodor.ClientFrame;
import java.awt.Rectangle;
import java.awt.Robot;
import java.io.IOException;
import java.util.Vector;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;

/**
 * On-screen keyboard panel. Key items are kept in order in i, and each row starts with a break
 * item (type 0, scan code 0). a() turns the widths into pixel rectangles.
 */
public class MyKeyboardPanel_1 extends JPanel {

	private JRadioButtonMenuItem a;
	private JRadioButtonMenuItem b;
	private JRadioButtonMenuItem e;

	Vector i = new Vector<KeyDef>();
	/**
	 * Gap items use this scan code. They take up width in the row but are never a row break,
	 * because only scan code 0 ends a row.
	 */
	private int j = 65535; // scan code of a blank gap item

	public CRfbClient m_rfb;
	public Robot m_robot;

	// 记录开关键是否按下,按下的键在DescribeKeyState()函数中返回 
	boolean o;
	boolean p;
	boolean q;
	boolean r;
	boolean s;
	boolean t;
	boolean u;
	boolean v;
	public int m_nOldLedStatus; // ledStatus

	public SKDlg parent; // 添加soft_keyboard

	/**
	 * 添加一个键盘按键项
	 */
	private void a(int cNormal, int scanCode, int width, String label,
			String shiftLabel, String extra, int keyCode, int shiftKeyCode) {
		KeyDef key = new KeyDef();
		key.cNormal = cNormal;
		key.b = scanCode;
		key.g = width;
		key.d = shiftLabel;
		key.e = label;
		key.f = extra;
		key.a = keyCode;
		key.c = shiftKeyCode;
		key.rc = new Rectangle(0, 0, 0, 0);
		i.add(key);
	}

	private void a(int cNormal, int scanCode, int width, String label,
			String shiftLabel, int keyCode, int shiftKeyCode) {
		KeyDef key = new KeyDef();
		key.cNormal = cNormal;
		key.b = scanCode;
		key.g = width;
		key.d = shiftLabel;
		key.e = label;
		key.f = "";
		key.a = keyCode;
		key.c = shiftKeyCode;
		key.rc = new Rectangle(0, 0, 0, 0);
		i.add(key);

	}

	/**
	 * 添加一个空白项（间隔或换行）
	 */
	private void a(int cNormal, int scanCode, int width) {
		String label = "";
		String shiftLabel = "";
		int keyCode = 0;
		int shiftKeyCode = 0;
		a(0, scanCode, width, label, shiftLabel, keyCode, shiftKeyCode);
	}

	/**
	 * 完成布局
	 */
	private void a() {

		KeyDef key;

		// Determine the number of rows needed...
		int number = 0;
		int index;
		for (index = 0; index < i.size(); ++index) {
			key = (KeyDef) i.get(index);
			if (key.cNormal == 0 && key.b == 0)
				number += 1;
		}

		// Fixed row height as soon as there is at least one row
		int rowHeight;
		this.getHeight();

		// Rows are always 19 px high, whatever the panel size; the row count only decides between
		// 19 and 0.
		rowHeight = ((number != 0) ? 19 : 0);

		// Position the keys...
		int col = 0;
		int line = 0;
		for (index = 0; index < i.size(); ++index) {
			key = (KeyDef) i.get(index);

			if (key.cNormal == 0 && key.b == 0) {
				line += 1;
				col = 0;
				continue;
			}
			if (Math.abs(key.g) <= 199) {
				// Widths are in tenths of 18 px, and integer division is applied after
				// multiplying. A 10-wide key at column 25 gets x = 45 and width 18.
				key.SetRect(col * 18 / 10, (line - 1) * rowHeight,
						Math.abs(key.g) * 18 / 10, rowHeight);
				col += Math.abs(key.g);
			} else {
				// widths above 200 mark keys that span two rows
				key.SetRect(col * 18 / 10, (line - 1) * rowHeight,
						(Math.abs(key.g) - 200) * 18 / 10, 2 * rowHeight);
				col += Math.abs(key.g) - 200;
			}
			i.set(index, key);

		}
	}

	/**
	 * 动态配置状态：LED状态加上按下的开关键
	 */

	public int DescribeKeyState() {
		int m_nStateBefore = this.m_nOldLedStatus;

		if (q)
			m_nStateBefore |= 0x20;
		if (u)
			m_nStateBefore |= 0x20;
		if (o)
			m_nStateBefore |= 0x8;
		if (t)
			m_nStateBefore |= 0x8;
		if (p)
			m_nStateBefore |= 0x10;

		if (v)
			m_nStateBefore |= 0x40;

		return m_nStateBefore;
	}

	/**
	 * Returns the key code to send for the key in the current key state
	 */
	final int a(KeyDef key) {
		int realKeyCode = key.a;
		int m_nStateBefore = DescribeKeyState();

		boolean ctrl_shift = false;
		if (key.cNormal == 2) {
			if ((m_nStateBefore & 2) != 2) {
				if ((m_nStateBefore & 8) == 8) {
					ctrl_shift = true;
				}
			} else {
				// for Caps Lock
				if ((m_nStateBefore & 8) != 8) {
					ctrl_shift = true;
				}
			}
		}
		if (((key.cNormal == 1) && // Non-alphanumeric keys
				((m_nStateBefore & 8) == 8)))
			ctrl_shift = true;

		if (((key.cNormal == 4) && // Key pad
				((m_nStateBefore & 1) == 1)))
			ctrl_shift = true;

		if (ctrl_shift)
			realKeyCode = key.c;

		return realKeyCode;
	}

	/**
	 * m_rfb must be non-null, since its m_nStateKey is cleared as well.
	 */
	public void resetModifiers() {
		o = false;
		p = false;
		q = false;
		r = false;
		s = false;
		t = false;
		u = false;
		v = false;
		this.m_rfb.m_nStateKey = 0;
	}

	// Called to send a CTRL+ALT+DEL together
	public void ProcessCtrlAltDelete() {
		if (m_rfb.isNull())
			return;

		if (!m_rfb.inNormalProtocol)
			return;

		a(0xe0, 0); // Ctrl down
		a(0xe2, 0); // Alt down
		a(76, 0); // Delete down
		a(76, 2); // Delete up
		a(0xe2, 2); // Alt up
		a(0xe0, 2); // Ctrl up

	}

	// Called to send a Scroll Lock press and release
	public void ProcessScrollLock() {
		if (m_rfb.isNull())
			return;

		if (!m_rfb.inNormalProtocol)
			return;

		a(71, 0); // Scroll Lock down
		a(71, 2); // Scroll Lock up
	}

	// Called to send a key press and release
	public void ProcessKey(int keyType, int scanCode) {
		if (m_rfb.isNull())
			return;

		if (!m_rfb.inNormalProtocol)
			return;

		a(scanCode, 0);
		a(scanCode, 2);
	}

	/**
	 * Sends a key-event to the server
	 */
	final void a(int keyCode, int keyEventType) {
		if (m_rfb.isNull())
			return;

		if (!m_rfb.inNormalProtocol)
			return;

		try {
			if (keyEventType == 0x02) { // KEY_UP
				m_rfb.writeSoftKeyEvent(keyCode, false);
			} else { // KEY_DOWN
				m_rfb.writeSoftKeyEvent(keyCode, true);
			}
		} catch (IOException ie) {
			ie.printStackTrace();
		}
	}

	private void b(int keyCode, int keyEventType) {
		if (m_robot == null)
			return;
		m_robot.keyRelease(keyCode);
	}

	/**
	 * 构建英文键盘布局
	 */

	private int b() {
		
		parent.setTitle(ClientFrame.m_map.getString("English Keyboard"));

		// a(uiType, scanCode, width, label, shiftLabel, keyCode, shiftKeyCode)
		// ** UI TYPE
		// ** 0 == Other keys; with scan code 0 it starts a new row
		// ** 1 == Non-alphanumeric keys
		// ** 2 == Alphanumeric keys
		// ** 4 == Keypad keys

		// row 1
		a(0, 0, 0, "", "", 0, 0);
		a(0, 41, 10, "esc", "esc", 27, 27);
		a(0, j, 10, "", "", 0, 0); // 间隔

		a(0, 58, 10, "F1", "F1", 112, 112);
		a(0, 59, 10, "F2", "F2", 113, 113);
		a(0, 60, 10, "F3", "F3", 114, 114);
		a(0, 61, 10, "F4", "F4", 115, 115);
		a(0, j, 5, "", "", 0, 0); // 间隔
		a(0, 62, 10, "F5", "F5", 116, 116);
		a(0, 63, 10, "F6", "F6", 117, 117);
		a(0, 64, 10, "F7", "F7", 118, 118);
		a(0, 65, 10, "F8", "F8", 119, 119);
		a(0, j, 5, "", "", 0, 0); // 间隔
		a(0, 66, 10, "F9", "F9", 120, 120);
		a(0, 67, 10, "/res/f10.gif", "/res/f10.gif", 121, 121);
		a(0, 68, 10, "/res/f11.gif", "/res/f11.gif", 122, 122);
		a(0, 69, 10, "/res/f12.gif", "/res/f12.gif", 123, 123);
		// 虚拟键盘的 psc ，slk ，pau 
		a(0, j, 2);
		a(0, 70, 30, "psc", "psc",

		154, 154); // 0x9A
		a(0, j, 2);
		a(0, 71, 20, "slk", "slk", 145, 145); // 0x91
		// Registered as type 2, so the Shift or Caps Lock state switches it from code 3 to code
		// 19.
		a(2, 72, 20, "pau", "brk", 3, 19); // 0x13

		// ROW 2 ===============================
		a(0, 0, 1); // 换行

		a(1, 53, 10, "`", "~", 192, 192);
		a(1, 30, 10, "1", "!", 49, 49);
		a(1, 31, 10, "2", "@", 50, 50);
		a(1, 32, 10, "3", "#", 51, 51);
		a(1, 33, 10, "4", "$", 52, 52);
		a(1, 34, 10, "5", "%", 53, 53);
		a(1, 35, 10, "6", "^", 54, 54);
		a(1, 36, 10, "7", "&", 55, 55);
		a(1, 37, 10, "8", "*", 56, 56);
		a(1, 38, 10, "9", "(", 57, 57);
		a(1, 39, 10, "0", ")", 48, 48);
		a(1, 45, 10, "-", "_", 45, 45);
		a(1, 46, 10, "=", "+", 61, 61);
		String str = "";
		str = "/res/bs.gif";
		a(0, 42, 20, str, str, 8, 8); // 退格键


		// 间隔，宽度2
		a(0, j, 2);

		a(0, 73, 10, "ins", "ins", 155, 155);
        str = "/res/home.gif";
		a(0, 74, 10, str, str, 36, 36);
		str = "/res/pgup.gif";
		a(0, 75, 10, str, str, 33, 33);

		a(0, j, 2); // 间隔

		str = "nlk";
		a(0, 83, 10, str, str, 144, 144); // 0x90=144
		str = "/";
		a(0, 84, 10, str, str, 111, 111);
		str = "*";
		a(0, 85, 10, str, str, 106, 106);
		str = "-";
		a(0, 86, 10, str, str, 109, 109);

		// ROW 3 ==============================================
		a(0, 0, 2);
		str = "/res/tab.gif";
		a(0, 43, 20, str, str, 9, 9);
		str = "q";
		a(2, 20, 10, "q", "Q", 81, 81);
		str = "w";
		a(2, 26, 10, "w", "W", 87, 87);
		str = "e";
		a(2, 8, 10, "e", "E", 69, 69);
		str = "r";
		a(2, 21, 10, "r", "R", 82, 82);
		str = "t";
		a(2, 23, 10, "t", "T", 84, 84);
		str = "y";
		a(2, 28, 10, "y", "Y", 89, 89);
		str = "u";
		a(2, 24, 10, "u", "U", 85, 85);
		str = "i";
		a(2, 12, 10, "i", "I", 73, 73);
		str = "o";
		a(2, 18, 10, "o", "O", 79, 79);
		str = "p";
		a(2, 19, 10, "p", "P", 80, 80);
		str = "[";
		a(1, 47, 10, "[", "{", 91, 91);
		str = "]";
		a(1, 48, 10, "]", "}", 93, 93);
		str = "\\";
		a(1, 49, 10, "\\", "|", 92, 92);

		// 间隔，宽度2
		a(0, j, 2);

		str = "del";
		a(0, 76, 10, str, str, 127, 127);
		str = "/res/end.gif";
		a(0, 77, 10, str, str, 35, 35);
		str = "/res/pgdn.gif";
		a(0, 78, 10, str, str, 34, 34);

		a(0, j, 2); // 间隔,宽度2

		str = "/res/home.gif";
		a(4, 95, 10, str, "7", 36, 103);
		str = "/res/up.gif";
		a(4, 96, 10, str, "8", 38, 104);

		str = "/res/pgup.gif";
		a(4, 97, 10, str, "9", 33, 105);
		str = "+";
		// This key spans rows 3 and 4. Row 4 ends after the 6 key, so its column stays free.
		a(0, 87, 210, str, str, 107, 107);

		// ROW 4 ==================================
		a(0, 0, 3);
		str = "/res/caps1.gif";
		a(0, 57, 20, str, str, 20, 20);
		str = "a";
		a(2, 4, 10, "a", "A", 65, 65);
		str = "s";
		a(2, 22, 10, "s", "S", 83, 83);
		str = "d";
		a(2, 7, 10, "d", "D", 68, 68);
		str = "f";
		a(2, 9, 10, "f", "F", 70, 70);
		str = "g";
		a(2, 10, 10, "g", "G", 71, 71);
		str = "h";
		a(2, 11, 10, "h", "H", 72, 72);
		str = "j";
		a(2, 13, 10, "j", "J", 74, 74);
		str = "k";
		a(2, 14, 10, "k", "K", 75, 75);
		str = "l";
		a(2, 15, 10, "l", "L", 76, 76);

		str = ";";
		a(1, 51, 10, ";", ":", 59, 59);
		str = "'";
		a(1, 52, 10, "'", "\"", 222, 222);
		str = "/res/ret.gif";
		a(0, 40, 20, str, str, 10, 10);

		a(0, j, 2); // 间隔
		// These blank 10-wide items keep the keypad aligned under the arrow-key block above.
		a(0, j, 10);
		a(0, j, 10);
		a(0, j, 10);
		a(0, j, 2);
		str = "/res/left.gif";
		a(4, 92, 10, str, "4", 37, 100);
		str = " ";
		a(4, 93, 10, str, "5", 12, 101);
		str = "/res/right.gif";
		a(4, 94, 10, str, "6", 39, 102);

		// ROW 5 ===================================
		a(0, 0, 4); // 换行
		str = "/res/shift.gif";
		a(0, 225, 20, str, str, 16, 16);
		str = "z";
		a(2, 29, 10, "z", "Z", 90, 90);
		str = "x";
		a(2, 27, 10, "x", "X", 88, 88);
		str = "c";
		a(2, 6, 10, "c", "C", 67, 67);
		str = "v";
		a(2, 25, 10, "v", "V", 86, 86);
		str = "b";
		a(2, 5, 10, "b", "B", 66, 66);
		str = "n";
		a(2, 17, 10, "n", "N", 78, 78);
		str = "m";
		a(2, 16, 10, "m", "M", 77, 77);
		str = ",";
		a(1, 54, 10, ",", "<", 44, 44);
		str = ".";
		a(1, 55, 10, ".", ">", 46, 46);
		str = "/";
		a(1, 56, 10, "/", "?", 47, 47);
		str = "/res/shift3.gif";
		a(0, 229, 30, str, str, 16, 16);
		a(0, j, 2); // 间隔，宽度2
		a(0, j, 10);
		str = "/res/up.gif";
		a(0, 82, 10, str, str, 38, 38);
		a(0, j, 10);

		a(0, j, 2); // 间隔，宽度2
		str = "/res/end.gif";
		a(4, 89, 10, str, "1", 35, 97);
		str = "/res/down.gif";
		a(4, 90, 10, str, "2", 40, 98);
		str = "/res/pgdn.gif";
		a(4, 91, 10, str, "3", 34, 99);

		str = "/res/ret2.gif";
		// This key spans rows 5 and 6. Row 6 ends after del, leaving its column free.
		a(0, 88, 210, str, str, 10, 10);

		// ROW 6====================================
		a(0, 0, 5); // 换行
		str = "ctrl";
		a(0, 224, 20, str, str, 17, 17);
		str = "/res/wnd.gif";
		a(0, 227, 10, str, str, 524, 524);
		str = "alt";
		a(0, 226, 20, str, str, 18, 18);
		str = " ";

		a(0, 44, 40, str, str, 32, 32);
		str = "alt";
		a(0, 230, 20, str, str, 18, 18);
		str = "/res/wnd.gif";
		a(0, 231, 10, str, str, 524, 524);
		str = "/res/menu.gif";
		a(0, 101, 10, str, str, 525, 525);
		str = "ctrl";
		a(0, 228, 20, str, str, 17, 17);
		a(0, j, 2); // 间隔
		str = "/res/left.gif";
		a(0, 80, 10, str, str, 37, 37);
		str = "/res/down.gif";
		a(0, 81, 10, str, str, 40, 40);
		str = "/res/right.gif";
		a(0, 79, 10, str, str, 39, 39);

		a(0, j, 2); // 间隔
		str = "ins";
		a(4, 98, 20, str, "0", 155, 96);
		str = "del";
		a(4, 99, 10, str, ".", 127, 110);

		a();

		return 0;
	}

}
