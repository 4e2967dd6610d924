package onScreenkeyboard;
import alvodor.ClientFrame;
import java.awt.event.KeyEvent;
import java.util.Locale;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;

public class MyKeyboardPanel_1 extends JPanel
{
  private JRadioButtonMenuItem a, c;
  /**
   * j and k differ by one, and k is passed only once, in the fourth row.
   */
  private int j = 65535, k = 65534;
  public static final int JAPANESE = 4;
  public SKDlg parent;


  /**
   * Builds the Japanese layout six rows in order, top to bottom, and always returns 0.
   */
  private int c()
  {
    String arg15, arg16, arg17, arg18, arg19, arg20,arg21,arg22, arg23,arg24,arg25,arg27;
    this.parent.setTitle(ClientFrame.m_map.getString("Japanese Keyboard"));
    // Locale and input method are both set to Japanese before any entry is built.
    setLocale(Locale.JAPANESE);
    getInputContext().selectInputMethod(Locale.JAPANESE);
    // 1st row
    a(0, 0, 0, "", "", 0, 0);
    a(0, 41, 10, "esc", "esc", KeyEvent.VK_ESCAPE, KeyEvent.VK_ESCAPE);
    // Entries passing j as second argument carry no labels or key codes, only a width of 2, 5 or
    // 10.
    a(0, j, 10, "", "", 0, 0);
    a(0, 58, 10, "F1", "F1", KeyEvent.VK_F1, KeyEvent.VK_F1);
    a(0, 59, 10, "F2", "F2", KeyEvent.VK_F2, KeyEvent.VK_F2);
    a(0, 60, 10, "F3", "F3", KeyEvent.VK_F3, KeyEvent.VK_F3);
    a(0, 61, 10, "F4", "F4", KeyEvent.VK_F4, KeyEvent.VK_F4);
    a(0, j, 5, "", "", 0, 0);
    a(0, 62, 10, "F5", "F5", KeyEvent.VK_F5, KeyEvent.VK_F5);
    a(0, 63, 10, "F6", "F6", KeyEvent.VK_F6, KeyEvent.VK_F6);
    a(0, 64, 10, "F7", "F7", KeyEvent.VK_F7, KeyEvent.VK_F7);
    a(0, 65, 10, "F8", "F8", KeyEvent.VK_F8, KeyEvent.VK_F8);
    a(0, j, 5, "", "", 0, 0);
    a(0, 66, 10, "F9", "F9", KeyEvent.VK_F9, KeyEvent.VK_F9);
    // F10 to F12 use image labels while F1 to F9 use text.
    a(0, 67, 10, "/res/f10.gif", "/res/f10.gif", KeyEvent.VK_F10, KeyEvent.VK_F10);
    a(0, 68, 10, "/res/f11.gif", "/res/f11.gif", KeyEvent.VK_F11, KeyEvent.VK_F11);
    a(0, 69, 10, "/res/f12.gif", "/res/f12.gif", KeyEvent.VK_F12, KeyEvent.VK_F12);
    a(0, j, 2);
    a(0, 70, 30, "psc", "psc", KeyEvent.VK_PRINTSCREEN, KeyEvent.VK_PRINTSCREEN);
    a(0, j, 2);
    a(0, 71, 20, "slk", "slk", KeyEvent.VK_SCROLL_LOCK, KeyEvent.VK_SCROLL_LOCK);
    // This is the only entry with first argument 2. Like the keypad entries it pairs its labels
    // and codes: "pau" with VK_CANCEL, "brk" with VK_PAUSE.
    a(2, 72, 20, "pau", "brk", KeyEvent.VK_CANCEL, KeyEvent.VK_PAUSE);
    // 2nd row
    a(0, 0, 1);
    arg15 = "/res/fullsize.gif";arg16 = "/res/fullsize.gif";
    a(0, 53, 10, arg15, arg16, KeyEvent.VK_BACK_QUOTE, KeyEvent.VK_BACK_QUOTE);
    arg15 = "/res/jp1.gif";arg16 = "!";
    // The fourth argument is an image and the fifth the character paired with it, e.g. jp1.gif and
    // "!". Both key-code arguments are still VK_1.
    a(0, 30, 10, arg15, arg16, KeyEvent.VK_1, KeyEvent.VK_1);
    arg15 = "/res/jp2.gif";arg16 = "@";
    a(0, 31, 10, arg15, arg16, KeyEvent.VK_2, KeyEvent.VK_2);
    arg15 = "/res/jp3.gif";arg16 = "#";
    a(0, 32, 10, arg15, arg16, KeyEvent.VK_3, KeyEvent.VK_3);
    arg15 = "/res/jp4.gif";arg16 = "$";
    a(0, 33, 10, arg15, arg16, KeyEvent.VK_4, KeyEvent.VK_4);
    arg15 = "/res/jp5.gif";arg16 = "%";
    a(0, 34, 10, arg15, arg16, KeyEvent.VK_5, KeyEvent.VK_5);
    arg15 = "/res/jp6.gif";arg16 = "^";
    a(0, 35, 10, arg15, arg16, KeyEvent.VK_6, KeyEvent.VK_6);
    arg15 = "/res/jp7.gif";arg16 = "&";
    a(0, 36, 10, arg15, arg16, KeyEvent.VK_7, KeyEvent.VK_7);
    arg15 = "/res/jp8.gif";arg16 = "*";
    a(0, 37, 10, arg15, arg16, KeyEvent.VK_8, KeyEvent.VK_8);
    arg15 = "/res/jp9.gif";arg16 = "(";
    a(0, 38, 10, arg15, arg16, KeyEvent.VK_9, KeyEvent.VK_9);
    arg15 = "/res/jp0.gif";arg16 = ")";
    a(0, 39, 10, arg15, arg16, KeyEvent.VK_0, KeyEvent.VK_0);
    arg15 = "/res/jp-.gif";arg16 = "_";
    a(0, 45, 10, arg15, arg16, KeyEvent.VK_MINUS, KeyEvent.VK_MINUS);
    arg15 = "/res/jp^.gif";arg16 = "+";
    a(0, 46, 10, arg15, arg16, KeyEvent.VK_EQUALS, KeyEvent.VK_EQUALS);
    arg15 = "/res/jp__.gif";arg16 = "`";
    // 61451 here and 61450 in the fifth row are raw codes with no KeyEvent name. As in every entry
    // with first argument 0, both code arguments stay equal.
    a(0, 137, 10, arg15, arg16, 61451, 61451);
    // From here on arg16 is passed fourth and arg15 fifth, the reverse of the lines above, so
    // check which variable lands in which argument before editing a label.
    arg16 = "/res/left.gif";arg15 = "/res/left.gif";
    a(0, 42, 10, arg16, arg15, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE);
    a(0, j, 2);
    arg16 = "ins";arg15 = "ins";
    a(0, 73, 10, arg16, arg15, KeyEvent.VK_INSERT, KeyEvent.VK_INSERT);
    arg16 = "/res/home.gif";arg15 = "/res/home.gif";
    a(0, 74, 10, arg16, arg15, KeyEvent.VK_HOME, KeyEvent.VK_HOME);
    arg16 = "/res/pgup.gif";arg15 = "/res/pgup.gif";
    a(0, 75, 10, arg16, arg15, KeyEvent.VK_PAGE_UP, KeyEvent.VK_PAGE_UP);
    a(0, j, 2);
    arg16 = "nlk";arg15 = "nlk";
    a(0, 83, 10, arg16, arg15, KeyEvent.VK_NUM_LOCK, KeyEvent.VK_NUM_LOCK);
    arg16 = "/";arg15 = "/";
    a(0, 84, 10, arg16, arg15, KeyEvent.VK_DIVIDE, KeyEvent.VK_DIVIDE);
    a(0, 85, 10, "*", "*", KeyEvent.VK_MULTIPLY, KeyEvent.VK_MULTIPLY);
    a(0, 86, 10, "-", "-", KeyEvent.VK_SUBTRACT, KeyEvent.VK_SUBTRACT);
    // 3rd row
    a(0, 0, 2);
    arg16 = "/res/tab.gif";arg15 = "/res/tab.gif";
    a(0, 43, 20, arg16, arg15, KeyEvent.VK_TAB, KeyEvent.VK_TAB);
    arg16   = "/res/jpq.gif";arg15   = "Q";
    a(0, 20, 10, arg16, arg15, KeyEvent.VK_Q, KeyEvent.VK_Q);
    arg17   = "/res/jpw.gif";arg18   = "W";
    a(0, 26, 10, arg17, arg18, KeyEvent.VK_W, KeyEvent.VK_W);
    arg19   = "/res/jpe.gif";arg20   = "E";
    a(0, 8,  10, arg19, arg20, KeyEvent.VK_E, KeyEvent.VK_E);
    arg21   = "/res/jpr.gif";arg22   = "R";
    a(0, 21, 10, arg21, arg22, KeyEvent.VK_R, KeyEvent.VK_R);
    arg23   = "/res/jpt.gif";arg24   = "T";
    a(0, 23, 10, arg23, arg24, KeyEvent.VK_T, KeyEvent.VK_T);
    arg25  = "/res/jpy.gif";arg27 = "Y";
    a(0, 28, 10, arg25,arg27, KeyEvent.VK_Y, KeyEvent.VK_Y);
    a(0, 24, 10, "/res/jpu.gif", "U", KeyEvent.VK_U, KeyEvent.VK_U);
    a(0, 12, 10, "/res/jpi.gif", "I", KeyEvent.VK_I, KeyEvent.VK_I);
    a(0, 18, 10, "/res/jpo.gif", "O", KeyEvent.VK_O, KeyEvent.VK_O);
    a(0, 19, 10, "/res/jpp.gif", "P", KeyEvent.VK_P, KeyEvent.VK_P);
    a(0, 47, 10, "/res/jp[.gif", "{", 219, 219);
    a(0, 48, 10, "/res/jp].gif", "}", 221, 221);
    arg16 = "/res/ret2.gif";arg15 = "/res/ret2.gif";
    // Enter takes 210 here, as do keypad plus and keypad Enter. The row below has no separate
    // entry in those slots.
    a(0, 40, 210, arg16, arg15, KeyEvent.VK_ENTER, KeyEvent.VK_ENTER);
    a(0, j, 2);
    arg16 = "del";arg15 = "del";
    a(0, 76, 10, arg16, arg15, KeyEvent.VK_DELETE, KeyEvent.VK_DELETE);
    arg16 = "/res/end.gif";arg15 = "/res/end.gif";
    a(0, 77, 10, arg16, arg15, KeyEvent.VK_END, KeyEvent.VK_END);
    arg16 = "/res/pgdn.gif";arg15 = "/res/pgdn.gif";
    a(0, 78, 10, arg16, arg15, KeyEvent.VK_PAGE_DOWN, KeyEvent.VK_PAGE_DOWN);
    a(0, j, 2);
    arg16 = "/res/home.gif";arg15 = "7";
    // First argument 4 marks keypad entries with two meanings. The fourth argument goes with the
    // sixth and the fifth with the seventh, e.g. home.gif with VK_HOME and "7" with VK_NUMPAD7.
    a(4, 95, 10, arg16, arg15, KeyEvent.VK_HOME, KeyEvent.VK_NUMPAD7);
    arg16 = "/res/up.gif";arg15 = "8";
    a(4, 96, 10, arg16, arg15, KeyEvent.VK_UP, KeyEvent.VK_NUMPAD8);
    arg16 = "/res/pgup.gif";arg15 = "9";
    a(4, 97, 10, arg16, arg15, KeyEvent.VK_PAGE_UP, KeyEvent.VK_NUMPAD9);
    arg16 = "+";arg15 = "+";
    a(0, 87, 210, arg16, arg15, KeyEvent.VK_ADD, KeyEvent.VK_ADD);
    // 4th row
    a(0, 0, 3);
    arg16 = "/res/caps1.gif";arg15 = "/res/caps1.gif";
    a(0, 57, 20, arg16, arg15, KeyEvent.VK_CAPS_LOCK, KeyEvent.VK_CAPS_LOCK);
    a(0, 4, 10, "/res/jpa.gif", "A", KeyEvent.VK_A, KeyEvent.VK_A);
    a(0, 22, 10, "/res/jps.gif", "S", KeyEvent.VK_S, KeyEvent.VK_S);
    a(0, 7, 10, "/res/jpd.gif", "D", KeyEvent.VK_D, KeyEvent.VK_D);
    a(0, 9, 10, "/res/jpf.gif", "F", KeyEvent.VK_F, KeyEvent.VK_F);
    a(0, 10, 10, "/res/jpg.gif", "G", KeyEvent.VK_G, KeyEvent.VK_G);
    a(0, 11, 10, "/res/jph.gif", "H", KeyEvent.VK_H, KeyEvent.VK_H);
    a(0, 13, 10, "/res/jpj.gif", "J", KeyEvent.VK_J, KeyEvent.VK_J);
    a(0, 14, 10, "/res/jpk.gif", "K", KeyEvent.VK_K, KeyEvent.VK_K);
    a(0, 15, 10, "/res/jpl.gif", "L", KeyEvent.VK_L, KeyEvent.VK_L);
    a(0, 51, 10, "/res/jp;.gif", ":", 186, 186);
    a(0, 52, 10, "/res/jpcolon.gif", "\"", KeyEvent.VK_QUOTE, KeyEvent.VK_QUOTE);
    a(0, 49, 10, "/res/jp'.gif", "]", 220, 220);
    // k is passed only here, in the slot right of the quote key, directly under the Enter entry of
    // the row above, which takes 210 instead of 10 or 20.
    a(0, k, 10);
    a(0, j, 2);
    // Three 10-wide fillers sit in the column of Del, End and PgDn above, since this row has no
    // key there.
    a(0, j, 10);
    a(0, j, 10);
    a(0, j, 10);
    a(0, j, 2);
    a(4, 92, 10, "/res/left.gif", "4", KeyEvent.VK_LEFT, KeyEvent.VK_NUMPAD4);
    a(4, 93, 10, " ", "5", KeyEvent.VK_CLEAR, KeyEvent.VK_NUMPAD5);
    a(4, 94, 10, "/res/right.gif", "6", KeyEvent.VK_RIGHT, KeyEvent.VK_NUMPAD6);
    // 5th row
    a(0, 0, 4);
    arg16 = "/res/shift.gif";arg15 = "/res/shift.gif";
    // Left and right Shift share 225 and VK_SHIFT, so the two entries differ only in position.
    a(0, 225, 20, arg16, arg15, KeyEvent.VK_SHIFT, KeyEvent.VK_SHIFT);
    a(0, 29, 10, "/res/jpz.gif", "Z", KeyEvent.VK_Z, KeyEvent.VK_Z);
    a(0, 27, 10, "/res/jpx.gif", "X", KeyEvent.VK_X, KeyEvent.VK_X);
    a(0, 6, 10, "/res/jpc.gif", "C", KeyEvent.VK_C, KeyEvent.VK_C);
    a(0, 25, 10, "/res/jpv.gif", "V", KeyEvent.VK_V, KeyEvent.VK_V);
    a(0, 5, 10, "/res/jpb.gif", "B", KeyEvent.VK_B, KeyEvent.VK_B);
    a(0, 17, 10, "/res/jpn.gif", "N", KeyEvent.VK_N, KeyEvent.VK_N);
    a(0, 16, 10, "/res/jpm.gif", "M", KeyEvent.VK_M, KeyEvent.VK_M);
    a(0, 54, 10, "/res/jpcomma.gif", "<", 188, 188);
    a(0, 55, 10, "/res/jpperiod.gif", ">", 190, 190);
    a(0, 56, 10, "/res/jpslash.gif", "?", 191, 191);
    a(0, 135, 10, "/res/jpbackslash.gif", "_", 61450, 61450);
    arg16 = "/res/shift.gif";arg15 = "/res/shift.gif";
    a(0, 225, 20, arg16, arg15, KeyEvent.VK_SHIFT, KeyEvent.VK_SHIFT);
    a(0, j, 2);
    // Fillers on both sides leave the up arrow alone in the middle of that three-wide column.
    a(0, j, 10);
    arg16 = "/res/up.gif";arg15 = "/res/up.gif";
    a(0, 82, 10, arg16, arg15, KeyEvent.VK_UP, KeyEvent.VK_UP);
    a(0, j, 10);
    a(0, j, 2);
    arg16 = "/res/end.gif";arg15 = "1";
    a(4, 89, 10, arg16, arg15, KeyEvent.VK_END, KeyEvent.VK_NUMPAD1);
    arg16 = "/res/down.gif";arg15 = "2";
    a(4, 90, 10, arg16, arg15, KeyEvent.VK_DOWN, KeyEvent.VK_NUMPAD2);
    arg16 = "/res/pgdn.gif";arg15 = "3";
    a(4, 91, 10, arg16, arg15, KeyEvent.VK_PAGE_DOWN,KeyEvent.VK_NUMPAD3);
    arg16 = "/res/ret2.gif";arg15 = "/res/ret2.gif";
    a(0, 88, 210, arg16, arg15, KeyEvent.VK_ENTER, KeyEvent.VK_ENTER);
    // 6th row
    a(0, 0, 5);
    arg16 = "ctrl";arg15 = "ctrl";
    a(0, 224, 20, arg16, arg15, KeyEvent.VK_CONTROL, KeyEvent.VK_CONTROL);
    arg16 = "/res/wnd.gif";arg15 = "/res/wnd.gif";
    a(0, 227, 10, arg16, arg15, KeyEvent.VK_WINDOWS, KeyEvent.VK_WINDOWS);
    arg16 = "alt";arg15 = "alt";
    a(0, 226, 20, arg16, arg15, KeyEvent.VK_ALT, KeyEvent.VK_ALT);
    arg16 = "/res/jpnoconvert.gif";arg15 = "/res/jpnoconvert.gif";
    a(0, 139, 20, arg16, arg15, KeyEvent.VK_NONCONVERT, KeyEvent.VK_NONCONVERT);
    arg16 = " ";arg15 =   " ";
    a(0, 44, 30, arg16, arg15, KeyEvent.VK_SPACE, KeyEvent.VK_SPACE);
    arg16 = "/res/jpconvert.gif";arg15 = "/res/jpconvert.gif";
    a(0, 138, 20, arg16, arg15, KeyEvent.VK_CONVERT, KeyEvent.VK_CONVERT);
    arg16 = "/res/katakana.gif";arg15 = "/res/katakana.gif";
    a(0, 136, 20, arg16, arg15, KeyEvent.VK_KANA, KeyEvent.VK_KANA);
    arg16 = "/res/menu.gif";arg15 = "/res/menu.gif";
    a(0, 101, 10, arg16, arg15, KeyEvent.VK_ALT, KeyEvent.VK_ALT);
    a(0, j, 2);
    arg16 = "/res/left.gif";arg15 = "/res/left.gif";
    a(0, 80, 10, arg16, arg15, KeyEvent.VK_LEFT, KeyEvent.VK_LEFT);
    arg16 = "/res/down.gif";arg15 = "/res/down.gif";
    a(0, 81, 10, arg16, arg15, KeyEvent.VK_DOWN, KeyEvent.VK_DOWN);
    arg16 = "/res/right.gif";arg15 = "/res/right.gif";
    a(0, 79, 10, arg16, arg15, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT);
    a(0, j, 2);
    arg16 = "ins";arg15 = "0";
    a(4, 98, 20, arg16, arg15, KeyEvent.VK_INSERT,KeyEvent.VK_NUMPAD0);
    arg16 = "del";arg15 = ".";
    a(4, 99, 10, arg16, arg15, KeyEvent.VK_DELETE,KeyEvent.VK_DECIMAL);
    this.a();
    return 0;
  }
}
