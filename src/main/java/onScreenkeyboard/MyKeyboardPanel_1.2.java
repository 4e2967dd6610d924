package onScreenkeyboard;
import alvodor.ClientFrame;
import java.util.Vector;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;

/**
 * Panel that builds an on-screen keyboard for the selected language layout and draws it.
 */
public class MyKeyboardPanel_1 extends JPanel {
	private JRadioButtonMenuItem a;

	private JRadioButtonMenuItem b;

	private JRadioButtonMenuItem c;

	private JRadioButtonMenuItem d;

	private JRadioButtonMenuItem e;

	private JRadioButtonMenuItem f;

	private JRadioButtonMenuItem g;

	private JRadioButtonMenuItem h;

	Vector i = new Vector<>();

	// Key code used for spacers (gaps without a key)
	private int j = 65535;

	/**
	 * Layout number last passed to loadKeyboard, including values outside 1 to 9.
	 */
	public int m_nLanguage;

	boolean s;

	public SKDlg parent;

	/**
	 * Rebuilds the keyboard for layout m_nLanguage (1 to 9; anything else loads the layout of 1),
	 * releasing held modifiers first and redrawing at once when the panel can be drawn.
	 */
	public void loadKeyboard(int m_nLanguage) {

		int keyState;
		// Cleared first so a reload starts from an empty i rather than from the previous layout.
		this.i.clear();

		// release the modifier keys that are still held down
		keyState = DescribeKeyState();
		// The masks pair with the codes the layouts give these keys: 0x10 with 18 (alt), 8 with 16
		// (shift) and 0x20 with 17 (ctrl). Each bit is tested on its own, so several held
		// modifiers are all released.
		if ((keyState & 0x10) == 16)
			b(18, 2);

		if ((keyState & 8) == 8)
			b(16, 2);

		if ((keyState & 0x20) == 32)
			b(17, 2);

		// based on the selected language, load the proper keyboard into the
		// key array
		this.m_nLanguage = m_nLanguage;

		switch (m_nLanguage) {
		case 1:
			b();
			break;
		case 2:
			{
				// Set the window title to the selected layout
				parent.setTitle(ClientFrame.m_map
						.getString("Chinese(PRC) Keyboard"));

				//-- Fn Key Row -------------------------------------------------------------
				a(0, 0, 0, "", "", 0, 0);
				a(0, 41, 10, "esc", "esc", 27, 27);
				a(0, j, 10, "", "", 0, 0);
				a(0, 58, 10, "F1", "F1", 112, 112);
				a(0, 59, 10, "F2", "F2", 113, 113);
				a(0, 60, 10, "F3", "F3", 114, 114);
				a(0, 61, 10, "F4", "F4", 115, 115);
				a(0, j, 5, "", "", 0, 0);
				a(0, 62, 10, "F5", "F5", 116, 116);
				a(0, 63, 10, "F6", "F6", 117, 117);
				a(0, 64, 10, "F7", "F7", 118, 118);
				a(0, 65, 10, "F8", "F8", 119, 119);
				a(0, j, 5, "", "", 0, 0);
				a(0, 66, 10, "F9", "F9", 120, 120);
				a(0, 67, 10, "/res/f10.gif", "/res/f10.gif", 121, 121);
				a(0, 68, 10, "/res/f11.gif", "/res/f11.gif", 122, 122);
				a(0, 69, 10, "/res/f12.gif", "/res/f12.gif", 123, 123);
				a(0, j, 2);
				a(0, 70, 30, "psc", "psc", 154, 154);
				a(0, j, 2);
				a(0, 71, 20, "slk", "slk", 145, 145);
				// Pause/break carries two codes, 3 and 19, one for each label.
				a(2, 72, 20, "pau", "brk", 3, 19);

				//-- Number row -------------------------------------------------------------
				a(0, 0, 1);
				// In this layout letters use 2 and digits and punctuation use 1; each entry
				// carries an unshifted and a shifted label with one code.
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
				a(0, 42, 20, "/res/bs.gif", "/res/bs.gif", 8, 8);
				a(0, j, 2);
				a(0, 73, 10, "ins", "ins", 155, 155);
				a(0, 74, 10, "/res/home.gif", "/res/home.gif", 36, 36);
				a(0, 75, 10, "/res/pgup.gif", "/res/pgup.gif", 33, 33);
				a(0, j, 2);
				a(0, 83, 10, "nlk", "nlk", 144, 144);
				a(0, 84, 10, "/", "/", 111, 111);
				a(0, 85, 10, "*", "*", 106, 106);
				a(0, 86, 10, "-", "-", 109, 109);

				//-- Tab row ----------------------------------------------------------------
				a(0, 0, 2);
				a(0, 43, 20, "/res/tab.gif", "/res/tab.gif", 9, 9);
				a(2, 20, 10, "q", "Q", 81, 81);
				a(2, 26, 10, "w", "W", 87, 87);
				a(2, 8, 10, "e", "E", 69, 69);
				a(2, 21, 10, "r", "R", 82, 82);
				a(2, 23, 10, "t", "T", 84, 84);
				a(2, 28, 10, "y", "Y", 89, 89);
				a(2, 24, 10, "u", "U", 85, 85);
				a(2, 12, 10, "i", "I", 73, 73);
				a(2, 18, 10, "o", "O", 79, 79);
				a(2, 19, 10, "p", "P", 80, 80);
				a(1, 47, 10, "[", "{", 91, 91);
				a(1, 48, 10, "]", "}", 93, 93);
				a(1, 49, 10, "\\", "|", 92, 92);
				a(0, j, 2);
				a(0, 76, 10, "del", "del", 127, 127);
				a(0, 77, 10, "/res/end.gif", "/res/end.gif", 35, 35);
				a(0, 78, 10, "/res/pgdn.gif", "/res/pgdn.gif", 34, 34);
				a(0, j, 2);
				// Entries with first argument 4 pair a navigation label and code with a digit
				// label and code, e.g. home/36 with "7"/103.
				a(4, 95, 10, "/res/home.gif", "7", 36, 103);
				a(4, 96, 10, "/res/up.gif", "8", 38, 104);
				a(4, 97, 10, "/res/pgup.gif", "9", 33, 105);
				// The first two rows' widths sum to 224. The last four sum to 214 before any 210
				// entry, e.g. tab 20 + thirteen keys at 10 + 2 + 30 + 2 + 30 = 214.
				a(0, 87, 210, "+", "+", 107, 107);

				//-- Caps Lock row ----------------------------------------------------------
				a(0, 0, 3);
				a(0, 57, 20, "/res/caps1.gif", "/res/caps1.gif", 20, 20);
				a(2, 4, 10, "a", "A", 65, 65);
				a(2, 22, 10, "s", "S", 83, 83);
				a(2, 7, 10, "d", "D", 68, 68);
				a(2, 9, 10, "f", "F", 70, 70);
				a(2, 10, 10, "g", "G", 71, 71);
				a(2, 11, 10, "h", "H", 72, 72);
				a(2, 13, 10, "j", "J", 74, 74);
				a(2, 14, 10, "k", "K", 75, 75);
				a(2, 15, 10, "l", "L", 76, 76);
				a(1, 51, 10, ";", ":", 59, 59);
				a(1, 52, 10, "'", "\"", 222, 222);
				a(0, 40, 20, "/res/ret.gif", "/res/ret.gif", 10, 10);
				a(0, j, 2);
				// Three 10-wide spacers keep the arrow-key columns empty in this row.
				a(0, j, 10);
				a(0, j, 10);
				a(0, j, 10);
				a(0, j, 2);
				a(4, 92, 10, "/res/left.gif", "4", 37, 100);
				// The centre keypad key has a blank label and sends 12 in its non-digit half.
				a(4, 93, 10, " ", "5", 12, 101);
				a(4, 94, 10, "/res/right.gif", "6", 39, 102);

				//-- Shift row --------------------------------------------------------------
				a(0, 0, 4);
				// Left and right shift both send 16 and differ only in the second argument (225
				// here, 229 on the right), as do ctrl (224/228), alt (226/230) and the window keys
				// (227/231).
				a(0, 225, 20, "/res/shift.gif", "/res/shift.gif", 16, 16);
				a(2, 29, 10, "z", "Z", 90, 90);
				a(2, 27, 10, "x", "X", 88, 88);
				a(2, 6, 10, "c", "C", 67, 67);
				a(2, 25, 10, "v", "V", 86, 86);
				a(2, 5, 10, "b", "B", 66, 66);
				a(2, 17, 10, "n", "N", 78, 78);
				a(2, 16, 10, "m", "M", 77, 77);
				a(1, 54, 10, ",", "<", 44, 44);
				a(1, 55, 10, ".", ">", 46, 46);
				a(1, 56, 10, "/", "?", 47, 47);
				a(0, 229, 30, "/res/shift3.gif", "/res/shift3.gif", 16, 16);
				a(0, j, 2);
				// The spacers on either side put the up arrow above the down arrow of the bottom
				// row's left/down/right group.
				a(0, j, 10);
				a(0, 82, 10, "/res/up.gif", "/res/up.gif", 38, 38);
				a(0, j, 10);
				a(0, j, 2);
				a(4, 89, 10, "/res/end.gif", "1", 35, 97);
				a(4, 90, 10, "/res/down.gif", "2", 40, 98);
				a(4, 91, 10, "/res/pgdn.gif", "3", 34, 99);
				// Sends 10 like the main return key at 40; the second argument alone tells them
				// apart.
				a(0, 88, 210, "/res/ret2.gif", "/res/ret2.gif", 10, 10);

				//-- Bottom row (ctrl, wnd, alt, space, menu) -------------------------------
				a(0, 0, 5);
				a(0, 224, 20, "ctrl", "ctrl", 17, 17);
				a(0, 227, 10, "/res/wnd.gif", "/res/wnd.gif", 524, 524);
				a(0, 226, 20, "alt", "alt", 18, 18);
				a(0, 44, 40, " ", " ", 32, 32);
				a(0, 230, 20, "alt", "alt", 18, 18);
				a(0, 231, 10, "/res/wnd.gif", "/res/wnd.gif", 524, 524);
				a(0, 101, 10, "/res/menu.gif", "/res/menu.gif", 525, 525);
				a(0, 228, 20, "ctrl", "ctrl", 17, 17);
				a(0, j, 2);
				a(0, 80, 10, "/res/left.gif", "/res/left.gif", 37, 37);
				a(0, 81, 10, "/res/down.gif", "/res/down.gif", 40, 40);
				a(0, 79, 10, "/res/right.gif", "/res/right.gif", 39, 39);
				a(0, j, 2);
				a(4, 98, 20, "ins", "0", 155, 96);
				a(4, 99, 10, "del", ".", 127, 110);

				a();
				break;
			} // End of Chinese
		case 3:
			{
				// Set the window title to the selected layout
				parent.setTitle(ClientFrame.m_map
						.getString("Chinse(Taiwan) Keyboard"));

				//-- Fn Key Row -------------------------------------------------------------
				a(0, 0, 0, "", "", 0, 0);
				a(0, 41, 10, "esc", "esc", 27, 27);
				a(0, j, 10, "", "", 0, 0);
				a(0, 58, 10, "F1", "F1", 112, 112);
				a(0, 59, 10, "F2", "F2", 113, 113);
				a(0, 60, 10, "F3", "F3", 114, 114);
				a(0, 61, 10, "F4", "F4", 115, 115);
				a(0, j, 5, "", "", 0, 0);
				a(0, 62, 10, "F5", "F5", 116, 116);
				a(0, 63, 10, "F6", "F6", 117, 117);
				a(0, 64, 10, "F7", "F7", 118, 118);
				a(0, 65, 10, "F8", "F8", 119, 119);
				a(0, j, 5, "", "", 0, 0);
				a(0, 66, 10, "F9", "F9", 120, 120);
				a(0, 67, 10, "/res/f10.gif", "/res/f10.gif", 121, 121);
				a(0, 68, 10, "/res/f11.gif", "/res/f11.gif", 122, 122);
				a(0, 69, 10, "/res/f12.gif", "/res/f12.gif", 123, 123);
				a(0, j, 2);
				a(0, 70, 30, "psc", "psc", 154, 154);
				a(0, j, 2);
				a(0, 71, 20, "slk", "slk", 145, 145);
				a(2, 72, 20, "pau", "brk", 3, 19);

				//-- Number row -------------------------------------------------------------
				a(0, 0, 1);
				// This layout uses the eight-argument form with an extra first string: a
				// /res/tw*.gif image where one exists, otherwise the unshifted label repeated.
				a(1, 53, 10, "`", "`", "~", 192, 192);
				a(1, 30, 10, "/res/tw1.gif", "1", "!", 49, 49);
				a(1, 31, 10, "/res/tw2.gif", "2", "@", 50, 50);
				a(1, 32, 10, "/res/tw3.gif", "3", "#", 51, 51);
				a(1, 33, 10, "/res/tw4.gif", "4", "$", 52, 52);
				a(1, 34, 10, "/res/tw5.gif", "5", "%", 53, 53);
				a(1, 35, 10, "/res/tw6.gif", "6", "^", 54, 54);
				a(1, 36, 10, "/res/tw7.gif", "7", "&", 55, 55);
				a(1, 37, 10, "/res/tw8.gif", "8", "*", 56, 56);
				a(1, 38, 10, "/res/tw9.gif", "9", "(", 57, 57);
				a(1, 39, 10, "/res/tw0.gif", "0", ")", 48, 48);
				a(1, 45, 10, "/res/tw-.gif", "-", "_", 45, 45);
				a(1, 46, 10, "=", "=", "+", 61, 61);
				a(0, 42, 20, "/res/bs.gif", "/res/bs.gif", 8, 8);
				a(0, j, 2);
				a(0, 73, 10, "ins", "ins", 155, 155);
				a(0, 74, 10, "/res/home.gif", "/res/home.gif", 36, 36);
				a(0, 75, 10, "/res/pgup.gif", "/res/pgup.gif", 33, 33);
				a(0, j, 2);
				a(0, 83, 10, "nlk", "nlk", 144, 144);
				a(0, 84, 10, "/", "/", 111, 111);
				a(0, 85, 10, "*", "*", 106, 106);
				a(0, 86, 10, "-", "-", 109, 109);

				//-- Tab row ----------------------------------------------------------------
				a(0, 0, 2);
				a(0, 43, 20, "/res/tab.gif", "/res/tab.gif", 9, 9);
				// Letters here use 1 with an image, where the Chinese(PRC) layout uses 2 without
				// one; pau/brk stays 2 in both.
				a(1, 20, 10, "/res/twq.gif", "q", "Q", 81, 81);
				a(1, 26, 10, "/res/tww.gif", "w", "W", 87, 87);
				a(1, 8, 10, "/res/twe.gif", "e", "E", 69, 69);
				a(1, 21, 10, "/res/twr.gif", "r", "R", 82, 82);
				a(1, 23, 10, "/res/twt.gif", "t", "T", 84, 84);
				a(1, 28, 10, "/res/twy.gif", "y", "Y", 89, 89);
				a(1, 24, 10, "/res/twu.gif", "u", "U", 85, 85);
				a(1, 12, 10, "/res/twi.gif", "i", "I", 73, 73);
				a(1, 18, 10, "/res/two.gif", "o", "O", 79, 79);
				a(1, 19, 10, "/res/twp.gif", "p", "P", 80, 80);
				a(1, 47, 10, "[", "[", "{", 91, 91);
				a(1, 48, 10, "]", "]", "}", 93, 93);
				a(1, 49, 10, "\\", "\\", "|", 92, 92);
				a(0, j, 2);
				a(0, 76, 10, "del", "del", 127, 127);
				a(0, 77, 10, "/res/end.gif", "/res/end.gif", 35, 35);
				a(0, 78, 10, "/res/pgdn.gif", "/res/pgdn.gif", 34, 34);
				a(0, j, 2);
				a(4, 95, 10, "/res/home.gif", "7", 36, 103);
				a(4, 96, 10, "/res/up.gif", "8", 38, 104);
				a(4, 97, 10, "/res/pgup.gif", "9", 33, 105);
				a(0, 87, 210, "+", "+", 107, 107);

				//-- Caps Lock row ----------------------------------------------------------
				a(0, 0, 3);
				a(0, 57, 20, "/res/caps1.gif", "/res/caps1.gif", 20, 20);
				a(1, 4, 10, "/res/twa.gif", "a", "A", 65, 65);
				a(1, 22, 10, "/res/tws.gif", "s", "S", 83, 83);
				a(1, 7, 10, "/res/twd.gif", "d", "D", 68, 68);
				a(1, 9, 10, "/res/twf.gif", "f", "F", 70, 70);
				a(1, 10, 10, "/res/twg.gif", "g", "G", 71, 71);
				a(1, 11, 10, "/res/twh.gif", "h", "H", 72, 72);
				a(1, 13, 10, "/res/twj.gif", "j", "J", 74, 74);
				a(1, 14, 10, "/res/twk.gif", "k", "K", 75, 75);
				a(1, 15, 10, "/res/twl.gif", "l", "L", 76, 76);
				a(1, 51, 10, "/res/twcolon.gif", ";", ":", 59, 59);
				a(1, 52, 10, "'", "'", "\"", 222, 222);
				a(0, 40, 20, "/res/ret.gif", "/res/ret.gif", 10, 10);
				a(0, j, 2);
				a(0, j, 10);
				a(0, j, 10);
				a(0, j, 10);
				a(0, j, 2);
				a(4, 92, 10, "/res/left.gif", "4", 37, 100);
				a(4, 93, 10, " ", "5", 12, 101);
				a(4, 94, 10, "/res/right.gif", "6", 39, 102);

				//-- Shift row --------------------------------------------------------------
				a(0, 0, 4);
				a(0, 225, 20, "/res/shift.gif", "/res/shift.gif", 16, 16);
				a(1, 29, 10, "/res/twz.gif", "z", "Z", 90, 90);
				a(1, 27, 10, "/res/twx.gif", "x", "X", 88, 88);
				a(1, 6, 10, "/res/twc.gif", "c", "C", 67, 67);
				a(1, 25, 10, "/res/twv.gif", "v", "V", 86, 86);
				a(1, 5, 10, "/res/twb.gif", "b", "B", 66, 66);
				a(1, 17, 10, "/res/twn.gif", "n", "N", 78, 78);
				a(1, 16, 10, "/res/twm.gif", "m", "M", 77, 77);
				a(1, 54, 10, "/res/twcomma.gif", ",", "<", 44, 44);
				a(1, 55, 10, "/res/twperiod.gif", ".", ">", 46, 46);
				a(1, 56, 10, "/res/twslash.gif", "/", "?", 47, 47);
				a(0, 229, 30, "/res/shift3.gif", "/res/shift3.gif", 16, 16);
				a(0, j, 2);
				a(0, j, 10);
				a(0, 82, 10, "/res/up.gif", "/res/up.gif", 38, 38);
				a(0, j, 10);
				a(0, j, 2);
				a(4, 89, 10, "/res/end.gif", "1", 35, 97);
				a(4, 90, 10, "/res/down.gif", "2", 40, 98);
				a(4, 91, 10, "/res/pgdn.gif", "3", 34, 99);
				a(0, 88, 210, "/res/ret2.gif", "/res/ret2.gif", 10, 10);

				//-- Bottom row (ctrl, wnd, alt, space, menu) -------------------------------
				a(0, 0, 5);
				a(0, 224, 20, "ctrl", "ctrl", 17, 17);
				a(0, 227, 10, "/res/wnd.gif", "/res/wnd.gif", 524, 524);
				a(0, 226, 20, "alt", "alt", 18, 18);
				a(0, 44, 40, " ", " ", 32, 32);
				a(0, 230, 20, "alt", "alt", 18, 18);
				a(0, 231, 10, "/res/wnd.gif", "/res/wnd.gif", 524, 524);
				a(0, 101, 10, "/res/menu.gif", "/res/menu.gif", 525, 525);
				a(0, 228, 20, "ctrl", "ctrl", 17, 17);
				a(0, j, 2);
				a(0, 80, 10, "/res/left.gif", "/res/left.gif", 37, 37);
				a(0, 81, 10, "/res/down.gif", "/res/down.gif", 40, 40);
				a(0, 79, 10, "/res/right.gif", "/res/right.gif", 39, 39);
				a(0, j, 2);
				a(4, 98, 20, "ins", "0", 155, 96);
				a(4, 99, 10, "del", ".", 127, 110);

				a();
				break;
			} // End of Chinese(Taiwan)
		case 4:
			c();
			break;
		case 5:
			d();
			break;
		case 6:
			e();
			break;
		case 7:
			f();
			break;
		case 8:
			g();
			break;
		case 9:
			h();
			break;
		// Any other number falls back to the same keyboard as layout 1.
		default:
			b();
			break;
		} // End of switch

		// getGraphics() returns null while the panel is not displayable, so a layout loaded before
		// the panel is shown is not drawn here.
		if (getGraphics() != null)
			drawKeyboard(this.m_nLanguage, getGraphics());
	}
}
