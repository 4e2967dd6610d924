package onScreenkeyboard;
import alvodor.ClientFrame;
import java.awt.event.KeyEvent;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;

/**
 * On-screen keyboard panel. e() fills it with a French key layout, one call per key or gap, in row
 * order from the function keys down to the space bar.
 */
public class MyKeyboardPanel_1 extends JPanel
{
  private JRadioButtonMenuItem a, e;

  /**
   * j and k are two distinct values one apart, both at the top of the unsigned 16-bit range. k is
   * used only once in the layout below.
   */
  private int j=65535, k=65534;
  public SKDlg parent;
  
  /**
   * Always returns 0. Each row begins with a(0, 0, n), where n counts up from 0 for the function
   * row to 5 for the space-bar row. Keep that sequence when adding or moving rows.
   */
  private int e() {
    //----- French
    setLocale(java.util.Locale.FRENCH);
    // The panel locale and its input method are both switched to French before any key is added.
    getInputContext().selectInputMethod(java.util.Locale.FRENCH);
    
    // The title text is looked up with the English phrase as the key.
    parent.setTitle(ClientFrame.m_map.getString("French Keyboard"));
  
    a(0, 0, 0, "", "", 0, 0);
    a(0,41,10, "esc", "esc", KeyEvent.VK_ESCAPE, KeyEvent.VK_ESCAPE);
    
    //fn keys
    a(0,j,10, "", "", 0, 0);
    a(0,58,10, "F1", "F1", KeyEvent.VK_F1, KeyEvent.VK_F1);
    a(0,59,10, "F2", "F2", KeyEvent.VK_F2, KeyEvent.VK_F2);
    a(0,60,10, "F3", "F3", KeyEvent.VK_F3, KeyEvent.VK_F3);
    a(0,61,10, "F4", "F4", KeyEvent.VK_F4, KeyEvent.VK_F4);
    
    a(0,j,5, "", "", 0, 0);
    a(0,62,10, "F5", "F5", KeyEvent.VK_F5, KeyEvent.VK_F5);
    a(0,63,10, "F6", "F6", KeyEvent.VK_F6, KeyEvent.VK_F6);
    a(0,64,10, "F7", "F7", KeyEvent.VK_F7, KeyEvent.VK_F7);
    a(0,65,10, "F8", "F8", KeyEvent.VK_F8, KeyEvent.VK_F8);
  
    a(0,j,5, "", "", 0, 0);
    a(0,66,10, "F9", "F9", KeyEvent.VK_F9, KeyEvent.VK_F9);
    a(0,67,10, "/res/f10.gif", "/res/f10.gif", KeyEvent.VK_F10, KeyEvent.VK_F10);
    a(0,68,10, "/res/f11.gif", "/res/f11.gif", KeyEvent.VK_F11, KeyEvent.VK_F11);
    a(0,69,10, "/res/f12.gif", "/res/f12.gif", KeyEvent.VK_F12, KeyEvent.VK_F12);
    
    a(0,j,2);
    a(0,70,30, "psc", "psc", KeyEvent.VK_PRINTSCREEN, KeyEvent.VK_PRINTSCREEN);
    a(0,j,2);
    a(0,71,20, "slk", "slk", KeyEvent.VK_SCROLL_LOCK, KeyEvent.VK_SCROLL_LOCK); 
    a(2,72,20, "pau", "brk", KeyEvent.VK_CANCEL, KeyEvent.VK_PAUSE);
    
    //numerical keys
    a(0,0,1);
  
    a(2,53,10, "\u00b2", "\u00b2", KeyEvent.VK_BACK_QUOTE, KeyEvent.VK_BACK_QUOTE);
    a(2,30,10, "&", "1", KeyEvent.VK_1, KeyEvent.VK_1);
    a(2,31,10, "\u00e9", "2", "~", KeyEvent.VK_2, KeyEvent.VK_2);
    a(2,32,10, "\"", "3", "#", KeyEvent.VK_3, KeyEvent.VK_3);
    a(2,33,10, "'", "4", "{", KeyEvent.VK_4, KeyEvent.VK_4);
    a(2,34,10, "(", "5", "[", KeyEvent.VK_5, KeyEvent.VK_5);
    a(2,35,10, "-", "6", "|", KeyEvent.VK_6, KeyEvent.VK_6);
    a(2,36,10, "\u00e8", "7", "`", KeyEvent.VK_7, KeyEvent.VK_7);
    a(2,37,10, "_", "8", "\\", KeyEvent.VK_8, KeyEvent.VK_8);
    a(2,38,10, "\u00e7", "9", "^", KeyEvent.VK_9, KeyEvent.VK_9);
    a(2,39,10, "\u00e0", "0", "@", KeyEvent.VK_0, KeyEvent.VK_0);
    a(2,45,10, ")", "\u00b0", "]", 189, 189);
    a(2,46,10, "=", "+", "}", 187, 187);
    
    a(2,42,20, "/res/bs.gif", "/res/bs.gif", " ", KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE);  
        
    a(0,j,2);
    
    a(0,73,10, "ins", "ins", KeyEvent.VK_INSERT, KeyEvent.VK_INSERT);
    a(0,74,10, "/res/home.gif", "/res/home.gif", KeyEvent.VK_HOME, KeyEvent.VK_HOME);  
    a(0,75,10, "/res/pgup.gif", "/res/pgup.gif", KeyEvent.VK_PAGE_UP, KeyEvent.VK_PAGE_UP);  
  
    a(0,j,2);
    a(0,83,10, "nlk", "nlk", KeyEvent.VK_NUM_LOCK, KeyEvent.VK_NUM_LOCK);  
    a(0,84,10, "/", "/", KeyEvent.VK_DIVIDE, KeyEvent.VK_DIVIDE);  
    a(0,85,10, "*", "*", KeyEvent.VK_MULTIPLY, KeyEvent.VK_MULTIPLY);  
    a(0,86,10, "-", "-", KeyEvent.VK_SUBTRACT, KeyEvent.VK_SUBTRACT);  
  
    //tab line
    a(0,0,2);
    a(0,43,20, "/res/tab.gif", "/res/tab.gif", KeyEvent.VK_TAB, KeyEvent.VK_TAB);
    // Labels follow the French layout but the KeyEvent constants do not: "a" sends VK_Q and "z"
    // sends VK_W. The same applies to "q"/VK_A, "w"/VK_Z and ","/VK_M below. Changing a constant
    // to match its label changes the key code that key produces.
    a(2,20,10, "a", "A", KeyEvent.VK_Q, KeyEvent.VK_Q); 
    a(2,26,10, "z", "Z", KeyEvent.VK_W, KeyEvent.VK_W); 
    a(2,8,10, "e", "E", "\u20ac", KeyEvent.VK_E, KeyEvent.VK_E); 
    a(2,21,10, "r", "R", KeyEvent.VK_R, KeyEvent.VK_R); 
    a(2,23,10, "t", "T", KeyEvent.VK_T, KeyEvent.VK_T); 
    a(2,28,10, "y", "Y", KeyEvent.VK_Y, KeyEvent.VK_Y); 
    a(2,24,10, "u", "U", KeyEvent.VK_U, KeyEvent.VK_U); 
    a(2,12,10, "i", "I", KeyEvent.VK_I, KeyEvent.VK_I); 
    a(2,18,10, "o", "O", KeyEvent.VK_O, KeyEvent.VK_O); 
    a(2,19,10, "p", "P", KeyEvent.VK_P, KeyEvent.VK_P); 
    a(2,47,10, "^", "\u00a8", 219, 219);
    a(2,48,10, "$", "\u00a3", "\u00a4", 221, 221);
  
    // The width 210 appears only on this Enter, the keypad plus and the keypad Enter.
    a(2,40,210, "/res/ret2.gif", "/res/ret2.gif", " ", KeyEvent.VK_ENTER, KeyEvent.VK_ENTER);
  
    a(0,j,2);
    a(0,76,10, "del", "del", KeyEvent.VK_DELETE, KeyEvent.VK_DELETE);
    a(0,77,10, "/res/end.gif", "/res/end.gif", KeyEvent.VK_END, KeyEvent.VK_END);
    a(0,78,10, "/res/pgdn.gif", "/res/pgdn.gif", KeyEvent.VK_PAGE_DOWN, KeyEvent.VK_PAGE_DOWN);
    
    a(0,j,2);
    // Keypad digit keys pass the navigation label and code first and the digit label and code
    // second, e.g. "/res/home.gif"/VK_HOME and "7"/VK_NUMPAD7. All of them use 4 as the first
    // argument.
    a(4,95,10, "/res/home.gif", "7", KeyEvent.VK_HOME, KeyEvent.VK_NUMPAD7);
    a(4,96,10, "/res/up.gif", "8", KeyEvent.VK_UP, KeyEvent.VK_NUMPAD8);
    a(4,97,10, "/res/pgup.gif", "9", KeyEvent.VK_PAGE_UP, KeyEvent.VK_NUMPAD9);
    a(0,87,210, "+", "+", KeyEvent.VK_ADD, KeyEvent.VK_ADD);
  
    //caps line
    a(0,0,3);
    a(0,57,20, "/res/caps1.gif", "/res/caps1.gif", "/res/caps1.gif", KeyEvent.VK_CAPS_LOCK, KeyEvent.VK_CAPS_LOCK);
    a(2,4,10, "q", "Q", KeyEvent.VK_A, KeyEvent.VK_A);                        
    a(2,22,10, "s", "S", KeyEvent.VK_S, KeyEvent.VK_S);                        
    a(2,7,10, "d", "D", KeyEvent.VK_D, KeyEvent.VK_D);                        
    a(2,9,10, "f", "F", KeyEvent.VK_F, KeyEvent.VK_F);                        
    a(2,10,10, "g", "G", KeyEvent.VK_G, KeyEvent.VK_G);                        
    a(2,11,10, "h", "H", KeyEvent.VK_H, KeyEvent.VK_H);                        
    a(2,13,10, "j", "J", KeyEvent.VK_J, KeyEvent.VK_J);                        
    a(2,14,10, "k", "K", KeyEvent.VK_K, KeyEvent.VK_K);                        
    a(2,15,10, "l", "L", KeyEvent.VK_L, KeyEvent.VK_L);                        
    a(2,51,10, "m", "M", 186, 186);                        
    a(2,52,10, "\u00f9", "%", KeyEvent.VK_QUOTE, KeyEvent.VK_QUOTE);                        
    a(2,49,10, "*", "\u00b5", 220, 220);                        
    
    // The only use of k in the layout.
    a(0,k,10);
    
    a(0,j,2);
    // These three j entries match the del, end and pgdn calls in the row above.
    a(0,j,10);
    a(0,j,10);
    a(0,j,10);
    
    a(0,j,2);
    a(4,92,10, "/res/left.gif", "4", KeyEvent.VK_LEFT, KeyEvent.VK_NUMPAD4);
    a(4,93,10, " ", "5", 12, KeyEvent.VK_NUMPAD5);
    a(4,94,10, "/res/right.gif", "6", KeyEvent.VK_RIGHT, KeyEvent.VK_NUMPAD6);
    
    a(0,0,4);
    a(0,225,20, "/res/shift.gif", "/res/shift.gif", KeyEvent.VK_SHIFT, KeyEvent.VK_SHIFT);
    a(1,100,10, "<", ">", KeyEvent.VK_LESS, KeyEvent.VK_LESS);
    a(2,29,10, "w", "W", KeyEvent.VK_Z, KeyEvent.VK_Z);                        
    a(2,27,10, "x", "X", KeyEvent.VK_X, KeyEvent.VK_X);                        
    a(2,6,10, "c", "C", KeyEvent.VK_C, KeyEvent.VK_C);                        
    a(2,25,10, "v", "V", KeyEvent.VK_V, KeyEvent.VK_V);                        
    a(2,5,10, "b", "B", KeyEvent.VK_B, KeyEvent.VK_B);                        
    a(2,17,10, "n", "N", KeyEvent.VK_N, KeyEvent.VK_N);                        
    a(2,16,10, ",", "?", KeyEvent.VK_M, KeyEvent.VK_M);                        
    a(2,54,10, ";", ".", 188, 188);                        
    a(2,55,10, ":", "/", 190, 190);                        
    a(2,56,10, "!", "\u00a7", 191, 191);                        
    a(0,229,20, "/res/shift.gif", "/res/shift.gif", KeyEvent.VK_SHIFT, KeyEvent.VK_SHIFT);
    
    a(0,j,2);
    // The j entries on either side of the up arrow match the left and right arrows in the row
    // below.
    a(0,j,10);
    a(0,82,10, "/res/up.gif", "/res/up.gif", KeyEvent.VK_UP, KeyEvent.VK_UP);
    a(0,j,10);
    
    a(0,j,2);
    a(4,89,10, "/res/end.gif", "1", KeyEvent.VK_END, KeyEvent.VK_NUMPAD1);
    a(4,90,10, "/res/down.gif", "2", KeyEvent.VK_DOWN, KeyEvent.VK_NUMPAD2);
    a(4,91,10, "/res/pgdn.gif", "3", KeyEvent.VK_PAGE_DOWN, KeyEvent.VK_NUMPAD3);
    a(2,88,210, "/res/ret2.gif", "/res/ret2.gif", " ", KeyEvent.VK_ENTER, KeyEvent.VK_ENTER);  
  
    a(0,0,5);
    a(0,224,20, "ctrl", "ctrl", KeyEvent.VK_CONTROL, KeyEvent.VK_CONTROL);
    a(0,227,10, "/res/wnd.gif", "/res/wnd.gif", KeyEvent.VK_WINDOWS, KeyEvent.VK_WINDOWS);  
    a(0,226,20, "alt", "alt", KeyEvent.VK_ALT, KeyEvent.VK_ALT);
    a(0,44,40, " ", " ", KeyEvent.VK_SPACE, KeyEvent.VK_SPACE);
    a(0,230,20, "alt gr", "alt gr", "alt gr", KeyEvent.VK_ALT_GRAPH, KeyEvent.VK_ALT_GRAPH);  
    a(0,231,10, "/res/wnd.gif", "/res/wnd.gif", KeyEvent.VK_WINDOWS, KeyEvent.VK_WINDOWS);  
    a(0,101,10, "/res/menu.gif", "/res/menu.gif", KeyEvent.VK_CONTEXT_MENU, KeyEvent.VK_CONTEXT_MENU);  
    a(0,228,20, "ctrl", "ctrl", KeyEvent.VK_CONTROL, KeyEvent.VK_CONTROL);
    
    a(0,j,2);
    a(0,80,10, "/res/left.gif", "/res/left.gif", KeyEvent.VK_LEFT, KeyEvent.VK_LEFT);
    a(0,81,10, "/res/down.gif", "/res/down.gif", KeyEvent.VK_DOWN, KeyEvent.VK_DOWN);
    a(0,79,10, "/res/right.gif", "/res/right.gif", KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT);
    
    a(0,j,2);
    a(4,98,20, "ins", "0", KeyEvent.VK_INSERT, KeyEvent.VK_NUMPAD0);
    a(4,99,10, "del", ".", KeyEvent.VK_DELETE, KeyEvent.VK_DECIMAL);
          
    a();
 
    return 0;
  }
  
}
