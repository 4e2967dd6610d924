package onScreenkeyboard;
import alvodor.ClientFrame;
import java.util.Locale;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;

/*************************************************************************

    MyKeyboardPanel_1: creates a panel with keys. The panel is nested
    	in an SKDlg.

	A key is added with the following keyboard information:
		key kind flag
		index value of the key
		width on the keyboard panel
		main key label
		alternate key label
		alt gr key label (optional)
        key value for main label
        key value for alternate label
        
	A gap is added with the kind flag, the index and the width only.
	
*************************************************************************/
public class MyKeyboardPanel_1 extends JPanel {
	/***********************************************************************
	
		Instance Definitions
		
	***********************************************************************/
    public static final int GERMANY = 5;
    public SKDlg parent;
    private int j = 0xFFFF;
    private int k = 0xFFFE;
	private JRadioButtonMenuItem a, d;
	
	/***********************************************************************
	
		Method to Configure German Keyboard Layout
		
	***********************************************************************/
	private int d() {
    	setLocale(Locale.GERMANY);
    	// The component locale names language and country, while the input method is chosen by
    	// language alone, so any German input method can match.
    	getInputContext().selectInputMethod(Locale.GERMAN);		
		// The English title text is the lookup key into the resource map.
		parent.setTitle(ClientFrame.m_map.getString("German Keyboard"));
		
		//first row
		///////////////////////////////////////////////////////////////////////
		a(0, 0, 0, "", "", 0, 0);
		// Index values follow the USB HID keyboard usage table by physical key position; key
		// values are java.awt.event.KeyEvent codes, so esc is usage 41 with VK_ESCAPE 27.
		a(0, 41, 10, "esc", "esc", 27, 27);
		// Index j (0xFFFF) marks a spacer; widths 2 and 5 separate key groups, and 10 fills a
		// key-sized hole.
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
		// Each row ends with a call whose index is 0 and whose third argument counts the rows
		// finished, from 1 here to 5 after the fifth row; keep the sequence when rows change.
		a(0, 0, 1);

		//second row
		///////////////////////////////////////////////////////////////////////
		a(1, 53, 10, "^", "\u00B0", 130, 130);
		a(2, 30, 10, "1", "!", 49, 49);
		a(2, 31, 10, "2", "\"", "\u00B2", 50, 50);
		a(2, 32, 10, "3", "\u00A7", "\u00B3", 51, 51);
		a(2, 33, 10, "4", "$", 52, 52);
		a(2, 34, 10, "5", "%", 53, 53);
		a(2, 35, 10, "6", "&", 54, 54);
		a(2, 36, 10, "7", "/", "{", 55, 55);
		a(2, 37, 10, "8", "(", "[", 56, 56);
		a(2, 38, 10, "9", ")", "]", 57, 57);
		a(2, 39, 10, "0", "=", "}", 48, 48);
		a(2, 45, 10, "\u00DF", "?", "\\", 189, 189);
		a(1, 46, 10, "\u00B4", "`", 187, 187);
		a(2, 42, 20, "/res/bs.gif", "/res/bs.gif", " ", 8, 8);
		a(0, j, 2);
		
		a(0, 73, 10, "ins", "ins", 155, 155);
		a(0, 74, 10, "/res/home.gif", "/res/home.gif", 36, 36);
		a(0, 75, 10, "/res/pgup.gif", "/res/pgup.gif", 33, 33);
		a(0, j, 2);
				
		a(0, 83, 10, "nlk", "nlk", 144, 144);
		a(0, 84, 10, "/", "/", 111, 111);
		a(0, 85, 10, "*", "*", 106, 106);
		a(0, 86, 10, "-", "-", 109, 109);

		//third row
		///////////////////////////////////////////////////////////////////////
		a(0, 0, 2);
		a(0, 43, 20, "/res/tab.gif", "/res/tab.gif", 9, 9);
		a(2, 20, 10, "q", "Q", "@", 81, 81);
		a(2, 26, 10, "w", "W", 87, 87);
		a(2, 8, 10, "e", "E", "\u20AC", 69, 69);
		a(2, 21, 10, "r", "R", 82, 82);
		a(2, 23, 10, "t", "T", 84, 84);
		// The z key takes usage 28, the usage of the key in the US Y position.
		a(2, 28, 10, "z", "Z", 89, 89);
		
		a(2, 24, 10, "u", "U", 85, 85);
		a(2, 12, 10, "i", "I", 73, 73);
		a(2, 18, 10, "o", "O", 79, 79);
		a(2, 19, 10, "p", "P", 80, 80);
		a(2, 47, 10, "\u00FC", "\u00DC", 219, 219);
		a(2, 48, 10, "+", "*", "~", 221, 221);
		a(2, 40, 210, "/res/ret2.gif", "/res/ret2.gif", "", 10, 10);
		a(0, j, 2);
		
		a(0, 76, 10, "del", "del", 127, 127);
		a(0, 77, 10, "/res/end.gif", "/res/end.gif", 35, 35);
		a(0, 78, 10, "/res/pgdn.gif", "/res/pgdn.gif", 34, 34);
		a(0, j, 2);
		
		// Keypad keys of kind 4 send a navigation code first and VK_NUMPADn = 96 + n second, so 7
		// gives 103; keypad 0 gives 96 and the decimal point gives VK_DECIMAL 110.
		a(4, 95, 10, "/res/home.gif", "7", 36, 103);
		a(4, 96, 10, "/res/up.gif", "8", 38, 104);
		a(4, 97, 10, "/res/pgup.gif", "9", 33, 105);
		a(0, 87, 210, "+", "+", 107, 107);
		a(0, 0, 3);
		
		//fourth row
		///////////////////////////////////////////////////////////////////////
		a(0, 57, 20, "/res/caps1.gif", "/res/caps1.gif", "/res/caps1.gif", 20, 20);		
		a(2, 4, 10, "a", "A", 65, 65);
		a(2, 22, 10, "s", "S", 83, 83);
		a(2, 7, 10, "d", "D", 68, 68);
		a(2, 9, 10, "f", "F", 70, 70);
		a(2, 10, 10, "g", "G", 71, 71);
		a(2, 11, 10, "h", "H", 72, 72);
		a(2, 13, 10, "j", "J", 74, 74);
		a(2, 14, 10, "k", "K", 75, 75);
		a(2, 15, 10, "l", "L", 76, 76);
		a(2, 51, 10, "\u00F6", "\u00D6", 186, 186);
		a(2, 52, 10, "\u00E4", "\u00C4", 222, 222);
		a(2, 49, 10, "#", "'", 220, 220);
		// This is the only use of k (0xFFFE) rather than j.
		a(0, k, 10);
		
		a(0, j, 2);
		a(0, j, 10);
		a(0, j, 10);
		a(0, j, 10);
		a(0, j, 2);
		
		a(4, 92, 10, "/res/left.gif", "4", 37, 100);
		// Keypad 5 has a blank main label and sends VK_CLEAR (12).
		a(4, 93, 10, " ", "5", 12, 101);
		a(4, 94, 10, "/res/right.gif", "6", 39, 102);
		a(0, 0, 4);
			
		//fifth row
		///////////////////////////////////////////////////////////////////////
		a(0, 225, 20, "/res/shift.gif", "/res/shift.gif", 16, 16);
		// Usage 100 is the extra ISO key beside left shift.
		a(1, 100, 10, "<", ">", "|", 153, 153);
		a(2, 29, 10, "y", "Y", 89, 89);
		a(2, 27, 10, "x", "X", 88, 88);
		a(2, 6, 10, "c", "C", 67, 67);
		a(2, 25, 10, "v", "V", 86, 86);
		a(2, 5, 10, "b", "B", 66, 66);
		a(2, 17, 10, "n", "N", 78, 78);
		a(2, 16, 10, "m", "M", "\u00B5", 77, 77);
		a(2, 54, 10, ",", ";", 188, 188);
		a(2, 55, 10, ".", ":", 190, 190);
		a(1, 56, 10, "-", "_", 191, 191);
		a(0, 229, 20, "/res/shift.gif", "/res/shift.gif", 16, 16);
		a(0, j, 2);

		a(0, j, 10);
		a(0, 82, 10, "/res/up.gif", "/res/up.gif", 38, 38);
		a(0, j, 10);
		a(0, j, 2);
		
		a(4, 89, 10, "/res/end.gif", "1", 35, 97);
		a(4, 90, 10, "/res/down.gif", "2", 40, 98);
		a(4, 91, 10, "/res/pgdn.gif", "3", 34, 99);
		a(2, 88, 210, "/res/ret2.gif", "/res/ret2.gif", " ", 10, 10);
		a(0, 0, 5);

		//last row
		///////////////////////////////////////////////////////////////////////
		a(0, 224, 20, "ctrl", "ctrl", 17, 17);	
		// Both Windows keys send VK_WINDOWS (524), so only the index, 227 or 231, tells them
		// apart, as with shift (225, 229) and ctrl (224, 228).
		a(0, 227, 10, "/res/wnd.gif", "/res/wnd.gif", 524, 524);
		a(0, 226, 20, "alt", "alt", 18, 18);
		a(0, 44, 40, " ", " ", 32, 32);		
		// 65406 is VK_ALT_GRAPH (0xFF7E).
		a(0, 230, 20, "alt gr", "alt gr", "alt gr", 65406, 65406);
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
		// Always returns 0.
		return 0;
	}	
	
}
