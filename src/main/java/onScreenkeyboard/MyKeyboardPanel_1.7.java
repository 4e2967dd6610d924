package onScreenkeyboard;
import alvodor.ClientFrame;
import java.util.Locale;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;

public class MyKeyboardPanel_1 extends JPanel  {

	
	private JRadioButtonMenuItem a;
	private JRadioButtonMenuItem f;
	/**
	 * Passed as the second argument where an entry has no code of its own.
	 */
	private int j        = 0xffff;
	private int k     = 0xfffe;

	public SKDlg parent;
	
	// Builds the Spanish key layout, row by row; a(0, 0, n) starts row n.
	private int f () {
	    setLocale(Locale.GERMAN);
	    // getInputContext() asks the parent chain and is null while the panel is not inside a
	    // window, so f must run only after the panel has been added.
	    getInputContext().selectInputMethod(Locale.GERMAN);
		// parent is dereferenced here, so it has to be assigned before f is called.
		parent.setTitle(ClientFrame.m_map.getString("Spanish Keyboard"));
		a( 0, 0,    0,   "",         "",         0,       0);
		a( 0, 0x29,  10,  "esc",      "esc",      27,      27);
		a( 0, j,  10,  "",         "",         0,       0);
		a( 0, 0x3a,  10,  "F1",       "F1",       112,     112);
		a( 0, 0x3b,  10,  "F2",       "F2",       113,     113);		
		a( 0, 0x3c,  10,  "F3",       "F3",       114,     114);
		a( 0, 0x3d,  10,  "F4",       "F4",       115,     115);
		a( 0, j,  5,  "",         "",         0,       0);
		a( 0, 0x3e,  10,  "F5",       "F5",       116,     116);
		a( 0, 0x3f,  10,  "F6",       "F6",       117,     117);		
		a( 0, 0x40,  10,  "F7",       "F7",       118,     118);
		a( 0, 0x41,  10,  "F8",       "F8",       119,     119);
		a( 0, j,  5,  "",         "",         0,       0);
		a( 0, 0x42,  10,  "F9",       "F9",       120,     120);
		// Strings starting with "/res/" take the same slots as text labels.
		a( 0, 0x43,  10,  "/res/f10.gif", "/res/f10.gif",121,     121);
		a( 0, 0x44,  10,  "/res/f11.gif", "/res/f11.gif",122,     122);		
        a( 0, 0x45,  10,  "/res/f12.gif", "/res/f12.gif",123,     123);
		a( 0, j,  2);
		a( 0, 0x46,  30,  "psc",      "psc",      154,     154);
		a( 0, j,  2);
		a( 0, 0x47,  20,  "slk",      "slk",      145,     145);
		a( 2, 0x48,  20,  "pau",      "brk",      3,        19);
		a( 0, 0,  1);
		
		// The eight-argument form puts a third label before the two ints. Here it holds the key's
		// third symbol.
		a( 1, 0x35,  10,  "º",        "ª",        "\\",    0,       0);
		a( 1, 0x1e,  10,  "1",        "!",        "|",     49,      49);
		a( 1, 0x1f,  10,  "2",        "\"",       "@",     50,      50);		
		a( 1, 0x20,  10,  "3",        "·",        "#",     51,      51);
		a( 1, 0x21,  10,  "4",        "$",        "~",     52,      52);
		a( 1, 0x22,  10,  "5",        "%",        "€",     53,      53);		
		a( 1, 0x23,  10,  "6",        "&",        "¬",     54,      54);
		a( 1, 0x24,  10,  "7",        "/",              55,      55);
		a( 1, 0x25,  10,  "8",        "(",              56,      56);		
		a( 1, 0x26,  10,  "9",        ")",              57,      57);
		a( 1, 0x27,  10,  "0",        "=",              48,      48);
		a( 1, 0x2d,  10,  "'",        "?",              189,     189);
		a( 1, 0x2e,  10,  "¡",        "¿",              187,     187);
 		a( 2, 0x2a,  20,  "/res/bs.gif","/res/bs.gif",  " ",     8,       8);
		a( 0,j,   2);
		a( 0, 0x49,  10,  "ins",      "ins",      155,     155);
		a( 0, 0x4a,  10,  "/res/home.gif","/res/home.gif",36,  36);
		a( 0, 0x4b,  10,  "/res/pgup.gif","/res/pgup.gif", 33, 33);
		a( 0, j,  2);
		a( 0, 0x53,  10,  "nlk",      "nlk",      144,    144);
		a( 0, 0x54,  10,  "/",        "/",        111,    111);
		a( 0, 0x55,  10,  "*",        "*",        106,    106);
		a( 0, 0x56,  10,  "-",        "-",        109,    109);

		a( 0, 0,  2);
		a( 0, 0x2b,  20,  "/res/tab.gif","/res/tab.gif",  9,       9);
		a( 2, 0x14,  10,  "q",           "Q",             81,      81);
		a( 2, 0x1a,  10,  "w",           "W",             87,      87);
		a( 2, 0x08,  10,  "e",           "E",             "€",69,  69);
		a( 2, 0x15,  10,  "r",           "R",             82,      82);
		a( 2, 0x17,  10,  "t",           "T",             84,      84);
		a( 2, 0x1c,  10,  "y",           "Y",             89,      89);
		a( 2, 0x18,  10,  "u",           "U",             85,      85);
		a( 2, 0x0c,  10,  "i",           "I",             73,      73);
		a( 2, 0x12,  10,  "o",           "O",             79,      79);
		a( 2, 0x13,  10,  "p",           "P",             80,      80);
		a( 1, 0x2f,  10,  "`",           "^",             "[",219, 219);
		a( 1, 0x30,  10,  "+",           "*",             "]",221, 221);
		a( 2, 0x28,  210,  "/res/ret2.gif","/res/ret2.gif",  " ", 10,    10);
		a( 0, j,  2);
		a( 0, 0x4c,  10,   "del",         "del",           127,        127);
		a( 0, 0x4d,  10,   "/res/end.gif", "/res/end.gif",  35,         35);
		a( 0, 0x4e,  10,   "/res/pgdn.gif", "/res/pgdn.gif",34,         34);
		a( 0, j,  2);
		// Keypad entries (first argument 4) carry two different ints, for example 36 next to the
		// home image and 103 next to "7". Pause is the only other entry whose two ints differ.
		a( 4, 0x5f,  10,   "/res/home.gif","7",            36,          103);
		a( 4, 0x60,  10,   "/res/up.gif",  "8",            38 ,        104);
		a( 4, 0x61,  10,   "/res/pgup.gif","9",            33,         105);
		a( 0, 0x57,  210,  "+",            "+",             107,        107);
		a( 0, 0,  3);
		a( 0, 0x39,  20,   "/res/caps1.gif", "/res/caps1.gif",    "/res/caps1.gif",      20,         20);
		a( 2, 0x04,  10,   "a",             "A",              65,      65);
		a( 2, 0x16,  10,   "s",             "S",              83,      83);
		a( 2, 0x07,  10,   "d",             "D",              68,      68);
		a( 2, 0x09,  10,   "f",             "F",              70,      70);
		a( 2, 0x0a,  10,   "g",             "G",              71,      71);
		a( 2, 0x0b,  10,   "h",             "H",              72,      72);		
		a( 2, 0x0d,  10,   "j",             "J",              74,      74);
		a( 2, 0x0e,  10,   "k",             "K",              75,      75);
		a( 2, 0x0f,  10,   "l",             "L",              76,      76);
		a( 2, 0x33,  10,   "ñ",             "Ñ",              186,     186);
		a( 1, 0x34,  10,   "´",             "¨",              "{",222, 222);
		a( 2, 0x31,  10,   "ç",             "Ç",              "}",220, 220);
	
	
		// Before this entry row 3 adds up to 20 + 12 × 10 = 140 in the third argument, the same
		// total row 2 reaches before its 210 entry. k fills this one slot, and every other filler
		// uses j.
		a( 0, k,  10);
		a( 0, j,  2);
		// The fillers from here total 2 + 10 + 10 + 10 + 2 = 34, matching the del/end/pgdn block
		// of the row above, so the keypad entries that follow line up under that row's keypad.
		a( 0, j,  10);
		a( 0, j,  10);
		a( 0, j,  10);
		a( 0, j,  2);	
				
		a( 4, 0x5c,  10,   "/res/left.gif",  "4",          37,      100);
		a( 4, 0x5d,  10,   " ",              "5",          12,      101);
		a( 4, 0x5e,  10,   "/res/right.gif", "6",          39,      102);
		a( 0, 0,  4);
		a( 0, 0xe1,  20,   "/res/shift.gif","/res/shift.gif", 16,        16);
		a( 1, 0x64,  10,   "<",           ">",              153,     153);
		a( 2, 0x1d,  10,   "z",           "Z",              90,      90);
		a( 2, 0x1b,  10,   "x",           "X",              88,      88);
		a( 2, 0x06,  10,   "c",           "C",              67,      67);
		a( 2, 0x19,  10,   "v",           "V",              86,      86);
		a( 2, 0x05,  10,   "b",           "B",              66,      66);
		a( 2, 0x11,  10,   "n",           "N",              78,      78);
		a( 2, 0x10,  10,   "m",           "M",              77,      77);
		a( 1, 0x36,  10,   ",",           ";",              188,     188);			
		a( 1, 0x37,  10,   ".",           ":",              190,     190);			
		a( 1, 0x38,  10,   "-",           "_",              191,     191);			
		// Unlike the left shift, this entry gives a different image as its second label.
		a( 0, 0xe5,  20,   "/res/shift.gif","/res/shift2.gif",16,      16);	
		a( 0, j,  2);
		// These j entries leave the slots on either side of the up arrow empty, the same 10-wide
		// spacing as left/down/right in the row below.
		a( 0, j,  10);
		a( 0, 0x52,  10,   "/res/up.gif",   "/res/up.gif",    38,           38);		

		a( 0, j,  10);
		a( 0, j,  2);
		a( 4, 0x59,  10,   "/res/end.gif",   "1",             35,      97);
        a( 4, 0x5a,  10,   "/res/down.gif",  "2",             40,      98);
        a( 4, 0x5b,  10,   "/res/pgdn.gif",  "3",            34,      99);
        a( 2, 0x58,  210,  "/res/ret2.gif",    "/res/ret2.gif",  " ", 10,    10);
		
		a( 0, 0,  5);
		a( 0, 0xe0,  20,   "ctrl",           "ctrl",          17,            17);
	        a( 0, 0xe3,  10,   "/res/wnd.gif",     "/res/wnd.gif",    524,           524);
		a( 0, 0xe2,  20,   "alt",            "alt",        "alt gr",       18,            18);
		a( 0, 0x2c,  40,   " ",              " ",      32,            32);
		a( 0, 0xe6,  20,   "alt gr",         "alt gr",          65406,         65406);
		a( 0, 0xe7,  10,   "/res/wnd.gif", "/res/wnd.gif",           524,            524);
		a( 0, 0x65,  10,   "/res/menu.gif", "/res/menu.gif",      525,            525);
		a( 0, 0xe4,  20,   "ctrl",         "ctrl",            17,             17);
			
		a( 0, j,  2);
		a( 0, 0x50,  10,   "/res/left.gif",  "/res/left.gif",   37,             37);
        a( 0, 0x51,  10,   "/res/down.gif",  "/res/down.gif",   40,              40);
        a( 0, 0x4f,  10,   "/res/right.gif",  "/res/right.gif", 39,              39);
		a( 0, j,  2);
		a( 4, 0x62,  20,   "ins",            "0",             155,             96);
        a( 4, 0x63,  10,   "del",             ".",              127,             110);
		
		


		// Called once, after the last key of the last row.
		a();		
		// Always returns 0.
		return 0;
	
		
	}
	

	
}
