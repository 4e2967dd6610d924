package onScreenkeyboard;
import alvodor.ClientFrame;
import java.util.Locale;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;

/**
 * Panel that lays out a Korean on-screen keyboard in g(). parent must be set before g() runs,
 * because g() sets its title.
 */
public class MyKeyboardPanel_1 extends JPanel {

    // Menu items
    private JRadioButtonMenuItem a;
    private JRadioButtonMenuItem g;

    // Codes that mark cells without a key
    private int j = 65535;
    /**
     * k is used only once, at the end of the home row, in the cell below the return key of the row
     * above. j fills every other gap, so j may repeat.
     */
    private int k = 65534;

    // A character-mapping
    public static final int KOREAN = 8;

    public SKDlg parent;

    /**
     * Keys are added in call order, row by row. Calls with 0 as the second argument come between
     * rows, and their third argument runs 0 to 5 in order. The method always returns 0.
     */
    private int g() {

        setLocale(Locale.KOREAN);
        getInputContext().selectInputMethod(Locale.KOREAN);

        // Setting the title format
        parent.setTitle(ClientFrame.m_map.getString("Korean Keyboard"));

        // Add in all the keys, their corresponding labels, and the keycode sent by the button
        a(0, 0, 0, "", "", 0, 0);

        // The last two numbers are the codes for the two label states. They differ only for
        // pau/brk and for the keypad keys whose first argument is 4.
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
        // This is the only key outside the keypad whose two labels and two codes differ: 3 and 19.
        a(2, 72, 20, "pau", "brk", 3, 19);

        a(0, 0, 1);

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
        // Special Back space key
        String normal = "/res/bs.gif";
        String altered = "/res/bs.gif";
        a(0, 42, 20, normal, altered, 8, 8);
        a(0, j, 2);
        normal = "ins";
        altered = "ins";
        a(0, 73, 10, normal, altered, 155, 155);
        normal = "/res/home.gif";
        altered = "/res/home.gif";
        a(0, 74, 10, normal, altered, 36, 36);
        normal = "/res/pgup.gif";
        altered = "/res/pgup.gif";
        a(0, 75, 10, normal, altered, 33, 33);
        a(0, j, 2);
        normal = "nlk";
        altered = "nlk";
        a(0, 83, 10, normal, altered, 144, 144);
        normal = "/";
        altered = "/";
        a(0, 84, 10, normal, altered, 111, 111);
        a(0, 85, 10, "*", "*", 106, 106);
        a(0, 86, 10, "-", "-", 109, 109);
        a(0, 0, 2);

        // Next row
        normal = "/res/tab.gif";
        altered = "/res/tab.gif";
        a(0, 43, 20, normal, altered, 9, 9);
        normal = "/res/krq.gif";
        altered = "/res/krq1.gif";
        a(1, 20, 10, normal, altered, 81, 81);
        normal = "/res/krw.gif";
        altered = "/res/krw1.gif";
        a(1, 26, 10, normal, altered, 87, 87);
        normal = "/res/kre.gif";
        altered = "/res/kre1.gif";
        a(1, 8, 10, normal, altered, 69, 69);
        normal = "/res/krr.gif";
        altered = "/res/krr1.gif";
        a(1, 21, 10, normal, altered, 82, 82);
        normal = "/res/krt.gif";
        altered = "/res/krt1.gif";
        a(1, 23, 10, normal, altered, 84, 84);
        normal = "/res/kry.gif";
        altered = "/res/kry.gif";
        a(1, 28, 10, normal, altered, 89, 89);
        normal = "/res/kru.gif";
        altered = "/res/kru.gif";
        a(1, 24, 10, normal, altered, 85, 85);
        normal = "/res/kri.gif";
        altered = "/res/kri.gif";
        a(1, 12, 10, normal, altered, 73, 73);
        normal = "/res/kro.gif";
        altered = "/res/kro1.gif";
        a(1, 18, 10, normal, altered, 79, 79);
        normal = "/res/krp.gif";
        altered = "/res/krp1.gif";
        a(1, 19, 10, normal, altered, 80, 80);
        normal = "[";
        altered = "{";
        a(1, 47, 10, normal, altered, 91, 91);
        normal = "]";
        altered = "}";
        a(1, 48, 10, normal, altered, 93, 93);
        // special return key
        normal = "/res/ret2.gif";
        altered = "/res/ret2.gif";
        // 210 appears only here and on the keypad + and enter keys. The home row puts k in the
        // cell below this key.
        a(0, 40, 210, normal, altered, 10, 10);
        a(0, j, 2);
        normal = "del";
        altered = "del";
        a(0, 76, 10, normal, altered, 127, 127);
        normal = "/res/end.gif";
        altered = "/res/end.gif";
        a(0, 77, 10, normal, altered, 35, 35);
        normal = "/res/pgdn.gif";
        altered = "/res/pgdn.gif";
        a(0, 78, 10, normal, altered, 34, 34);
        a(0, j, 2);
        normal = "/res/home.gif";
        altered = "7";
        // First argument 4 is used only on keypad keys that pair a navigation label with a digit.
        // Here home sends 36 and 7 sends 103.
        a(4, 95, 10, normal, altered, 36, 103);
        normal = "/res/up.gif";
        altered = "8";
        a(4, 96, 10, normal, altered, 38, 104);
        normal = "/res/pgup.gif";
        altered = "9";
        a(4, 97, 10, normal, altered, 33, 105);
        normal = "+";
        altered = "+";
        a(0, 87, 210, normal, altered, 107, 107);
        a(0, 0, 3);

        // Next row
        normal = "/res/caps3.gif";
        altered = "/res/caps3.gif";
        a(0, 57, 30, normal, altered, 20, 20);
        normal = "/res/kra.gif";
        altered = "/res/kra.gif";
        a(2, 4, 10, normal, altered, 65, 65);
        normal = "/res/krs.gif";
        altered = "/res/krs.gif";
        a(2, 22, 10, normal, altered, 83, 83);
        normal = "/res/krd.gif";
        altered = "/res/krd.gif";
        a(2, 7, 10, normal, altered, 68, 68);
        normal = "/res/krf.gif";
        altered = "/res/krf.gif";
        a(2, 9, 10, normal, altered, 70, 70);
        normal = "/res/krg.gif";
        altered = "/res/krg.gif";
        a(2, 10, 10, normal, altered, 71, 71);
        normal = "/res/krh.gif";
        altered = "/res/krh.gif";
        a(2, 11, 10, normal, altered, 72, 72);
        normal = "/res/krj.gif";
        altered = "/res/krj.gif";
        a(2, 13, 10, normal, altered, 74, 74);
        normal = "/res/krk.gif";
        altered = "/res/krk.gif";
        a(2, 14, 10, normal, altered, 75, 75);
        normal = "/res/krl.gif";
        altered = "/res/krl.gif";
        a(2, 15, 10, normal, altered, 76, 76);
        normal = ";";
        altered = ":";
        a(1, 51, 10, normal, altered, 186, 186);
        normal = "'";
        altered = "\"";
        a(1, 52, 10, normal, altered, 222, 222);
        a(0, k, 10);

        // This empty row accounts for the special edit buttons
        a(0, j, 2);
        // With the 2 gaps on each side, these give 2+10+10+10+2 = 34. That matches the gap, ins,
        // home, pgup, gap span of the number row, so the keypad stays in line with the rows above.
        a(0, j, 10);
        a(0, j, 10);
        a(0, j, 10);
        a(0, j, 2);
        normal = "/res/left.gif";
        altered = "4";
        a(4, 92, 10, normal, altered, 37, 100);
        normal = " ";
        altered = "5";
        // Keypad 5 has a blank label and sends 12, or 101 in the altered state.
        a(4, 93, 10, normal, altered, 12, 101);
        normal = "/res/right.gif";
        altered = "6";
        a(4, 94, 10, normal, altered, 39, 102);
        a(0, 0, 4);

        // Next row
        normal = "/res/shift.gif";
        altered = "/res/shift.gif";
        // Both shift keys send 16. Only the second argument tells them apart: 225 here, 229 on the
        // right.
        a(0, 225, 20, normal, altered, 16, 16);
        normal = "/res/krz.gif";
        altered = "/res/krz.gif";
        a(2, 29, 10, normal, altered, 90, 90);
        normal = "/res/krx.gif";
        altered = "/res/krx.gif";
        a(2, 27, 10, normal, altered, 88, 88);
        normal = "/res/krc.gif";
        altered = "/res/krc.gif";
        a(2, 6, 10, normal, altered, 67, 67);
        normal = "/res/krv.gif";
        altered = "/res/krv.gif";
        a(2, 25, 10, normal, altered, 86, 86);
        normal = "/res/krb.gif";
        altered = "/res/krb.gif";
        a(2, 5, 10, normal, altered, 66, 66);
        normal = "/res/krn.gif";
        altered = "/res/krn.gif";
        a(2, 17, 10, normal, altered, 78, 78);
        normal = "/res/krm.gif";
        altered = "/res/krm.gif";
        a(2, 16, 10, normal, altered, 77, 77);
        normal = ",";
        altered = "<";
        a(1, 54, 10, normal, altered, 44, 44);
        normal = ".";
        altered = ">";
        a(1, 55, 10, normal, altered, 46, 46);
        normal = "/";
        altered = "?";
        a(1, 56, 10, normal, altered, 47, 47);
        normal = "/res/shift.gif";
        altered = "/res/shift.gif";
        a(0, 229, 20, normal, altered, 16, 16);
        // add backslash key
        normal = "\\";
        altered = "|";
        // Backslash comes after the right shift in call order, so it ends the shift row.
        a(1, 49, 10, normal, altered, 220, 220);
        a(0, j, 2);
        // The 2 and 10 before up match the 2 before left in the bottom row, which places up above
        // down.
        a(0, j, 10);
        normal = "/res/up.gif";
        altered = "/res/up.gif";
        a(0, 82, 10, normal, altered, 38, 38);
        a(0, j, 10);
        a(0, j, 2);
        normal = "/res/end.gif";
        altered = "1";
        a(4, 89, 10, normal, altered, 35, 97);
        normal = "/res/down.gif";
        altered = "2";
        a(4, 90, 10, normal, altered, 40, 98);
        normal = "/res/pgdn.gif";
        altered = "3";
        a(4, 91, 10, normal, altered, 34, 99);
        normal = "/res/ret2.gif";
        altered = "/res/ret2.gif";
        // Keypad enter sends 10, the same as the main return key. Only the second argument, 88
        // against 40, tells them apart.
        a(0, 88, 210, normal, altered, 10, 10);

        // Next row
        a(0, 0, 5);
        normal = "ctrl";
        altered = "ctrl";
        a(0, 224, 20, normal, altered, 17, 17);
        normal = "/res/wnd.gif";
        altered = "/res/wnd.gif";
        // Both window keys send 524. Only the second argument, 227 and 231, tells them apart.
        a(0, 227, 10, normal, altered, 524, 524);
        normal = "alt";
        altered = "alt";
        a(0, 226, 20, normal, altered, 18, 18);
        normal = "/res/krhanja.gif";
        altered = "/res/krhanja.gif";
        a(0, 145, 20, normal, altered, 25, 25);
        normal = " ";
        altered = " ";
        a(0, 44, 40, normal, altered, 32, 32);
        normal = "/res/krkanji.gif";
        altered = "/res/krkanji.gif";
        a(0, 144, 20, normal, altered, 21, 21);
        normal = "/res/wnd.gif";
        altered = "/res/wnd.gif";
        a(0, 231, 10, normal, altered, 524, 524);
        normal = "/res/menu.gif";
        altered = "/res/menu.gif";
        a(0, 101, 10, normal, altered, 525, 525);
        a(0, j, 2);

        normal = "/res/left.gif";
        altered = "/res/left.gif";
        a(0, 80, 10, normal, altered, 37, 37);
        normal = "/res/down.gif";
        altered = "/res/down.gif";
        a(0, 81, 10, normal, altered, 40, 40);
        normal = "/res/right.gif";
        altered = "/res/right.gif";
        a(0, 79, 10, normal, altered, 39, 39);
        a(0, j, 2);
        normal = "ins";
        altered = "0";
        a(4, 98, 20, normal, altered, 155, 96);
        normal = "del";
        altered = ".";
        a(4, 99, 10, normal, altered, 127, 110);
        // Put all the keys together
        a();

        return 0;
    }
}
