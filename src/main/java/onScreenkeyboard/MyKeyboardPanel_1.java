/*
 * Builds and drives an on-screen keyboard. A language choice makes loadKeyboard empty the shared
 * keys vector and refill it through a per-language loader of addKey and addGap calls. layoutKeys
 * then turns each entry's width units into a pixel rectangle. Painting walks keys through drawKey,
 * which asks getKeyString for the label and isButtonDark for the shading; both read the eight
 * modifier flags and the bit mask from DescribeKeyState. A left click on a key sends press and
 * release events to the remote session through sendKey and m_rfb, and a clicked modifier stays
 * latched until it is clicked again or an ordinary key is clicked. Physical key events on the
 * focused panel pass a CHotkey check before going to m_rfb, and DisplayKeypress draws key presses
 * reported by other code onto the keyboard.
 */
package onScreenkeyboard;
import alvodor.CHotkey;
import alvodor.CRfbClient;
import alvodor.ClientFrame;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.io.IOException;
import java.util.Collections;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.Timer;

/**
 * Panel that builds an on-screen keyboard for the selected language layout and draws it.
 * On-screen keyboard panel that forwards clicks and physical key events to the remote session
 * through m_rfb. Nothing is sent unless the session is non-null and in normal protocol.
 */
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
public class MyKeyboardPanel_1 extends JPanel 
{
    // Menu items
    private JRadioButtonMenuItem english;
    private JRadioButtonMenuItem chineseTaiwan;
    private JRadioButtonMenuItem japanese;
    private JRadioButtonMenuItem german;
    private JRadioButtonMenuItem french;
    private JRadioButtonMenuItem spanish;
    private JRadioButtonMenuItem korean;
    private JRadioButtonMenuItem italian;
    /**
     * Popup of language radio items built in the constructor; each item gets its own
     * MyKeyboardPanel_1Listener class, and the shared ButtonGroup keeps a single item selected.
     */
    public JPopupMenu selectKeyboardMenu;
    // 所有Key的定义
    Vector keys = new Vector();
    // Codes that mark cells without a key
    // Key code used for spacers (gaps without a key)
    private int blankKeyCode = 65535;
    /**
     * drawKey neither paints nor fills an entry with cNormal 0 and this index, so the lower half
     * of a two-row key in the row above stays visible there. blankKeyCode cells, by contrast, are
     * filled with the background colour.
     */
    private int ignoredKeyCode = 65534;

    /**
     * Language ids held in m_nLanguage and dispatched by loadKeyboard. GERMANY, FRANCH, SPANISH
     * and ITALIAN also switch on the AltGr label and shading rules in getKeyString and
     * isButtonDark, and CHINESE_C has its own label rule.
     */
    public static final int  ENGLISH = 1;
    public static final int  CHINESE_S = 2;
    public static final int  CHINESE_C = 3;
    public static final int  JAPANESE = 4;
    public static final int  GERMANY = 5;
    public static final int  FRANCH = 6;
    public static final int  SPANISH = 7;
    public static final int  KOREAN = 8;
    public static final int  ITALIAN = 9;
    /**
     * sendKey treats only this value as a release; the 0 that callers pass for a press, or any
     * other value, becomes a key-down.
     */
    public static final int KEYEVENTF_KEYUP = 2;
    public int cCurrentKeyState;
    // 是否以高亮颜色绘制
    boolean displayingPress = false;
    // 当前高亮的Key
    KeyDef hoverKey = new KeyDef();
    /**
     * Every send path tests this session with isNull and inNormalProtocol before writing. It is
     * assigned from ClientFrame.m_rfb in the constructor and can be replaced through setTarget.
     */
    public CRfbClient m_rfb;
    public int m_nLanguage;
    public ButtonGroup group ;

    public Robot m_robot;
    private Font keyFont = new Font("Arial", Font.PLAIN, 12);
    // 记录开关键是否按下,按下的键在DescribeKeyState()函数中返回
    boolean leftShift;
    boolean leftAlt;
    boolean leftCtrl;
    boolean leftGui;
    boolean rightGui;
    boolean rightShift;
    boolean rightCtrl;
    /**
     * Right Alt feeds bit 0x40 in DescribeKeyState while left Alt feeds 0x10, and right Alt alone
     * is enough to count as AltGr in getKeyString and isButtonDark.
     */
    boolean rightAlt;
    public static int checkCounter = 0;
    public static int syncCounter = 0;
    public static int syncDelayedTimes = 0;
    // 供外部使用的变量，用于判断是否按下某些键，或者键盘是否显示
    public boolean isShiftKeyDown = false;
    public boolean isCtrlKeyDown = false;
    public boolean isAltKeyDown = false;
    /**
     * Passed to parent.setVisible after every language switch; this class never assigns it.
     */
    public boolean isKeyboardShowing;
    public boolean isKVMhasFocus = false;
    /**
     * DescribeKeyState ORs the modifier bits into this base value, and its low bits are read as
     * lock state. Bit 1 goes with index 83 (nlk) and the keypad entries, bit 2 with index 57 and
     * the case of cNormal 2 keys, bit 4 with index 71. This class only reads it.
     */
    public int m_nOldLedStatus;
    public int m_nSyncNumlock;
    /**
     * Pending counts that isSyncKeyEvent consumes one at a time and isSyncLed tests; the
     * constructor zeroes them.
     */
    public int m_nSyncCapslock;
    public int m_nSyncScroolLock;
    /**
     * Holds the value from myGetKeyState, taken in the constructor and again in
     * getMyKeyboardLedStatus.
     */
    public int m_nOldKeyboardStatus;
    /**
     * Last Graphics handed to paint or paintComponent; the other drawing paths fetch a fresh one
     * with getGraphics instead.
     */
    public Graphics g1;
    public Timer timer;
    public SKDlg parent;
    public ClientFrame m_frm;

    /**
     * Sets the fields the layout loaders read (parent, m_frm, m_rfb, m_nLanguage) before
     * loadKeyboard runs, builds the language menu, wires the listeners and starts the timer last.
     * At this point getGraphics is normally null, so loadKeyboard only fills keys and the first
     * drawing comes from paint.
     */
    public MyKeyboardPanel_1(SKDlg parent)
    {
        this.parent = parent;
        m_frm = parent.m_frm;
        // Taken from the static ClientFrame.m_rfb, so every panel built at the same time shares
        // one session object.
        m_rfb = ClientFrame.m_rfb;
        // ENGLISH is the starting layout; InitializeKeyboardLanguageCheckMark reads this field to
        // tick the matching menu item.
        m_nLanguage = ENGLISH;
        leftShift = false;
        leftAlt = false;
        leftCtrl = false;
        leftGui = false;
        rightGui = false;
        rightShift = false;
        rightCtrl = false;
        rightAlt = false;
        m_nSyncNumlock = 0;
        m_nSyncCapslock = 0;
        m_nSyncScroolLock = 0;

        // One JRadioButtonMenuItem per selectable language. No item is created for CHINESE_S, so
        // that layout is reached only by passing it to loadKeyboard directly.
        selectKeyboardMenu = new JPopupMenu();
        english = new JRadioButtonMenuItem();
        chineseTaiwan = new JRadioButtonMenuItem();
        japanese = new JRadioButtonMenuItem();
        german = new JRadioButtonMenuItem();
        french = new JRadioButtonMenuItem();
        spanish = new JRadioButtonMenuItem();
        korean = new JRadioButtonMenuItem();
        // the menu items share a local group; the public field stays unset
        ButtonGroup group = new ButtonGroup();
        italian = new JRadioButtonMenuItem();
        group.add(english);
        group.add(chineseTaiwan);
        group.add(japanese);
        group.add(german);
        group.add(french);
        group.add(spanish);
        group.add(korean);
        group.add(italian);

        selectKeyboardMenu.setLabel("Software Keyboard");
        // Forces a heavyweight window for the popup instead of painting it inside the owner's
        // layered pane.
        selectKeyboardMenu.setLightWeightPopupEnabled(false);

        english.setText("English");
        english.addActionListener(new MyKeyboardPanel_1Listener1(this));
        selectKeyboardMenu.add(english);

        chineseTaiwan.setText("chinese(Taiwan)");
        chineseTaiwan.addActionListener(new MyKeyboardPanel_1Listener2(this));
        selectKeyboardMenu.add(chineseTaiwan);

        japanese.setText("Japanese");
        japanese.addActionListener(new MyKeyboardPanel_1Listener3(this));
        selectKeyboardMenu.add(japanese);

        german.setText("German(Germany)");
        // German and French set an explicit action command; the other items keep Swing's default,
        // which is the item text.
        german.setActionCommand("German");
        german.addActionListener(new MyKeyboardPanel_1Listener4(this));
        selectKeyboardMenu.add(german);

        french.setActionCommand("French");
        // setLabel sets the same text that setText would on this item.
        french.setLabel("French(France)");
        french.addActionListener(new MyKeyboardPanel_1Listener5(this));
        selectKeyboardMenu.add(french);

        spanish.setText("Spanish");
        spanish.setBorderPainted(true);
        spanish.setContentAreaFilled(false);
        spanish.addActionListener(new MyKeyboardPanel_1Listener6(this));
        selectKeyboardMenu.add(spanish);

        korean.setText("Korean");
        korean.addActionListener(new MyKeyboardPanel_1Listener7(this));
        selectKeyboardMenu.add(korean);

        italian.setText("Italian");
        italian.addActionListener(new MyKeyboardPanel_1Listener8(this));
        selectKeyboardMenu.add(italian);

        // No layout manager: keys are not child components but painted entries in keys, hit-tested
        // by rectangle in the mouse handlers.
        setLayout(null);
        // The mouse, motion, container, focus and key listeners are separate classes, and each
        // receives this panel.
        addMouseListener(new MyKeyboardPanel_1Listener9(this));
        addMouseMotionListener(new MyKeyboardPanel_1Listener10(this));
        addContainerListener(new MyKeyboardPanel_1Listener11(this));
        addFocusListener(new MyKeyboardPanel_1Listener12(this));
        addKeyListener(new MyKeyboardPanel_1Listener13(this));

        // Replaces the text given to this item earlier, changing only its capitalisation.
        chineseTaiwan.setText("Chinese(Taiwan)");
        selectKeyboardMenu.setFont(new Font("MS Mincho", Font.PLAIN, 13));

        // Repeating 250 ms timer; it is started only after the first layout has been loaded, at
        // the end of the constructor.
        timer = new Timer(250, new MyTimerActionListener_1(this));
        timer.setRepeats(true);
        m_nOldKeyboardStatus = myGetKeyState();

        // keep Tab and Shift+Tab for the keyboard instead of focus traversal
        setFocusTraversalKeysEnabled(false);
        // Emptying both traversal key sets leaves Tab to the key listener.
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
        setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);

        // If Robot creation fails, the stack trace is printed and m_robot stays null;
        // releaseLocalKey checks for null and then does nothing.
        m_robot = null;
        try
        {
            m_robot = new Robot();
        } catch (AWTException e)
        {
            e.printStackTrace();
        }
        // Builds the English layout and sets the dialog title through parent; the redraw at the
        // end of loadKeyboard is skipped while getGraphics returns null.
        loadKeyboard(m_nLanguage);
        timer.start();
    }

    /*
     * Modefiy the left and righe modifiers keys' state
     */
    public void SetModifier(int keycode, boolean bKeyState)
    {
        // Only indexes 224 to 231 change a flag: 224–227 set left Ctrl, Shift, Alt and GUI, and
        // 228–231 the right ones. Any other index has no effect here.
        switch (keycode)
        {
            case 224:
                leftCtrl = bKeyState;
                break;
            case 225:
                leftShift = bKeyState;
                break;
            case 226:
                leftAlt = bKeyState;
                break;
            case 227:
                leftGui = bKeyState;
                break;
            case 228:
                rightCtrl = bKeyState;
                break;
            case 229:
                rightShift = bKeyState;
                break;
            case 230:
                rightAlt = bKeyState;
                break;
            case 231:
                rightGui = bKeyState;
                break;
        }

        // The condition lists the same eight indexes, so every flag change triggers a full redraw,
        // because the labels of other keys depend on Shift and AltGr, not just the modifier's own
        // shading. When getGraphics is null, nothing is painted.
        if (((keycode == 224) || (keycode == 225) || (keycode == 226) || (keycode == 228) || (keycode == 229)||(keycode == 227)||(keycode == 231)||(keycode == 230))&& (getGraphics() != null))
        {
            drawKeyboard(m_nLanguage, getGraphics());
        }
    }

    /*
     * Initialize Keyboard language to selected and Check the select
     */
    public void InitializeKeyboardLanguageCheckMark()
    {
        // Maps m_nLanguage to its menu item; any id without an item, CHINESE_S included, ticks
        // English. Selecting through the ButtonGroup clears the item that was selected before.
        if (m_nLanguage == ENGLISH)
        {

            english.setSelected(true);
        }
        else
        {
            if (m_nLanguage == CHINESE_C)
            {
                chineseTaiwan.setSelected(true);
            }
            else
            {
                if (m_nLanguage == JAPANESE)
                {
                    japanese.setSelected(true);
                }
                else
                {
                    if (m_nLanguage == GERMANY)
                    {
                        german.setSelected(true);
                    }
                    else
                    {
                        if (m_nLanguage == FRANCH)
                        {
                            french.setSelected(true);
                        }
                        else
                        {
                            if (m_nLanguage == SPANISH)
                            {
                                spanish.setSelected(true);
                            }
                            else
                            {
                                if (m_nLanguage == KOREAN)
                                {
                                    korean.setSelected(true);
                                }
                                else
                                {
                                    if (m_nLanguage == ITALIAN)
                                    {
                                        italian.setSelected(true);
                                    }
                                    else
                                    {
                                        english.setSelected(true);
                                    }
                                }
                            }
                        }
                    }

                }
            }

        }
    }

    /*
     * Display the keypressed and action reaction
     */
    public void DisplayKeypress(int keycode, boolean bKeyState)
    {

        // getGraphics is used below without a null check, so the method returns while the panel is
        // not on screen.
        if (!isShowing())
            return;
        KeyDef def;
        // The loop does not stop at the first match. A layout with two entries for one index, such
        // as the Japanese one with two 225 Shift entries, gets both drawn, and SetModifier is
        // called once per entry.
        for (int i = 0; i < keys.size(); i ++)
        {
            def = (KeyDef) keys.get(i);
            if (def.nUsbCode == keycode)
            {
                if (!bKeyState)
                {
                    drawKey(def, getGraphics());
                }   
                else
                {
                    // displayingPress makes isButtonDark return the pressed shading for this one
                    // drawKey call; it is cleared straight after, so later draws are normal.
                    displayingPress = true;
                    drawKey(def, getGraphics());

                    displayingPress = false;
                }
                // For a modifier index, SetModifier then redraws the whole keyboard, so a
                // modifier's pressed look comes from its flag rather than from displayingPress.
                SetModifier(def.nUsbCode, bKeyState);
            }
        }
    }

    public void checkDarkKey()
    {

        // getMousePosition returns null when the pointer is not over the panel. The last
        // highlighted key is then redrawn normally and the placeholder cleared, so the next call
        // does nothing.
        Point p;
        p = getMousePosition();
        if ((!(p != null)) && (hoverKey.cNormal != 0 || hoverKey.nUsbCode != 0))
        {
            drawKey(hoverKey, getGraphics());
            hoverKey.cNormal = 0;
            hoverKey.nUsbCode = 0;


        }

    }

    public void paintComponent(Graphics g)
    {
        // Kept in g1 for other users; the drawing itself uses the Graphics passed in.
        g1 = g;
        drawKeyboard(m_nLanguage, g);
    }

    public void paint(Graphics g)
    {
        // Overriding paint without calling super.paint means Swing's paint chain does not reach
        // paintComponent, the border or children for this panel; this method draws the keyboard
        // itself.
        g1 = g;
        drawKeyboard(m_nLanguage, g);
    }

    public void drawKeyboard(int language, Graphics g)
    {
        g.setColor(new Color(241, 239, 226));
        // A full redraw removes any hover highlight, so the placeholder is reset to the pair
        // drawKey skips, and checkDarkKey and formMouseMoved then have nothing old to restore.
        hoverKey.nUsbCode = 0;
        hoverKey.cNormal = 0;
        for (int i = 0; i < keys.size(); i ++)
        {
            drawKey((KeyDef) keys.get(i), g);
        }
    }

    public void drawKeyboardinfo()
    {
    }

    /**
     * Later checks override earlier ones. Example: for cNormal 2 with state bits 2 and 8 both set,
     * the result is def.sLabel, not def.sLabelShift.
     */
    public String getKeyString(KeyDef def)
    {
        // Starts from the main label, and each later rule may overwrite it, so the order of the
        // checks decides the result. keystate is the LED bits plus the modifier bits from
        // DescribeKeyState.
        String keyStr = def.sLabel;
        int keystate;
        keystate = DescribeKeyState();
        // Shows def.sLabelShift only when exactly one of bits 2 and 8 is set.
        if (def.cNormal == 2)
        {
            if ((keystate & 2) != 2)
            {
                if ((keystate & 8) == 8)
                {
                    keyStr = def.sLabelShift;
                }

            } else
            {
                if ((keystate & 8) != 8)
                {
                    keyStr = def.sLabelShift;
                }
            }

        }

        // cNormal 1 keys follow Shift (bit 8) only and ignore the bit-2 case lock. The English 1
        // key shows "1" normally and "!" with either Shift latched.
        if (def.cNormal == 1)
        {
            if ((keystate & 8) == 8)
            {
                keyStr = def.sLabelShift;
            }
        }

        // Keypad entries (cNormal 4) switch on bit 1 alone. English keypad 7 shows /res/home.gif
        // with bit 1 clear and "7" with it set; Shift has no effect.
        if (def.cNormal == 4)
        {
            if ((keystate & 1) == 1)
            {
                keyStr = def.sLabelShift;
            }
        }

        // In CHINESE_C, the cNormal 1 letters carry an image label, a lower-case shift label and
        // an upper-case sText. Tracing q: no state gives /res/twq.gif, Shift gives "q", and bit 2
        // plus Shift gives "Q" from this rule; bit 2 alone keeps the image.
        if (m_nLanguage == CHINESE_C)
        {
            if (def.cNormal == 1)
            {
                if ((keystate & 2) == 2)
                {
                    if ((leftShift) || (rightShift))
                    {
                        keyStr = def.sText;
                    }

                }

            }

        }

        // In FRANCH the entry with index 53 shows a blank label while either Shift flag is set.
        if (m_nLanguage == FRANCH)
        {
            if (def.nUsbCode == 53)
            {
                if ((leftShift) || (rightShift))
                {
                    keyStr = " ";
                }
            }

        }

        // Index 72 gets "pau" whatever its cNormal 2 rule chose above, and "brk" while either Ctrl
        // is latched.
        if (def.nUsbCode == 72)
            keyStr = "pau";

        if ((def.nUsbCode == 72) && ((leftCtrl) || (rightCtrl)))
        {
            keyStr = "brk";
        }

        // In these layouts, right Alt, or left Alt together with either Ctrl, picks the third
        // label def.sText. Keys 57, 71 and 83 keep def.sLabel, and adding Shift blanks the label.
        if ((m_nLanguage == GERMANY) || (m_nLanguage == FRANCH) || (m_nLanguage == SPANISH) || (m_nLanguage == ITALIAN))
        {
            if ((def.cNormal == 1) || (def.cNormal == 2))
            {
                if (((leftAlt) && ((leftCtrl) || (rightCtrl))) || (rightAlt))
                {
                    if ((def.nUsbCode == 57) || (def.nUsbCode == 71) || (def.nUsbCode == 83))
                    {
                        keyStr = def.sLabel;
                    } else
                    {
                        // Entries built with the seven-argument addKey have an empty sText, so in
                        // these layouts they show no label while AltGr is active. For example,
                        // German w goes blank while q shows its "@".
                        keyStr = def.sText;
                    }

                    if ((leftShift) || (rightShift))
                    {
                        keyStr = " ";
                    }
                }

            }

            // Keypad entries switch to sText only when AltGr is active and bit 1 is set. All four
            // layouts build their keypad with the seven-argument addKey, so the label becomes
            // empty.
            if (def.cNormal == 4)
            {
                if (((leftAlt) && ((leftCtrl) || (rightCtrl))) || (rightAlt))
                {
                    if ((keystate & 1) == 1)
                    {
                        {
                            keyStr = def.sText;
                        }
                    }
                }
            }

            // For cNormal 0, only indexes 84 to 87 (the keypad /, *, - and + entries) change under
            // AltGr, again to an sText that is empty in all four layouts.
            if (def.cNormal == 0)
            {
                if (((leftAlt) && ((leftCtrl) || (rightCtrl))) || (rightAlt))
                {
                    if ((def.nUsbCode >= 84) && (def.nUsbCode <= 87))
                    {
                        keyStr = def.sText;
                    }

                }

            }

        }

        return keyStr;
    }

    public void drawKey(KeyDef def, Graphics g)
    {
        // Row markers (cNormal 0, index 0) are skipped, and the cleared hoverKey placeholder
        // matches the same pair.
        if ((def.cNormal == 0) && (def.nUsbCode == 0))
            return;

        if ((def.cNormal == 0) && (def.nUsbCode == ignoredKeyCode))
            return;

        // Spacers are only filled with the background colour; they get no outline and no label.
        if (def.nUsbCode == blankKeyCode)
        {
            g.setColor(new Color(241, 239, 226));

            g.fillRect(def.rc.x + 1, def.rc.y + 1, def.rc.width - 1, def.rc.height - 1);
            return;
        }

        // Fills the face first so the old label or image does not show through; the fill starts
        // one pixel in and keeps the previous outline.
        g.setColor(new Color(241, 239, 226));
        g.fillRect(def.rc.x + 1, def.rc.y + 1, def.rc.width - 1, def.rc.height - 1);

        drawButton(def, g);

        String keyStr = getKeyString(def);


        // Any label containing ".gif" is taken as a classpath resource path and drawn as an image;
        // everything else, including an empty string, is drawn as text.
        if (keyStr.contains(".gif"))
        {
            drawImgButton(def, g);
        } else
        {
            drawChar(def, g);
        }

    }

    public void drawChar(KeyDef def, Graphics g)
    {
        Graphics2D g2 = (Graphics2D) g;
        // The antialiasing hint is set on the Graphics that was passed in, so it stays on for any
        // later drawing with that object.
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setFont(keyFont);
        String str = getKeyString(def);
        float x, y;
        float width, height;
        x = def.rc.x;
        y = def.rc.y;
        FontRenderContext frc = g2.getFontRenderContext();
        // Width and height come from the string bounds in keyFont, so a wider label starts further
        // left to stay centred.
        width = (float) keyFont.getStringBounds(str, frc).getWidth();

        height = (float) (keyFont.getStringBounds(str, frc).getHeight());

        // A measured height under 10 is replaced by 15 before centring.
        if (height < 10)
            height = 15;

        float x0, y0;
        // x0 centres the text with the key's right edge pulled in by 2. For F1 at x 36 and width
        // 18, the centre is (36 + 36 + 16) / 2 = 44, and the text starts at 44 minus half its
        // width.
        x0 = (x + x + def.rc.width - 2);
        x0 = (x0 / 2) - (width / 2);
        // y0 is the vertical centre plus half the text height, used as the baseline. On the first
        // row (y 0, height 19) that is 9.5 plus half the height.
        y0 = (y + y + def.rc.height);
        y0 = (y0 / 2) + (height / 2);

        g2.setPaint(Color.black);
        g2.setPaintMode();
        // The text is shifted one pixel right and one pixel up from the computed point.
        g2.drawString(str, x0 + 1, y0 - 1);
    }
   

    /*
     * Display image on key
     */
    public void drawImgButton(KeyDef def, Graphics g)
    {
    	
    	// The label is resolved with getResource against this class, and the leading slash makes
    	// /res/... an absolute path from the classpath root.
    	String keyStr = getKeyString(def);
    	
         	ImageIcon ii = new ImageIcon(this.getClass().getResource(keyStr));
    	
		Image img = ii.getImage();
    	
    	if(img != null)
    	{
    		 // For a dark key the image is drawn in XOR mode, and the XOR colour is whatever
    		 // drawButton set last (white).
    		 if (isButtonDark(def))
                 g.setXORMode(g.getColor());
             else
                 g.setPaintMode();

    		 // The image's top-left corner sits 4 pixels inside the key's corner, and the image is
    		 // drawn at its own size, not scaled to the rectangle.
    		 g.drawImage(img, def.rc.x + 4, def.rc.y + 4, this);

             // Paint mode is restored so that later drawing on this Graphics is not XORed.
             g.setPaintMode();
    	}

    }



    
    /*
     * Decide whether the key is drawn as pressed
     */
    public boolean isButtonDark(KeyDef def)
    {
        // Starts as not dark and lets each rule set it; the displayingPress block at the end
        // overrides everything before it.
        boolean bButtonDark = false;
        int keyCode = def.nUsbCode;
        int nKeyState;

        nKeyState = DescribeKeyState();

        // Lock state comes from the LED bits: bit 2 darkens index 57, bit 1 index 83 and bit 4
        // index 71. The modifier flags each darken their own index from 224 to 231.
        if (((nKeyState & 2) == 2) && (keyCode == 57))
            bButtonDark = true;

        if ((leftShift) && (keyCode == 225))
        {
            bButtonDark = true;
        }

        if ((rightShift) && (keyCode == 229))
        {
            bButtonDark = true;
        }

        // In the AltGr layouts, left Ctrl stays light while the AltGr combination is active,
        // because left Ctrl plus left Alt counts as AltGr there. Right Ctrl has no such exception.
        if ((leftCtrl) && (keyCode == 224))
        {
            if ((m_nLanguage == GERMANY) || (m_nLanguage == FRANCH) || (m_nLanguage == SPANISH) || m_nLanguage == ITALIAN)
            {
                if (((leftAlt) && ((leftCtrl) || (rightCtrl))) || (rightAlt))
                {
                    bButtonDark = false;
                } 
                else
                {
                    bButtonDark = true;
                }
            } 
            else
            {
                bButtonDark = true;
            }
        }

        if ((rightCtrl == true) && (keyCode == 228))
        {
            bButtonDark = true;
        }

        if ((leftGui == true) && (keyCode == 227))
        {
            bButtonDark = true;
        }
        
        if ((rightGui == true) && (keyCode == 231))
        {
            bButtonDark = true;
        }

        if (((nKeyState & 1) == 1) && (keyCode == 83))
        {
            bButtonDark = true;
        }

        if (((nKeyState & 4) == 4) && (keyCode == 71))
        {
            bButtonDark = true;
        }

        if ((leftAlt == true) && keyCode == 226)
        {
            bButtonDark = true;

        }

        if ((rightAlt == true) && keyCode == 230)
        {
            bButtonDark = true;

        }

        // When displayingPress is set, it alone decides the result: dark for any key, except left
        // Ctrl (224) under AltGr in the four AltGr layouts.
        if (displayingPress)
        {
            if ((m_nLanguage == GERMANY) || (m_nLanguage == FRANCH) || (m_nLanguage == SPANISH) || m_nLanguage == ITALIAN)
            {
                if ((def.nUsbCode == 224) && (((leftAlt) && ((leftCtrl) || (rightCtrl))) || (rightAlt)))
                {
                    bButtonDark = false;
                } 
                else
                {
                    bButtonDark = true;
                }
            } 
            else
            {
                bButtonDark = true;
            }

        }

        return bButtonDark;
    }

    public void drawButton(KeyDef def, Graphics g)
    {
        // Draws a bevel: dark outline, grey top and left inner lines, the face, then white lines
        // three pixels in. For rc (0, 0, 18, 19) the outline spans 0..18 by 0..19, and the face
        // fills from (2, 2) with size 15 by 16.
        g.setColor(new Color(113, 111, 100));

        g.drawRect(def.rc.x, def.rc.y, def.rc.width, def.rc.height);

        g.setColor(new Color(172, 168, 153));
        g.drawLine(def.rc.x + 1, def.rc.y + 1, def.rc.x + def.rc.width - 1, def.rc.y + 1);
        g.drawLine(def.rc.x + 1, def.rc.y + 1, def.rc.x + 1, def.rc.y + def.rc.height - 1);

        // The face is grey for a pressed or latched key and the background colour otherwise;
        // isButtonDark is evaluated again on every draw.
        if (isButtonDark(def))
        {
            g.setColor(new Color(172, 168, 153));
        } 
        else
        {
            g.setColor(new Color(241, 239, 226));
        }

        g.fillRect(def.rc.x + 2, def.rc.y + 2, def.rc.width - 3, def.rc.height - 3);

        g.setColor(new Color(255, 255, 255));
        g.drawLine(def.rc.x + 3, def.rc.y + 3, def.rc.x + def.rc.width - 2, def.rc.y + 3);
        g.drawLine(def.rc.x + 3, def.rc.y + 3, def.rc.x + 3, def.rc.y + def.rc.height - 2);
    }

	/**
	 * The parameter has the same name as the field. The field is assigned from it before the
	 * switch, so the redraw at the end and all later label and shading rules use the new language.
	 */
	public void loadKeyboard(int m_nLanguage) {

		int keyState;
		// Cleared first so a reload starts from an empty keys rather than from the previous layout.
		this.keys.clear();

		// release the modifier keys that are still held down
		keyState = DescribeKeyState();
		// Bits 0x10, 8 and 0x20 are the left-Alt, Shift and Ctrl bits of DescribeKeyState. The
		// codes passed are KeyEvent.VK_ALT (18), VK_SHIFT (16) and VK_CONTROL (17), released on
		// the local machine through Robot rather than sent to the session.
		if ((keyState & 0x10) == 16)
			releaseLocalKey(18, KEYEVENTF_KEYUP);

		if ((keyState & 8) == 8)
			releaseLocalKey(16, KEYEVENTF_KEYUP);

		if ((keyState & 0x20) == 32)
			releaseLocalKey(17, KEYEVENTF_KEYUP);

		// based on the selected language, load the proper keyboard into the
		// key array
		this.m_nLanguage = m_nLanguage;

		// Each case ends with layoutKeys, run by the loader or inline, which turns the freshly
		// added widths into rectangles.
		switch (m_nLanguage) {
		case ENGLISH:
			loadEnglishKeyboard();
			break;
		// Builds the same entries in the same order as loadEnglishKeyboard; only the title
		// differs.
		case CHINESE_S:
			{
				// Set the window title to the selected layout
				parent.setTitle(ClientFrame.m_map
						.getString("Chinese(PRC) Keyboard"));

				//-- Fn Key Row -------------------------------------------------------------
				addKey(0, 0, 0, "", "", 0, 0);
				addKey(0, 41, 10, "esc", "esc", 27, 27);
				addKey(0, blankKeyCode, 10, "", "", 0, 0);
				addKey(0, 58, 10, "F1", "F1", 112, 112);
				addKey(0, 59, 10, "F2", "F2", 113, 113);
				addKey(0, 60, 10, "F3", "F3", 114, 114);
				addKey(0, 61, 10, "F4", "F4", 115, 115);
				addKey(0, blankKeyCode, 5, "", "", 0, 0);
				addKey(0, 62, 10, "F5", "F5", 116, 116);
				addKey(0, 63, 10, "F6", "F6", 117, 117);
				addKey(0, 64, 10, "F7", "F7", 118, 118);
				addKey(0, 65, 10, "F8", "F8", 119, 119);
				addKey(0, blankKeyCode, 5, "", "", 0, 0);
				addKey(0, 66, 10, "F9", "F9", 120, 120);
				addKey(0, 67, 10, "/res/f10.gif", "/res/f10.gif", 121, 121);
				addKey(0, 68, 10, "/res/f11.gif", "/res/f11.gif", 122, 122);
				addKey(0, 69, 10, "/res/f12.gif", "/res/f12.gif", 123, 123);
				// addGap and the seven-argument addKey with blankKeyCode and empty labels produce
				// the same kind of spacer entry.
				addGap(0, blankKeyCode, 2);
				addKey(0, 70, 30, "psc", "psc", 154, 154);
				addGap(0, blankKeyCode, 2);
				addKey(0, 71, 20, "slk", "slk", 145, 145);
				// cNormal 2 lets the pause key's code follow case. getKeyCode returns 3 normally
				// and 19 when exactly one of Shift and bit 2 is set, while getKeyString forces its
				// label to pau or brk by Ctrl instead.
				addKey(2, 72, 20, "pau", "brk", 3, 19);

				//-- Number row -------------------------------------------------------------
				addGap(0, 0, 1);
				addKey(1, 53, 10, "`", "~", 192, 192);
				addKey(1, 30, 10, "1", "!", 49, 49);
				addKey(1, 31, 10, "2", "@", 50, 50);
				addKey(1, 32, 10, "3", "#", 51, 51);
				addKey(1, 33, 10, "4", "$", 52, 52);
				addKey(1, 34, 10, "5", "%", 53, 53);
				addKey(1, 35, 10, "6", "^", 54, 54);
				addKey(1, 36, 10, "7", "&", 55, 55);
				addKey(1, 37, 10, "8", "*", 56, 56);
				addKey(1, 38, 10, "9", "(", 57, 57);
				addKey(1, 39, 10, "0", ")", 48, 48);
				addKey(1, 45, 10, "-", "_", 45, 45);
				addKey(1, 46, 10, "=", "+", 61, 61);
				addKey(0, 42, 20, "/res/bs.gif", "/res/bs.gif", 8, 8);
				addGap(0, blankKeyCode, 2);
				addKey(0, 73, 10, "ins", "ins", 155, 155);
				addKey(0, 74, 10, "/res/home.gif", "/res/home.gif", 36, 36);
				addKey(0, 75, 10, "/res/pgup.gif", "/res/pgup.gif", 33, 33);
				addGap(0, blankKeyCode, 2);
				addKey(0, 83, 10, "nlk", "nlk", 144, 144);
				addKey(0, 84, 10, "/", "/", 111, 111);
				addKey(0, 85, 10, "*", "*", 106, 106);
				addKey(0, 86, 10, "-", "-", 109, 109);

				//-- Tab row ----------------------------------------------------------------
				addGap(0, 0, 2);
				addKey(0, 43, 20, "/res/tab.gif", "/res/tab.gif", 9, 9);
				addKey(2, 20, 10, "q", "Q", 81, 81);
				addKey(2, 26, 10, "w", "W", 87, 87);
				addKey(2, 8, 10, "e", "E", 69, 69);
				addKey(2, 21, 10, "r", "R", 82, 82);
				addKey(2, 23, 10, "t", "T", 84, 84);
				addKey(2, 28, 10, "y", "Y", 89, 89);
				addKey(2, 24, 10, "u", "U", 85, 85);
				addKey(2, 12, 10, "i", "I", 73, 73);
				addKey(2, 18, 10, "o", "O", 79, 79);
				addKey(2, 19, 10, "p", "P", 80, 80);
				addKey(1, 47, 10, "[", "{", 91, 91);
				addKey(1, 48, 10, "]", "}", 93, 93);
				addKey(1, 49, 10, "\\", "|", 92, 92);
				addGap(0, blankKeyCode, 2);
				addKey(0, 76, 10, "del", "del", 127, 127);
				addKey(0, 77, 10, "/res/end.gif", "/res/end.gif", 35, 35);
				addKey(0, 78, 10, "/res/pgdn.gif", "/res/pgdn.gif", 34, 34);
				addGap(0, blankKeyCode, 2);
				// Keypad entries hold the navigation label and code first and the digit second;
				// bit 1 chooses between them in getKeyString and getKeyCode.
				addKey(4, 95, 10, "/res/home.gif", "7", 36, 103);
				addKey(4, 96, 10, "/res/up.gif", "8", 38, 104);
				addKey(4, 97, 10, "/res/pgup.gif", "9", 33, 105);
				// Width 210 marks a two-row key. layoutKeys gives it 10 units of width and twice
				// the row height, covering the cell the next row leaves free for it.
				addKey(0, 87, 210, "+", "+", 107, 107);

				//-- Caps Lock row ----------------------------------------------------------
				addGap(0, 0, 3);
				addKey(0, 57, 20, "/res/caps1.gif", "/res/caps1.gif", 20, 20);
				addKey(2, 4, 10, "a", "A", 65, 65);
				addKey(2, 22, 10, "s", "S", 83, 83);
				addKey(2, 7, 10, "d", "D", 68, 68);
				addKey(2, 9, 10, "f", "F", 70, 70);
				addKey(2, 10, 10, "g", "G", 71, 71);
				addKey(2, 11, 10, "h", "H", 72, 72);
				addKey(2, 13, 10, "j", "J", 74, 74);
				addKey(2, 14, 10, "k", "K", 75, 75);
				addKey(2, 15, 10, "l", "L", 76, 76);
				addKey(1, 51, 10, ";", ":", 59, 59);
				addKey(1, 52, 10, "'", "\"", 222, 222);
				addKey(0, 40, 20, "/res/ret.gif", "/res/ret.gif", 10, 10);
				addGap(0, blankKeyCode, 2);
				addGap(0, blankKeyCode, 10);
				addGap(0, blankKeyCode, 10);
				addGap(0, blankKeyCode, 10);
				addGap(0, blankKeyCode, 2);
				addKey(4, 92, 10, "/res/left.gif", "4", 37, 100);
				addKey(4, 93, 10, " ", "5", 12, 101);
				addKey(4, 94, 10, "/res/right.gif", "6", 39, 102);

				//-- Shift row --------------------------------------------------------------
				addGap(0, 0, 4);
				addKey(0, 225, 20, "/res/shift.gif", "/res/shift.gif", 16, 16);
				addKey(2, 29, 10, "z", "Z", 90, 90);
				addKey(2, 27, 10, "x", "X", 88, 88);
				addKey(2, 6, 10, "c", "C", 67, 67);
				addKey(2, 25, 10, "v", "V", 86, 86);
				addKey(2, 5, 10, "b", "B", 66, 66);
				addKey(2, 17, 10, "n", "N", 78, 78);
				addKey(2, 16, 10, "m", "M", 77, 77);
				addKey(1, 54, 10, ",", "<", 44, 44);
				addKey(1, 55, 10, ".", ">", 46, 46);
				addKey(1, 56, 10, "/", "?", 47, 47);
				addKey(0, 229, 30, "/res/shift3.gif", "/res/shift3.gif", 16, 16);
				addGap(0, blankKeyCode, 2);
				addGap(0, blankKeyCode, 10);
				addKey(0, 82, 10, "/res/up.gif", "/res/up.gif", 38, 38);
				addGap(0, blankKeyCode, 10);
				addGap(0, blankKeyCode, 2);
				addKey(4, 89, 10, "/res/end.gif", "1", 35, 97);
				addKey(4, 90, 10, "/res/down.gif", "2", 40, 98);
				addKey(4, 91, 10, "/res/pgdn.gif", "3", 34, 99);
				addKey(0, 88, 210, "/res/ret2.gif", "/res/ret2.gif", 10, 10);

				//-- Bottom row (ctrl, wnd, alt, space, menu) -------------------------------
				addGap(0, 0, 5);
				addKey(0, 224, 20, "ctrl", "ctrl", 17, 17);
				addKey(0, 227, 10, "/res/wnd.gif", "/res/wnd.gif", 524, 524);
				addKey(0, 226, 20, "alt", "alt", 18, 18);
				addKey(0, 44, 40, " ", " ", 32, 32);
				addKey(0, 230, 20, "alt", "alt", 18, 18);
				addKey(0, 231, 10, "/res/wnd.gif", "/res/wnd.gif", 524, 524);
				addKey(0, 101, 10, "/res/menu.gif", "/res/menu.gif", 525, 525);
				addKey(0, 228, 20, "ctrl", "ctrl", 17, 17);
				addGap(0, blankKeyCode, 2);
				addKey(0, 80, 10, "/res/left.gif", "/res/left.gif", 37, 37);
				addKey(0, 81, 10, "/res/down.gif", "/res/down.gif", 40, 40);
				addKey(0, 79, 10, "/res/right.gif", "/res/right.gif", 39, 39);
				addGap(0, blankKeyCode, 2);
				addKey(4, 98, 20, "ins", "0", 155, 96);
				addKey(4, 99, 10, "del", ".", 127, 110);

				layoutKeys();
				break;
			} // End of Chinese
		// Same geometry as the English rows, but the letters and number keys carry image labels
		// plus a third string for the CHINESE_C rule in getKeyString.
		case CHINESE_C:
			{
				// Set the window title to the selected layout
				parent.setTitle(ClientFrame.m_map
						.getString("Chinse(Taiwan) Keyboard"));

				//-- Fn Key Row -------------------------------------------------------------
				addKey(0, 0, 0, "", "", 0, 0);
				addKey(0, 41, 10, "esc", "esc", 27, 27);
				addKey(0, blankKeyCode, 10, "", "", 0, 0);
				addKey(0, 58, 10, "F1", "F1", 112, 112);
				addKey(0, 59, 10, "F2", "F2", 113, 113);
				addKey(0, 60, 10, "F3", "F3", 114, 114);
				addKey(0, 61, 10, "F4", "F4", 115, 115);
				addKey(0, blankKeyCode, 5, "", "", 0, 0);
				addKey(0, 62, 10, "F5", "F5", 116, 116);
				addKey(0, 63, 10, "F6", "F6", 117, 117);
				addKey(0, 64, 10, "F7", "F7", 118, 118);
				addKey(0, 65, 10, "F8", "F8", 119, 119);
				addKey(0, blankKeyCode, 5, "", "", 0, 0);
				addKey(0, 66, 10, "F9", "F9", 120, 120);
				addKey(0, 67, 10, "/res/f10.gif", "/res/f10.gif", 121, 121);
				addKey(0, 68, 10, "/res/f11.gif", "/res/f11.gif", 122, 122);
				addKey(0, 69, 10, "/res/f12.gif", "/res/f12.gif", 123, 123);
				addGap(0, blankKeyCode, 2);
				addKey(0, 70, 30, "psc", "psc", 154, 154);
				addGap(0, blankKeyCode, 2);
				addKey(0, 71, 20, "slk", "slk", 145, 145);
				addKey(2, 72, 20, "pau", "brk", 3, 19);

				//-- Number row -------------------------------------------------------------
				addGap(0, 0, 1);
				addKey(1, 53, 10, "`", "`", "~", 192, 192);
				// With cNormal 1, a number key shows its image normally, the digit under Shift,
				// and its sText symbol when bit 2 and Shift are both set.
				addKey(1, 30, 10, "/res/tw1.gif", "1", "!", 49, 49);
				addKey(1, 31, 10, "/res/tw2.gif", "2", "@", 50, 50);
				addKey(1, 32, 10, "/res/tw3.gif", "3", "#", 51, 51);
				addKey(1, 33, 10, "/res/tw4.gif", "4", "$", 52, 52);
				addKey(1, 34, 10, "/res/tw5.gif", "5", "%", 53, 53);
				addKey(1, 35, 10, "/res/tw6.gif", "6", "^", 54, 54);
				addKey(1, 36, 10, "/res/tw7.gif", "7", "&", 55, 55);
				addKey(1, 37, 10, "/res/tw8.gif", "8", "*", 56, 56);
				addKey(1, 38, 10, "/res/tw9.gif", "9", "(", 57, 57);
				addKey(1, 39, 10, "/res/tw0.gif", "0", ")", 48, 48);
				addKey(1, 45, 10, "/res/tw-.gif", "-", "_", 45, 45);
				addKey(1, 46, 10, "=", "=", "+", 61, 61);
				addKey(0, 42, 20, "/res/bs.gif", "/res/bs.gif", 8, 8);
				addGap(0, blankKeyCode, 2);
				addKey(0, 73, 10, "ins", "ins", 155, 155);
				addKey(0, 74, 10, "/res/home.gif", "/res/home.gif", 36, 36);
				addKey(0, 75, 10, "/res/pgup.gif", "/res/pgup.gif", 33, 33);
				addGap(0, blankKeyCode, 2);
				addKey(0, 83, 10, "nlk", "nlk", 144, 144);
				addKey(0, 84, 10, "/", "/", 111, 111);
				addKey(0, 85, 10, "*", "*", 106, 106);
				addKey(0, 86, 10, "-", "-", 109, 109);

				//-- Tab row ----------------------------------------------------------------
				addGap(0, 0, 2);
				addKey(0, 43, 20, "/res/tab.gif", "/res/tab.gif", 9, 9);
				// Letters here use cNormal 1 rather than 2, so Shift alone selects the shifted
				// label, and the case-lock bit matters only through the CHINESE_C rule.
				addKey(1, 20, 10, "/res/twq.gif", "q", "Q", 81, 81);
				addKey(1, 26, 10, "/res/tww.gif", "w", "W", 87, 87);
				addKey(1, 8, 10, "/res/twe.gif", "e", "E", 69, 69);
				addKey(1, 21, 10, "/res/twr.gif", "r", "R", 82, 82);
				addKey(1, 23, 10, "/res/twt.gif", "t", "T", 84, 84);
				addKey(1, 28, 10, "/res/twy.gif", "y", "Y", 89, 89);
				addKey(1, 24, 10, "/res/twu.gif", "u", "U", 85, 85);
				addKey(1, 12, 10, "/res/twi.gif", "i", "I", 73, 73);
				addKey(1, 18, 10, "/res/two.gif", "o", "O", 79, 79);
				addKey(1, 19, 10, "/res/twp.gif", "p", "P", 80, 80);
				addKey(1, 47, 10, "[", "[", "{", 91, 91);
				addKey(1, 48, 10, "]", "]", "}", 93, 93);
				addKey(1, 49, 10, "\\", "\\", "|", 92, 92);
				addGap(0, blankKeyCode, 2);
				addKey(0, 76, 10, "del", "del", 127, 127);
				addKey(0, 77, 10, "/res/end.gif", "/res/end.gif", 35, 35);
				addKey(0, 78, 10, "/res/pgdn.gif", "/res/pgdn.gif", 34, 34);
				addGap(0, blankKeyCode, 2);
				addKey(4, 95, 10, "/res/home.gif", "7", 36, 103);
				addKey(4, 96, 10, "/res/up.gif", "8", 38, 104);
				addKey(4, 97, 10, "/res/pgup.gif", "9", 33, 105);
				addKey(0, 87, 210, "+", "+", 107, 107);

				//-- Caps Lock row ----------------------------------------------------------
				addGap(0, 0, 3);
				addKey(0, 57, 20, "/res/caps1.gif", "/res/caps1.gif", 20, 20);
				addKey(1, 4, 10, "/res/twa.gif", "a", "A", 65, 65);
				addKey(1, 22, 10, "/res/tws.gif", "s", "S", 83, 83);
				addKey(1, 7, 10, "/res/twd.gif", "d", "D", 68, 68);
				addKey(1, 9, 10, "/res/twf.gif", "f", "F", 70, 70);
				addKey(1, 10, 10, "/res/twg.gif", "g", "G", 71, 71);
				addKey(1, 11, 10, "/res/twh.gif", "h", "H", 72, 72);
				addKey(1, 13, 10, "/res/twj.gif", "j", "J", 74, 74);
				addKey(1, 14, 10, "/res/twk.gif", "k", "K", 75, 75);
				addKey(1, 15, 10, "/res/twl.gif", "l", "L", 76, 76);
				addKey(1, 51, 10, "/res/twcolon.gif", ";", ":", 59, 59);
				addKey(1, 52, 10, "'", "'", "\"", 222, 222);
				addKey(0, 40, 20, "/res/ret.gif", "/res/ret.gif", 10, 10);
				addGap(0, blankKeyCode, 2);
				addGap(0, blankKeyCode, 10);
				addGap(0, blankKeyCode, 10);
				addGap(0, blankKeyCode, 10);
				addGap(0, blankKeyCode, 2);
				addKey(4, 92, 10, "/res/left.gif", "4", 37, 100);
				addKey(4, 93, 10, " ", "5", 12, 101);
				addKey(4, 94, 10, "/res/right.gif", "6", 39, 102);

				//-- Shift row --------------------------------------------------------------
				addGap(0, 0, 4);
				addKey(0, 225, 20, "/res/shift.gif", "/res/shift.gif", 16, 16);
				addKey(1, 29, 10, "/res/twz.gif", "z", "Z", 90, 90);
				addKey(1, 27, 10, "/res/twx.gif", "x", "X", 88, 88);
				addKey(1, 6, 10, "/res/twc.gif", "c", "C", 67, 67);
				addKey(1, 25, 10, "/res/twv.gif", "v", "V", 86, 86);
				addKey(1, 5, 10, "/res/twb.gif", "b", "B", 66, 66);
				addKey(1, 17, 10, "/res/twn.gif", "n", "N", 78, 78);
				addKey(1, 16, 10, "/res/twm.gif", "m", "M", 77, 77);
				addKey(1, 54, 10, "/res/twcomma.gif", ",", "<", 44, 44);
				addKey(1, 55, 10, "/res/twperiod.gif", ".", ">", 46, 46);
				addKey(1, 56, 10, "/res/twslash.gif", "/", "?", 47, 47);
				addKey(0, 229, 30, "/res/shift3.gif", "/res/shift3.gif", 16, 16);
				addGap(0, blankKeyCode, 2);
				addGap(0, blankKeyCode, 10);
				addKey(0, 82, 10, "/res/up.gif", "/res/up.gif", 38, 38);
				addGap(0, blankKeyCode, 10);
				addGap(0, blankKeyCode, 2);
				addKey(4, 89, 10, "/res/end.gif", "1", 35, 97);
				addKey(4, 90, 10, "/res/down.gif", "2", 40, 98);
				addKey(4, 91, 10, "/res/pgdn.gif", "3", 34, 99);
				addKey(0, 88, 210, "/res/ret2.gif", "/res/ret2.gif", 10, 10);

				//-- Bottom row (ctrl, wnd, alt, space, menu) -------------------------------
				addGap(0, 0, 5);
				addKey(0, 224, 20, "ctrl", "ctrl", 17, 17);
				addKey(0, 227, 10, "/res/wnd.gif", "/res/wnd.gif", 524, 524);
				addKey(0, 226, 20, "alt", "alt", 18, 18);
				addKey(0, 44, 40, " ", " ", 32, 32);
				addKey(0, 230, 20, "alt", "alt", 18, 18);
				addKey(0, 231, 10, "/res/wnd.gif", "/res/wnd.gif", 524, 524);
				addKey(0, 101, 10, "/res/menu.gif", "/res/menu.gif", 525, 525);
				addKey(0, 228, 20, "ctrl", "ctrl", 17, 17);
				addGap(0, blankKeyCode, 2);
				addKey(0, 80, 10, "/res/left.gif", "/res/left.gif", 37, 37);
				addKey(0, 81, 10, "/res/down.gif", "/res/down.gif", 40, 40);
				addKey(0, 79, 10, "/res/right.gif", "/res/right.gif", 39, 39);
				addGap(0, blankKeyCode, 2);
				addKey(4, 98, 20, "ins", "0", 155, 96);
				addKey(4, 99, 10, "del", ".", 127, 110);

				layoutKeys();
				break;
			} // End of Chinese(Taiwan)
		case JAPANESE:
			loadJapaneseKeyboard();
			break;
		case GERMANY:
			loadGermanKeyboard();
			break;
		case FRANCH:
			loadFrenchKeyboard();
			break;
		case SPANISH:
			loadSpanishKeyboard();
			break;
		case KOREAN:
			loadKoreanKeyboard();
			break;
		case ITALIAN:
			loadItalianKeyboard();
			break;
		// Any other id also gets the English layout, but the field keeps the id that was passed,
		// so InitializeKeyboardLanguageCheckMark and the label rules see that id.
		default:
			loadEnglishKeyboard();
			break;
		} // End of switch

		// Redraws at once when the panel can be drawn. Before it is displayable, getGraphics is
		// null and painting waits for paint.
		if (getGraphics() != null)
			drawKeyboard(this.m_nLanguage, getGraphics());
	}

	/**
	 * 添加一个键盘按键项
	 */
	private void addKey(int cNormal, int scanCode, int width, String label,
			String shiftLabel, String extra, int keyCode, int shiftKeyCode) {
		// Stores all eight values; extra becomes sText, the third label that getKeyString uses for
		// AltGr and for the CHINESE_C case. rc starts empty and is filled in by layoutKeys.
		KeyDef key = new KeyDef();
		key.cNormal = cNormal;
		key.nUsbCode = scanCode;
		key.nWidth = width;
		key.sLabelShift = shiftLabel;
		key.sLabel = label;
		key.sText = extra;
		key.nCode = keyCode;
		key.nCodeShift = shiftKeyCode;
		key.rc = new Rectangle(0, 0, 0, 0);
		keys.add(key);
	}

	private void addKey(int cNormal, int scanCode, int width, String label,
			String shiftLabel, int keyCode, int shiftKeyCode) {
		// Same as the eight-argument form, but sText is set to an empty string.
		KeyDef key = new KeyDef();
		key.cNormal = cNormal;
		key.nUsbCode = scanCode;
		key.nWidth = width;
		key.sLabelShift = shiftLabel;
		key.sLabel = label;
		key.sText = "";
		key.nCode = keyCode;
		key.nCodeShift = shiftKeyCode;
		key.rc = new Rectangle(0, 0, 0, 0);
		keys.add(key);

	}

	/**
	 * 添加一个空白项（间隔或换行）
	 */
	private void addGap(int cNormal, int scanCode, int width) {
		String label = "";
		String shiftLabel = "";
		int keyCode = 0;
		int shiftKeyCode = 0;
		// The entry is always built with cNormal 0, so addGap with index 0 creates a row marker,
		// and with blankKeyCode or ignoredKeyCode a spacer.
		addKey(0, scanCode, width, label, shiftLabel, keyCode, shiftKeyCode);
	}

	/**
	 * 完成布局
	 */
	private void layoutKeys() {

		// Two passes over keys: the first counts row markers, and the second walks the entries in
		// order, resetting col at each marker and placing every other entry at col × 1.8 pixels on
		// its row.
		KeyDef key;

		// Determine the number of rows needed...
		int number = 0;
		int index;
		for (index = 0; index < keys.size(); ++index) {
			key = (KeyDef) keys.get(index);
			if (key.cNormal == 0 && key.nUsbCode == 0)
				number += 1;
		}

		// Fixed row height as soon as there is at least one row
		int rowHeight;
		this.getHeight();

		// Rows are a fixed 19 pixels as soon as any row marker exists, whatever the panel's
		// height; with no marker, every rectangle gets height 0.
		rowHeight = ((number != 0) ? 19 : 0);

		// Position the keys...
		int col = 0;
		int line = 0;
		for (index = 0; index < keys.size(); ++index) {
			key = (KeyDef) keys.get(index);

			// A row marker advances line before any key of its row is placed, so rows count from 1
			// and y is (line - 1) × 19. The leading marker in every loader is what puts the first
			// row at y 0 instead of -19.
			if (key.cNormal == 0 && key.nUsbCode == 0) {
				line += 1;
				col = 0;
				continue;
			}
			if (Math.abs(key.nWidth) <= 199) {
				// Width units become pixels at 18/10 with integer division. esc at col 0 gets (0,
				// 0, 18, 19), F1 at col 20 gets x 36, and a width-5 spacer becomes 9 pixels wide.
				key.SetRect(col * 18 / 10, (line - 1) * rowHeight,
						Math.abs(key.nWidth) * 18 / 10, rowHeight);
				col += Math.abs(key.nWidth);
			} else {
				// widths above 200 mark keys that span two rows
				key.SetRect(col * 18 / 10, (line - 1) * rowHeight,
						(Math.abs(key.nWidth) - 200) * 18 / 10, 2 * rowHeight);
				// Only the units above 200 count toward col, so a two-row key takes one 10-unit
				// column in its own row, and the next row must leave that column free.
				col += Math.abs(key.nWidth) - 200;
			}
			keys.set(index, key);

		}
	}

	/**
	 * 动态配置状态：LED状态加上按下的开关键
	 */

	public int DescribeKeyState() {
		// Combines m_nOldLedStatus with the latched modifier flags: 0x20 for either Ctrl, 8 for
		// either Shift, 0x10 for left Alt and 0x40 for right Alt; the GUI flags add nothing.
		// Example: LED value 2 with left Shift and right Alt gives 2 | 8 | 0x40 = 74.
		int m_nStateBefore = this.m_nOldLedStatus;

		if (leftCtrl)
			m_nStateBefore |= 0x20;
		if (rightCtrl)
			m_nStateBefore |= 0x20;
		if (leftShift)
			m_nStateBefore |= 0x8;
		if (rightShift)
			m_nStateBefore |= 0x8;
		if (leftAlt)
			m_nStateBefore |= 0x10;

		if (rightAlt)
			m_nStateBefore |= 0x40;

		return m_nStateBefore;
	}

	/**
	 * Returns the key code to send for the key in the current key state
	 */
	final int getKeyCode(KeyDef key) {
		// Follows the same case rules as getKeyString but without the language rules. cNormal 2
		// takes nCodeShift when exactly one of bit 2 and Shift is set, cNormal 1 when Shift is
		// set, and cNormal 4 when bit 1 is set. Example: keypad 7 gives 36 with bit 1 clear and
		// 103 with it set.
		int realKeyCode = key.nCode;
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
			realKeyCode = key.nCodeShift;

		return realKeyCode;
	}

	public void resetModifiers() {
		// Clears every latched modifier flag and the session's m_nStateKey without sending any
		// key-up events; formFocusLost calls it after flushKeyEvent.
		leftShift = false;
		leftAlt = false;
		leftCtrl = false;
		leftGui = false;
		rightGui = false;
		rightShift = false;
		rightCtrl = false;
		rightAlt = false;
		this.m_rfb.m_nStateKey = 0;
	}

	// Called to send a CTRL+ALT+DEL together
	public void ProcessCtrlAltDelete() {
		// Returns quietly when there is no session or it is not in normal protocol; sendKey
		// repeats the same checks for each event.
		if (m_rfb.isNull())
			return;

		if (!m_rfb.inNormalProtocol)
			return;

		// Ctrl and Alt are pressed first and released last, so the session sees Delete while both
		// are held. Indexes 0xe0, 0xe2 and 76 are those of the left Ctrl, left Alt and del entries
		// in the layouts.
		sendKey(0xe0, 0); // Ctrl down
		sendKey(0xe2, 0); // Alt down
		sendKey(76, 0); // Delete down
		sendKey(76, KEYEVENTF_KEYUP); // Delete up
		sendKey(0xe2, KEYEVENTF_KEYUP); // Alt up
		sendKey(0xe0, KEYEVENTF_KEYUP); // Ctrl up

	}

	// Called to send a Scroll Lock press and release
	public void ProcessScrollLock() {
		if (m_rfb.isNull())
			return;

		if (!m_rfb.inNormalProtocol)
			return;

		// Index 71 is the slk entry in every layout; the press and release go out back to back,
		// with no latched state.
		sendKey(71, 0); // Scroll Lock down
		sendKey(71, KEYEVENTF_KEYUP); // Scroll Lock up
	}

	// Called to send a key press and release
	public void ProcessKey(int keyType, int scanCode) {
		if (m_rfb.isNull())
			return;

		if (!m_rfb.inNormalProtocol)
			return;

		// The press and release use scanCode directly, with no case or modifier translation.
		sendKey(scanCode, 0);
		sendKey(scanCode, KEYEVENTF_KEYUP);
	}

	/**
	 * Sends a key-event to the server
	 */
	final void sendKey(int keyCode, int keyEventType) {
		if (m_rfb.isNull())
			return;

		if (!m_rfb.inNormalProtocol)
			return;

		try {
			// Only KEYEVENTF_KEYUP produces a release. An IOException is printed and swallowed, so
			// callers go on to send their next event.
			if (keyEventType == KEYEVENTF_KEYUP) {
				m_rfb.writeSoftKeyEvent(keyCode, false);
			} else { // KEY_DOWN
				m_rfb.writeSoftKeyEvent(keyCode, true);
			}
		} catch (IOException ie) {
			ie.printStackTrace();
		}
	}

	/**
	 * Releases a key on the local machine through Robot, not on the session.
	 */
	private void releaseLocalKey(int keyCode, int keyEventType) {
		if (m_robot == null)
			return;
		m_robot.keyRelease(keyCode);
	}

	/**
	 * 构建英文键盘布局
	 */

	private int loadEnglishKeyboard() {
		
		parent.setTitle(ClientFrame.m_map.getString("English Keyboard"));

		// addKey(uiType, scanCode, width, label, shiftLabel, keyCode, shiftKeyCode)
		// ** UI TYPE
		// ** 0 == Other keys; with scan code 0 it starts a new row
		// ** 1 == Non-alphanumeric keys
		// ** 2 == Alphanumeric keys
		// ** 4 == Keypad keys

		// row 1
		addKey(0, 0, 0, "", "", 0, 0);
		// Row 1 adds up to 224 width units: esc 10, spacer 10, three F-key groups of 40 separated
		// by 5-unit spacers, spacer 2, psc 30, spacer 2, slk 20 and pau 20. At 18/10 pixels per
		// unit that is 403 pixels, the width every full row reaches.
		addKey(0, 41, 10, "esc", "esc", 27, 27);
		addKey(0, blankKeyCode, 10, "", "", 0, 0); // 间隔

		addKey(0, 58, 10, "F1", "F1", 112, 112);
		addKey(0, 59, 10, "F2", "F2", 113, 113);
		addKey(0, 60, 10, "F3", "F3", 114, 114);
		addKey(0, 61, 10, "F4", "F4", 115, 115);
		addKey(0, blankKeyCode, 5, "", "", 0, 0); // 间隔
		addKey(0, 62, 10, "F5", "F5", 116, 116);
		addKey(0, 63, 10, "F6", "F6", 117, 117);
		addKey(0, 64, 10, "F7", "F7", 118, 118);
		addKey(0, 65, 10, "F8", "F8", 119, 119);
		addKey(0, blankKeyCode, 5, "", "", 0, 0); // 间隔
		addKey(0, 66, 10, "F9", "F9", 120, 120);
		addKey(0, 67, 10, "/res/f10.gif", "/res/f10.gif", 121, 121);
		addKey(0, 68, 10, "/res/f11.gif", "/res/f11.gif", 122, 122);
		addKey(0, 69, 10, "/res/f12.gif", "/res/f12.gif", 123, 123);
		// 虚拟键盘的 psc ，slk ，pau 
		addGap(0, blankKeyCode, 2);
		// psc spans 152 to 182, the same columns as ins, home and pgup below, and slk then starts
		// at 184, like nlk.
		addKey(0, 70, 30, "psc", "psc",

		154, 154); // 0x9A
		addGap(0, blankKeyCode, 2);
		addKey(0, 71, 20, "slk", "slk", 145, 145); // 0x91
		// 3 and 19 are the values of KeyEvent.VK_CANCEL and VK_PAUSE, the constants the Japanese
		// and French loaders name for this entry.
		addKey(2, 72, 20, "pau", "brk", 3, 19); // 0x13

		// ROW 2 ===============================
		addGap(0, 0, 1); // 换行

		// Row 2 reaches 150 at the end of backspace (13 keys of 10 plus 20), followed by ins, home
		// and pgup at 152 to 182 and the top keypad row at 184 to 224.
		addKey(1, 53, 10, "`", "~", 192, 192);
		addKey(1, 30, 10, "1", "!", 49, 49);
		addKey(1, 31, 10, "2", "@", 50, 50);
		addKey(1, 32, 10, "3", "#", 51, 51);
		addKey(1, 33, 10, "4", "$", 52, 52);
		addKey(1, 34, 10, "5", "%", 53, 53);
		addKey(1, 35, 10, "6", "^", 54, 54);
		addKey(1, 36, 10, "7", "&", 55, 55);
		addKey(1, 37, 10, "8", "*", 56, 56);
		addKey(1, 38, 10, "9", "(", 57, 57);
		addKey(1, 39, 10, "0", ")", 48, 48);
		addKey(1, 45, 10, "-", "_", 45, 45);
		addKey(1, 46, 10, "=", "+", 61, 61);
		String str = "";
		str = "/res/bs.gif";
		addKey(0, 42, 20, str, str, 8, 8); // 退格键


		// 间隔，宽度2
		addGap(0, blankKeyCode, 2);

		addKey(0, 73, 10, "ins", "ins", 155, 155);
        str = "/res/home.gif";
		addKey(0, 74, 10, str, str, 36, 36);
		str = "/res/pgup.gif";
		addKey(0, 75, 10, str, str, 33, 33);

		addGap(0, blankKeyCode, 2); // 间隔

		str = "nlk";
		addKey(0, 83, 10, str, str, 144, 144); // 0x90=144
		str = "/";
		addKey(0, 84, 10, str, str, 111, 111);
		str = "*";
		addKey(0, 85, 10, str, str, 106, 106);
		str = "-";
		addKey(0, 86, 10, str, str, 109, 109);

		// ROW 3 ==============================================
		addGap(0, 0, 2);
		str = "/res/tab.gif";
		// The letters use cNormal 2, so their label and code follow Shift XOR the bit-2 case lock;
		// the bracket and backslash keys use cNormal 1 and follow Shift alone.
		addKey(0, 43, 20, str, str, 9, 9);
		addKey(2, 20, 10, "q", "Q", 81, 81);
		addKey(2, 26, 10, "w", "W", 87, 87);
		addKey(2, 8, 10, "e", "E", 69, 69);
		addKey(2, 21, 10, "r", "R", 82, 82);
		addKey(2, 23, 10, "t", "T", 84, 84);
		addKey(2, 28, 10, "y", "Y", 89, 89);
		addKey(2, 24, 10, "u", "U", 85, 85);
		addKey(2, 12, 10, "i", "I", 73, 73);
		addKey(2, 18, 10, "o", "O", 79, 79);
		addKey(2, 19, 10, "p", "P", 80, 80);
		addKey(1, 47, 10, "[", "{", 91, 91);
		addKey(1, 48, 10, "]", "}", 93, 93);
		addKey(1, 49, 10, "\\", "|", 92, 92);

		// 间隔，宽度2
		addGap(0, blankKeyCode, 2);

		str = "del";
		addKey(0, 76, 10, str, str, 127, 127);
		str = "/res/end.gif";
		addKey(0, 77, 10, str, str, 35, 35);
		str = "/res/pgdn.gif";
		addKey(0, 78, 10, str, str, 34, 34);

		addGap(0, blankKeyCode, 2); // 间隔,宽度2

		str = "/res/home.gif";
		addKey(4, 95, 10, str, "7", 36, 103);
		str = "/res/up.gif";
		addKey(4, 96, 10, str, "8", 38, 104);

		str = "/res/pgup.gif";
		addKey(4, 97, 10, str, "9", 33, 105);
		str = "+";
		// Keypad + sits at col 214 with width 210, which gives a rectangle 18 wide and 38 high at
		// x 385, y 38, reaching down through row 4.
		addKey(0, 87, 210, str, str, 107, 107);

		// ROW 4 ==================================
		addGap(0, 0, 3);
		str = "/res/caps1.gif";
		// Row 4 reaches 150 after return (caps 20, eleven 10-unit keys, return 20). The three
		// 10-unit spacers fill 152 to 182 under del, end and pgdn, and keypad 4 to 6 end at 214,
		// leaving 214 to 224 to the + above.
		addKey(0, 57, 20, str, str, 20, 20);
		addKey(2, 4, 10, "a", "A", 65, 65);
		addKey(2, 22, 10, "s", "S", 83, 83);
		addKey(2, 7, 10, "d", "D", 68, 68);
		addKey(2, 9, 10, "f", "F", 70, 70);
		addKey(2, 10, 10, "g", "G", 71, 71);
		addKey(2, 11, 10, "h", "H", 72, 72);
		addKey(2, 13, 10, "j", "J", 74, 74);
		addKey(2, 14, 10, "k", "K", 75, 75);
		addKey(2, 15, 10, "l", "L", 76, 76);

		addKey(1, 51, 10, ";", ":", 59, 59);
		addKey(1, 52, 10, "'", "\"", 222, 222);
		str = "/res/ret.gif";
		addKey(0, 40, 20, str, str, 10, 10);

		addGap(0, blankKeyCode, 2); // 间隔
		addGap(0, blankKeyCode, 10);
		addGap(0, blankKeyCode, 10);
		addGap(0, blankKeyCode, 10);
		addGap(0, blankKeyCode, 2);
		str = "/res/left.gif";
		addKey(4, 92, 10, str, "4", 37, 100);
		str = " ";
		// Keypad 5 shows a blank label and uses code 12 (KeyEvent.VK_CLEAR) until bit 1 switches
		// it to "5" and 101.
		addKey(4, 93, 10, str, "5", 12, 101);
		str = "/res/right.gif";
		addKey(4, 94, 10, str, "6", 39, 102);

		// ROW 5 ===================================
		addGap(0, 0, 4); // 换行
		str = "/res/shift.gif";
		// Row 5: shift 20, ten keys and shift3 30 reach 150. The up arrow sits at 162 to 172
		// between two 10-unit spacers, directly above the down arrow of row 6.
		addKey(0, 225, 20, str, str, 16, 16);
		addKey(2, 29, 10, "z", "Z", 90, 90);
		addKey(2, 27, 10, "x", "X", 88, 88);
		addKey(2, 6, 10, "c", "C", 67, 67);
		addKey(2, 25, 10, "v", "V", 86, 86);
		addKey(2, 5, 10, "b", "B", 66, 66);
		addKey(2, 17, 10, "n", "N", 78, 78);
		addKey(2, 16, 10, "m", "M", 77, 77);
		addKey(1, 54, 10, ",", "<", 44, 44);
		addKey(1, 55, 10, ".", ">", 46, 46);
		addKey(1, 56, 10, "/", "?", 47, 47);
		str = "/res/shift3.gif";
		addKey(0, 229, 30, str, str, 16, 16);
		addGap(0, blankKeyCode, 2); // 间隔，宽度2
		addGap(0, blankKeyCode, 10);
		str = "/res/up.gif";
		addKey(0, 82, 10, str, str, 38, 38);
		addGap(0, blankKeyCode, 10);

		addGap(0, blankKeyCode, 2); // 间隔，宽度2
		str = "/res/end.gif";
		addKey(4, 89, 10, str, "1", 35, 97);
		str = "/res/down.gif";
		addKey(4, 90, 10, str, "2", 40, 98);
		str = "/res/pgdn.gif";
		addKey(4, 91, 10, str, "3", 34, 99);

		str = "/res/ret2.gif";
		// Keypad enter starts at 214 on row 5 and spans into row 6, whose last entry ends at 214.
		addKey(0, 88, 210, str, str, 10, 10);

		// ROW 6====================================
		addGap(0, 0, 5); // 换行
		str = "ctrl";
		// Row 6 reaches 150 with ctrl, wnd, alt, the 40-unit space, alt, wnd, menu and ctrl, then
		// places the arrows from 152 and the keypad ins (20 units) and del from 184.
		addKey(0, 224, 20, str, str, 17, 17);
		str = "/res/wnd.gif";
		addKey(0, 227, 10, str, str, 524, 524);
		str = "alt";
		addKey(0, 226, 20, str, str, 18, 18);
		str = " ";

		addKey(0, 44, 40, str, str, 32, 32);
		str = "alt";
		addKey(0, 230, 20, str, str, 18, 18);
		str = "/res/wnd.gif";
		addKey(0, 231, 10, str, str, 524, 524);
		str = "/res/menu.gif";
		addKey(0, 101, 10, str, str, 525, 525);
		str = "ctrl";
		addKey(0, 228, 20, str, str, 17, 17);
		addGap(0, blankKeyCode, 2); // 间隔
		str = "/res/left.gif";
		addKey(0, 80, 10, str, str, 37, 37);
		str = "/res/down.gif";
		addKey(0, 81, 10, str, str, 40, 40);
		str = "/res/right.gif";
		addKey(0, 79, 10, str, str, 39, 39);

		addGap(0, blankKeyCode, 2); // 间隔
		str = "ins";
		addKey(4, 98, 20, str, "0", 155, 96);
		str = "del";
		addKey(4, 99, 10, str, ".", 127, 110);

		// layoutKeys runs only after the last entry, because it positions everything from the
		// complete list.
		layoutKeys();

		return 0;
	}

  /**
   * Uses KeyEvent constants instead of numbers, and switches the panel locale and input method to
   * Japanese before adding entries.
   */
  private int loadJapaneseKeyboard()
  {
    String arg15, arg16, arg17, arg18, arg19, arg20,arg21,arg22, arg23,arg24,arg25,arg27;
    this.parent.setTitle(ClientFrame.m_map.getString("Japanese Keyboard"));
    // setLocale sets the panel's own locale; selectInputMethod asks the input context for a
    // Japanese input method, whose locale formKeyTyped later reads back through getLocale.
    setLocale(Locale.JAPANESE);
    getInputContext().selectInputMethod(Locale.JAPANESE);
    // 1st row
    addKey(0, 0, 0, "", "", 0, 0);
    addKey(0, 41, 10, "esc", "esc", KeyEvent.VK_ESCAPE, KeyEvent.VK_ESCAPE);
    // Entries passing blankKeyCode as second argument carry no labels or key codes, only a width of 2, 5 or
    // 10.
    addKey(0, blankKeyCode, 10, "", "", 0, 0);
    addKey(0, 58, 10, "F1", "F1", KeyEvent.VK_F1, KeyEvent.VK_F1);
    addKey(0, 59, 10, "F2", "F2", KeyEvent.VK_F2, KeyEvent.VK_F2);
    addKey(0, 60, 10, "F3", "F3", KeyEvent.VK_F3, KeyEvent.VK_F3);
    addKey(0, 61, 10, "F4", "F4", KeyEvent.VK_F4, KeyEvent.VK_F4);
    addKey(0, blankKeyCode, 5, "", "", 0, 0);
    addKey(0, 62, 10, "F5", "F5", KeyEvent.VK_F5, KeyEvent.VK_F5);
    addKey(0, 63, 10, "F6", "F6", KeyEvent.VK_F6, KeyEvent.VK_F6);
    addKey(0, 64, 10, "F7", "F7", KeyEvent.VK_F7, KeyEvent.VK_F7);
    addKey(0, 65, 10, "F8", "F8", KeyEvent.VK_F8, KeyEvent.VK_F8);
    addKey(0, blankKeyCode, 5, "", "", 0, 0);
    addKey(0, 66, 10, "F9", "F9", KeyEvent.VK_F9, KeyEvent.VK_F9);
    addKey(0, 67, 10, "/res/f10.gif", "/res/f10.gif", KeyEvent.VK_F10, KeyEvent.VK_F10);
    addKey(0, 68, 10, "/res/f11.gif", "/res/f11.gif", KeyEvent.VK_F11, KeyEvent.VK_F11);
    addKey(0, 69, 10, "/res/f12.gif", "/res/f12.gif", KeyEvent.VK_F12, KeyEvent.VK_F12);
    addGap(0, blankKeyCode, 2);
    addKey(0, 70, 30, "psc", "psc", KeyEvent.VK_PRINTSCREEN, KeyEvent.VK_PRINTSCREEN);
    addGap(0, blankKeyCode, 2);
    addKey(0, 71, 20, "slk", "slk", KeyEvent.VK_SCROLL_LOCK, KeyEvent.VK_SCROLL_LOCK);
    addKey(2, 72, 20, "pau", "brk", KeyEvent.VK_CANCEL, KeyEvent.VK_PAUSE);
    // 2nd row
    addGap(0, 0, 1);
    arg15 = "/res/fullsize.gif";arg16 = "/res/fullsize.gif";
    // Almost every entry here uses cNormal 0, so getKeyString returns the main label and
    // getKeyCode the first code whatever Shift or case lock is set; the second labels such as "!"
    // are stored but not displayed.
    addKey(0, 53, 10, arg15, arg16, KeyEvent.VK_BACK_QUOTE, KeyEvent.VK_BACK_QUOTE);
    arg15 = "/res/jp1.gif";arg16 = "!";
    addKey(0, 30, 10, arg15, arg16, KeyEvent.VK_1, KeyEvent.VK_1);
    arg15 = "/res/jp2.gif";arg16 = "@";
    addKey(0, 31, 10, arg15, arg16, KeyEvent.VK_2, KeyEvent.VK_2);
    arg15 = "/res/jp3.gif";arg16 = "#";
    addKey(0, 32, 10, arg15, arg16, KeyEvent.VK_3, KeyEvent.VK_3);
    arg15 = "/res/jp4.gif";arg16 = "$";
    addKey(0, 33, 10, arg15, arg16, KeyEvent.VK_4, KeyEvent.VK_4);
    arg15 = "/res/jp5.gif";arg16 = "%";
    addKey(0, 34, 10, arg15, arg16, KeyEvent.VK_5, KeyEvent.VK_5);
    arg15 = "/res/jp6.gif";arg16 = "^";
    addKey(0, 35, 10, arg15, arg16, KeyEvent.VK_6, KeyEvent.VK_6);
    arg15 = "/res/jp7.gif";arg16 = "&";
    addKey(0, 36, 10, arg15, arg16, KeyEvent.VK_7, KeyEvent.VK_7);
    arg15 = "/res/jp8.gif";arg16 = "*";
    addKey(0, 37, 10, arg15, arg16, KeyEvent.VK_8, KeyEvent.VK_8);
    arg15 = "/res/jp9.gif";arg16 = "(";
    addKey(0, 38, 10, arg15, arg16, KeyEvent.VK_9, KeyEvent.VK_9);
    arg15 = "/res/jp0.gif";arg16 = ")";
    addKey(0, 39, 10, arg15, arg16, KeyEvent.VK_0, KeyEvent.VK_0);
    arg15 = "/res/jp-.gif";arg16 = "_";
    addKey(0, 45, 10, arg15, arg16, KeyEvent.VK_MINUS, KeyEvent.VK_MINUS);
    arg15 = "/res/jp^.gif";arg16 = "+";
    addKey(0, 46, 10, arg15, arg16, KeyEvent.VK_EQUALS, KeyEvent.VK_EQUALS);
    arg15 = "/res/jp__.gif";arg16 = "`";
    // Index 137 and code 61451 appear only in this layout.
    addKey(0, 137, 10, arg15, arg16, 61451, 61451);
    arg16 = "/res/left.gif";arg15 = "/res/left.gif";
    // Backspace is only 10 wide here because index 137 takes the other 10; the row still ends at
    // 150.
    addKey(0, 42, 10, arg16, arg15, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE);
    addGap(0, blankKeyCode, 2);
    arg16 = "ins";arg15 = "ins";
    addKey(0, 73, 10, arg16, arg15, KeyEvent.VK_INSERT, KeyEvent.VK_INSERT);
    arg16 = "/res/home.gif";arg15 = "/res/home.gif";
    addKey(0, 74, 10, arg16, arg15, KeyEvent.VK_HOME, KeyEvent.VK_HOME);
    arg16 = "/res/pgup.gif";arg15 = "/res/pgup.gif";
    addKey(0, 75, 10, arg16, arg15, KeyEvent.VK_PAGE_UP, KeyEvent.VK_PAGE_UP);
    addGap(0, blankKeyCode, 2);
    arg16 = "nlk";arg15 = "nlk";
    addKey(0, 83, 10, arg16, arg15, KeyEvent.VK_NUM_LOCK, KeyEvent.VK_NUM_LOCK);
    arg16 = "/";arg15 = "/";
    addKey(0, 84, 10, arg16, arg15, KeyEvent.VK_DIVIDE, KeyEvent.VK_DIVIDE);
    addKey(0, 85, 10, "*", "*", KeyEvent.VK_MULTIPLY, KeyEvent.VK_MULTIPLY);
    addKey(0, 86, 10, "-", "-", KeyEvent.VK_SUBTRACT, KeyEvent.VK_SUBTRACT);
    // 3rd row
    addGap(0, 0, 2);
    arg16 = "/res/tab.gif";arg15 = "/res/tab.gif";
    addKey(0, 43, 20, arg16, arg15, KeyEvent.VK_TAB, KeyEvent.VK_TAB);
    // In these calls the first variable passed is the main label, so arg16 is the image and arg15
    // the letter, the reverse of the number row.
    arg16   = "/res/jpq.gif";arg15   = "Q";
    addKey(0, 20, 10, arg16, arg15, KeyEvent.VK_Q, KeyEvent.VK_Q);
    arg17   = "/res/jpw.gif";arg18   = "W";
    addKey(0, 26, 10, arg17, arg18, KeyEvent.VK_W, KeyEvent.VK_W);
    arg19   = "/res/jpe.gif";arg20   = "E";
    addKey(0, 8,  10, arg19, arg20, KeyEvent.VK_E, KeyEvent.VK_E);
    arg21   = "/res/jpr.gif";arg22   = "R";
    addKey(0, 21, 10, arg21, arg22, KeyEvent.VK_R, KeyEvent.VK_R);
    arg23   = "/res/jpt.gif";arg24   = "T";
    addKey(0, 23, 10, arg23, arg24, KeyEvent.VK_T, KeyEvent.VK_T);
    arg25  = "/res/jpy.gif";arg27 = "Y";
    addKey(0, 28, 10, arg25,arg27, KeyEvent.VK_Y, KeyEvent.VK_Y);
    addKey(0, 24, 10, "/res/jpu.gif", "U", KeyEvent.VK_U, KeyEvent.VK_U);
    addKey(0, 12, 10, "/res/jpi.gif", "I", KeyEvent.VK_I, KeyEvent.VK_I);
    addKey(0, 18, 10, "/res/jpo.gif", "O", KeyEvent.VK_O, KeyEvent.VK_O);
    addKey(0, 19, 10, "/res/jpp.gif", "P", KeyEvent.VK_P, KeyEvent.VK_P);
    addKey(0, 47, 10, "/res/jp[.gif", "{", 219, 219);
    addKey(0, 48, 10, "/res/jp].gif", "}", 221, 221);
    arg16 = "/res/ret2.gif";arg15 = "/res/ret2.gif";
    // Enter lands at col 140 (tab 20 plus twelve 10-unit keys) and spans rows 3 and 4.
    addKey(0, 40, 210, arg16, arg15, KeyEvent.VK_ENTER, KeyEvent.VK_ENTER);
    addGap(0, blankKeyCode, 2);
    arg16 = "del";arg15 = "del";
    addKey(0, 76, 10, arg16, arg15, KeyEvent.VK_DELETE, KeyEvent.VK_DELETE);
    arg16 = "/res/end.gif";arg15 = "/res/end.gif";
    addKey(0, 77, 10, arg16, arg15, KeyEvent.VK_END, KeyEvent.VK_END);
    arg16 = "/res/pgdn.gif";arg15 = "/res/pgdn.gif";
    addKey(0, 78, 10, arg16, arg15, KeyEvent.VK_PAGE_DOWN, KeyEvent.VK_PAGE_DOWN);
    addGap(0, blankKeyCode, 2);
    arg16 = "/res/home.gif";arg15 = "7";
    addKey(4, 95, 10, arg16, arg15, KeyEvent.VK_HOME, KeyEvent.VK_NUMPAD7);
    arg16 = "/res/up.gif";arg15 = "8";
    addKey(4, 96, 10, arg16, arg15, KeyEvent.VK_UP, KeyEvent.VK_NUMPAD8);
    arg16 = "/res/pgup.gif";arg15 = "9";
    addKey(4, 97, 10, arg16, arg15, KeyEvent.VK_PAGE_UP, KeyEvent.VK_NUMPAD9);
    arg16 = "+";arg15 = "+";
    addKey(0, 87, 210, arg16, arg15, KeyEvent.VK_ADD, KeyEvent.VK_ADD);
    // 4th row
    addGap(0, 0, 3);
    arg16 = "/res/caps1.gif";arg15 = "/res/caps1.gif";
    addKey(0, 57, 20, arg16, arg15, KeyEvent.VK_CAPS_LOCK, KeyEvent.VK_CAPS_LOCK);
    addKey(0, 4, 10, "/res/jpa.gif", "A", KeyEvent.VK_A, KeyEvent.VK_A);
    addKey(0, 22, 10, "/res/jps.gif", "S", KeyEvent.VK_S, KeyEvent.VK_S);
    addKey(0, 7, 10, "/res/jpd.gif", "D", KeyEvent.VK_D, KeyEvent.VK_D);
    addKey(0, 9, 10, "/res/jpf.gif", "F", KeyEvent.VK_F, KeyEvent.VK_F);
    addKey(0, 10, 10, "/res/jpg.gif", "G", KeyEvent.VK_G, KeyEvent.VK_G);
    addKey(0, 11, 10, "/res/jph.gif", "H", KeyEvent.VK_H, KeyEvent.VK_H);
    addKey(0, 13, 10, "/res/jpj.gif", "J", KeyEvent.VK_J, KeyEvent.VK_J);
    addKey(0, 14, 10, "/res/jpk.gif", "K", KeyEvent.VK_K, KeyEvent.VK_K);
    addKey(0, 15, 10, "/res/jpl.gif", "L", KeyEvent.VK_L, KeyEvent.VK_L);
    addKey(0, 51, 10, "/res/jp;.gif", ":", 186, 186);
    addKey(0, 52, 10, "/res/jpcolon.gif", "\"", KeyEvent.VK_QUOTE, KeyEvent.VK_QUOTE);
    addKey(0, 49, 10, "/res/jp'.gif", "]", 220, 220);
    // ignoredKeyCode is passed only here, in the slot right of the quote key, directly under the Enter entry of
    // the row above, which takes 210 instead of 10 or 20.
    addGap(0, ignoredKeyCode, 10);
    addGap(0, blankKeyCode, 2);
    addGap(0, blankKeyCode, 10);
    addGap(0, blankKeyCode, 10);
    addGap(0, blankKeyCode, 10);
    addGap(0, blankKeyCode, 2);
    addKey(4, 92, 10, "/res/left.gif", "4", KeyEvent.VK_LEFT, KeyEvent.VK_NUMPAD4);
    addKey(4, 93, 10, " ", "5", KeyEvent.VK_CLEAR, KeyEvent.VK_NUMPAD5);
    addKey(4, 94, 10, "/res/right.gif", "6", KeyEvent.VK_RIGHT, KeyEvent.VK_NUMPAD6);
    // 5th row
    addGap(0, 0, 4);
    arg16 = "/res/shift.gif";arg15 = "/res/shift.gif";
    // There is no entry with index 229: the right Shift below also uses 225, so both are drawn
    // dark together and a click on either toggles leftShift.
    addKey(0, 225, 20, arg16, arg15, KeyEvent.VK_SHIFT, KeyEvent.VK_SHIFT);
    addKey(0, 29, 10, "/res/jpz.gif", "Z", KeyEvent.VK_Z, KeyEvent.VK_Z);
    addKey(0, 27, 10, "/res/jpx.gif", "X", KeyEvent.VK_X, KeyEvent.VK_X);
    addKey(0, 6, 10, "/res/jpc.gif", "C", KeyEvent.VK_C, KeyEvent.VK_C);
    addKey(0, 25, 10, "/res/jpv.gif", "V", KeyEvent.VK_V, KeyEvent.VK_V);
    addKey(0, 5, 10, "/res/jpb.gif", "B", KeyEvent.VK_B, KeyEvent.VK_B);
    addKey(0, 17, 10, "/res/jpn.gif", "N", KeyEvent.VK_N, KeyEvent.VK_N);
    addKey(0, 16, 10, "/res/jpm.gif", "M", KeyEvent.VK_M, KeyEvent.VK_M);
    addKey(0, 54, 10, "/res/jpcomma.gif", "<", 188, 188);
    addKey(0, 55, 10, "/res/jpperiod.gif", ">", 190, 190);
    addKey(0, 56, 10, "/res/jpslash.gif", "?", 191, 191);
    // Index 135 and code 61450 appear only in this layout; with this entry the row reaches 130
    // before the second Shift and 150 after it.
    addKey(0, 135, 10, "/res/jpbackslash.gif", "_", 61450, 61450);
    arg16 = "/res/shift.gif";arg15 = "/res/shift.gif";
    addKey(0, 225, 20, arg16, arg15, KeyEvent.VK_SHIFT, KeyEvent.VK_SHIFT);
    addGap(0, blankKeyCode, 2);
    addGap(0, blankKeyCode, 10);
    arg16 = "/res/up.gif";arg15 = "/res/up.gif";
    addKey(0, 82, 10, arg16, arg15, KeyEvent.VK_UP, KeyEvent.VK_UP);
    addGap(0, blankKeyCode, 10);
    addGap(0, blankKeyCode, 2);
    arg16 = "/res/end.gif";arg15 = "1";
    addKey(4, 89, 10, arg16, arg15, KeyEvent.VK_END, KeyEvent.VK_NUMPAD1);
    arg16 = "/res/down.gif";arg15 = "2";
    addKey(4, 90, 10, arg16, arg15, KeyEvent.VK_DOWN, KeyEvent.VK_NUMPAD2);
    arg16 = "/res/pgdn.gif";arg15 = "3";
    addKey(4, 91, 10, arg16, arg15, KeyEvent.VK_PAGE_DOWN,KeyEvent.VK_NUMPAD3);
    arg16 = "/res/ret2.gif";arg15 = "/res/ret2.gif";
    addKey(0, 88, 210, arg16, arg15, KeyEvent.VK_ENTER, KeyEvent.VK_ENTER);
    // 6th row
    addGap(0, 0, 5);
    arg16 = "ctrl";arg15 = "ctrl";
    addKey(0, 224, 20, arg16, arg15, KeyEvent.VK_CONTROL, KeyEvent.VK_CONTROL);
    arg16 = "/res/wnd.gif";arg15 = "/res/wnd.gif";
    addKey(0, 227, 10, arg16, arg15, KeyEvent.VK_WINDOWS, KeyEvent.VK_WINDOWS);
    arg16 = "alt";arg15 = "alt";
    addKey(0, 226, 20, arg16, arg15, KeyEvent.VK_ALT, KeyEvent.VK_ALT);
    arg16 = "/res/jpnoconvert.gif";arg15 = "/res/jpnoconvert.gif";
    // The bottom row has no 228, 230 or 231 entries. Indexes 139, 138 and 136 take their place,
    // and the row still totals 150 units with a 30-unit space bar.
    addKey(0, 139, 20, arg16, arg15, KeyEvent.VK_NONCONVERT, KeyEvent.VK_NONCONVERT);
    arg16 = " ";arg15 =   " ";
    addKey(0, 44, 30, arg16, arg15, KeyEvent.VK_SPACE, KeyEvent.VK_SPACE);
    arg16 = "/res/jpconvert.gif";arg15 = "/res/jpconvert.gif";
    addKey(0, 138, 20, arg16, arg15, KeyEvent.VK_CONVERT, KeyEvent.VK_CONVERT);
    arg16 = "/res/katakana.gif";arg15 = "/res/katakana.gif";
    addKey(0, 136, 20, arg16, arg15, KeyEvent.VK_KANA, KeyEvent.VK_KANA);
    arg16 = "/res/menu.gif";arg15 = "/res/menu.gif";
    addKey(0, 101, 10, arg16, arg15, KeyEvent.VK_CONTEXT_MENU, KeyEvent.VK_CONTEXT_MENU);
    addGap(0, blankKeyCode, 2);
    arg16 = "/res/left.gif";arg15 = "/res/left.gif";
    addKey(0, 80, 10, arg16, arg15, KeyEvent.VK_LEFT, KeyEvent.VK_LEFT);
    arg16 = "/res/down.gif";arg15 = "/res/down.gif";
    addKey(0, 81, 10, arg16, arg15, KeyEvent.VK_DOWN, KeyEvent.VK_DOWN);
    arg16 = "/res/right.gif";arg15 = "/res/right.gif";
    addKey(0, 79, 10, arg16, arg15, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT);
    addGap(0, blankKeyCode, 2);
    arg16 = "ins";arg15 = "0";
    addKey(4, 98, 20, arg16, arg15, KeyEvent.VK_INSERT,KeyEvent.VK_NUMPAD0);
    arg16 = "del";arg15 = ".";
    addKey(4, 99, 10, arg16, arg15, KeyEvent.VK_DELETE,KeyEvent.VK_DECIMAL);
    this.layoutKeys();
    return 0;
  }

	/***********************************************************************
	
		Method to Configure German Keyboard Layout
		
	***********************************************************************/
	private int loadGermanKeyboard() {
    	// Sets the German locale and input method, then adds rows where index 28 is labelled z and
    	// index 29 y; entries with a third string supply the AltGr text for getKeyString.
    	setLocale(Locale.GERMANY);
    	// setLocale receives the country form Locale.GERMANY (de_DE), and selectInputMethod the
    	// language-only Locale.GERMAN.
    	getInputContext().selectInputMethod(Locale.GERMAN);		
		parent.setTitle(ClientFrame.m_map.getString("German Keyboard"));
		
		//first row
		///////////////////////////////////////////////////////////////////////
		addKey(0, 0, 0, "", "", 0, 0);
		addKey(0, 41, 10, "esc", "esc", 27, 27);
		// Index blankKeyCode (0xFFFF) marks a spacer; widths 2 and 5 separate key groups, and 10 fills a
		// key-sized hole.
		addKey(0, blankKeyCode, 10, "", "", 0, 0);
		addKey(0, 58, 10, "F1", "F1", 112, 112);
		addKey(0, 59, 10, "F2", "F2", 113, 113);
		addKey(0, 60, 10, "F3", "F3", 114, 114);
		addKey(0, 61, 10, "F4", "F4", 115, 115);
		addKey(0, blankKeyCode, 5, "", "", 0, 0);
		addKey(0, 62, 10, "F5", "F5", 116, 116);
		addKey(0, 63, 10, "F6", "F6", 117, 117);
		addKey(0, 64, 10, "F7", "F7", 118, 118);
		addKey(0, 65, 10, "F8", "F8", 119, 119);
		addKey(0, blankKeyCode, 5, "", "", 0, 0);
		
		addKey(0, 66, 10, "F9", "F9", 120, 120);
		addKey(0, 67, 10, "/res/f10.gif", "/res/f10.gif", 121, 121);
		addKey(0, 68, 10, "/res/f11.gif", "/res/f11.gif", 122, 122);
		addKey(0, 69, 10, "/res/f12.gif", "/res/f12.gif", 123, 123);
		addGap(0, blankKeyCode, 2);
		
		addKey(0, 70, 30, "psc", "psc", 154, 154);
		addGap(0, blankKeyCode, 2);
		addKey(0, 71, 20, "slk", "slk", 145, 145);
		addKey(2, 72, 20, "pau", "brk", 3, 19);
		// Row markers here come at the end of each row instead of at the start of the next;
		// layoutKeys only sees their order in the list, so the result is the same.
		addGap(0, 0, 1);

		//second row
		///////////////////////////////////////////////////////////////////////
		addKey(1, 53, 10, "^", "\u00B0", 130, 130);
		// Digits use cNormal 2, so the bit-2 case lock also switches them: with case lock on and
		// no Shift, the 1 key shows "!".
		addKey(2, 30, 10, "1", "!", 49, 49);
		// The third string is sText. With AltGr (right Alt, or left Alt plus a Ctrl) this key
		// shows it, and adding Shift blanks the label.
		addKey(2, 31, 10, "2", "\"", "\u00B2", 50, 50);
		addKey(2, 32, 10, "3", "\u00A7", "\u00B3", 51, 51);
		addKey(2, 33, 10, "4", "$", 52, 52);
		addKey(2, 34, 10, "5", "%", 53, 53);
		addKey(2, 35, 10, "6", "&", 54, 54);
		addKey(2, 36, 10, "7", "/", "{", 55, 55);
		addKey(2, 37, 10, "8", "(", "[", 56, 56);
		addKey(2, 38, 10, "9", ")", "]", 57, 57);
		addKey(2, 39, 10, "0", "=", "}", 48, 48);
		// Index 45 carries an sText for AltGr; its code 189 is the number the French, Spanish and
		// Italian layouts also give to index 45.
		addKey(2, 45, 10, "\u00DF", "?", "\\", 189, 189);
		addKey(1, 46, 10, "\u00B4", "`", 187, 187);
		// Backspace is cNormal 2 with sText " ", so under AltGr its label becomes a space and is
		// drawn as text instead of the image.
		addKey(2, 42, 20, "/res/bs.gif", "/res/bs.gif", " ", 8, 8);
		addGap(0, blankKeyCode, 2);
		
		addKey(0, 73, 10, "ins", "ins", 155, 155);
		addKey(0, 74, 10, "/res/home.gif", "/res/home.gif", 36, 36);
		addKey(0, 75, 10, "/res/pgup.gif", "/res/pgup.gif", 33, 33);
		addGap(0, blankKeyCode, 2);
				
		addKey(0, 83, 10, "nlk", "nlk", 144, 144);
		addKey(0, 84, 10, "/", "/", 111, 111);
		addKey(0, 85, 10, "*", "*", 106, 106);
		addKey(0, 86, 10, "-", "-", 109, 109);

		//third row
		///////////////////////////////////////////////////////////////////////
		addGap(0, 0, 2);
		addKey(0, 43, 20, "/res/tab.gif", "/res/tab.gif", 9, 9);
		// q carries sText "@", shown under AltGr; letters without a third string go blank under
		// AltGr because their sText is empty.
		addKey(2, 20, 10, "q", "Q", "@", 81, 81);
		addKey(2, 26, 10, "w", "W", 87, 87);
		addKey(2, 8, 10, "e", "E", "\u20AC", 69, 69);
		addKey(2, 21, 10, "r", "R", 82, 82);
		addKey(2, 23, 10, "t", "T", 84, 84);
		// Only the labels move between layouts: formMouseClicked sends the index, so a click here
		// sends 28 whatever the label says.
		addKey(2, 28, 10, "z", "Z", 90, 90);
		
		addKey(2, 24, 10, "u", "U", 85, 85);
		addKey(2, 12, 10, "i", "I", 73, 73);
		addKey(2, 18, 10, "o", "O", 79, 79);
		addKey(2, 19, 10, "p", "P", 80, 80);
		addKey(2, 47, 10, "\u00FC", "\u00DC", 219, 219);
		addKey(2, 48, 10, "+", "*", "~", 221, 221);
		// Enter starts at 140 (tab 20 plus twelve keys) and, with width 210, also covers the row-4
		// cell at 140 that holds the ignoredKeyCode spacer.
		addKey(2, 40, 210, "/res/ret2.gif", "/res/ret2.gif", "", 10, 10);
		addGap(0, blankKeyCode, 2);
		
		addKey(0, 76, 10, "del", "del", 127, 127);
		addKey(0, 77, 10, "/res/end.gif", "/res/end.gif", 35, 35);
		addKey(0, 78, 10, "/res/pgdn.gif", "/res/pgdn.gif", 34, 34);
		addGap(0, blankKeyCode, 2);
		
		addKey(4, 95, 10, "/res/home.gif", "7", 36, 103);
		addKey(4, 96, 10, "/res/up.gif", "8", 38, 104);
		addKey(4, 97, 10, "/res/pgup.gif", "9", 33, 105);
		addKey(0, 87, 210, "+", "+", 107, 107);
		addGap(0, 0, 3);
		
		//fourth row
		///////////////////////////////////////////////////////////////////////
		addKey(0, 57, 20, "/res/caps1.gif", "/res/caps1.gif", "/res/caps1.gif", 20, 20);		
		addKey(2, 4, 10, "a", "A", 65, 65);
		addKey(2, 22, 10, "s", "S", 83, 83);
		addKey(2, 7, 10, "d", "D", 68, 68);
		addKey(2, 9, 10, "f", "F", 70, 70);
		addKey(2, 10, 10, "g", "G", 71, 71);
		addKey(2, 11, 10, "h", "H", 72, 72);
		addKey(2, 13, 10, "j", "J", 74, 74);
		addKey(2, 14, 10, "k", "K", 75, 75);
		addKey(2, 15, 10, "l", "L", 76, 76);
		addKey(2, 51, 10, "\u00F6", "\u00D6", 186, 186);
		addKey(2, 52, 10, "\u00E4", "\u00C4", 222, 222);
		addKey(2, 49, 10, "#", "'", 220, 220);
		// This is the only use of ignoredKeyCode (0xFFFE) rather than blankKeyCode.
		addGap(0, ignoredKeyCode, 10);
		
		addGap(0, blankKeyCode, 2);
		addGap(0, blankKeyCode, 10);
		addGap(0, blankKeyCode, 10);
		addGap(0, blankKeyCode, 10);
		addGap(0, blankKeyCode, 2);
		
		addKey(4, 92, 10, "/res/left.gif", "4", 37, 100);
		addKey(4, 93, 10, " ", "5", 12, 101);
		addKey(4, 94, 10, "/res/right.gif", "6", 39, 102);
		addGap(0, 0, 4);
			
		//fifth row
		///////////////////////////////////////////////////////////////////////
		addKey(0, 225, 20, "/res/shift.gif", "/res/shift.gif", 16, 16);
		// Index 100 sits between left Shift and the first letter; with it the row totals 150
		// together with a 20-unit right Shift.
		addKey(1, 100, 10, "<", ">", "|", 153, 153);
		addKey(2, 29, 10, "y", "Y", 89, 89);
		addKey(2, 27, 10, "x", "X", 88, 88);
		addKey(2, 6, 10, "c", "C", 67, 67);
		addKey(2, 25, 10, "v", "V", 86, 86);
		addKey(2, 5, 10, "b", "B", 66, 66);
		addKey(2, 17, 10, "n", "N", 78, 78);
		addKey(2, 16, 10, "m", "M", "\u00B5", 77, 77);
		addKey(2, 54, 10, ",", ";", 188, 188);
		addKey(2, 55, 10, ".", ":", 190, 190);
		addKey(1, 56, 10, "-", "_", 191, 191);
		addKey(0, 229, 20, "/res/shift.gif", "/res/shift.gif", 16, 16);
		addGap(0, blankKeyCode, 2);

		addGap(0, blankKeyCode, 10);
		addKey(0, 82, 10, "/res/up.gif", "/res/up.gif", 38, 38);
		addGap(0, blankKeyCode, 10);
		addGap(0, blankKeyCode, 2);
		
		addKey(4, 89, 10, "/res/end.gif", "1", 35, 97);
		addKey(4, 90, 10, "/res/down.gif", "2", 40, 98);
		addKey(4, 91, 10, "/res/pgdn.gif", "3", 34, 99);
		// Keypad enter uses cNormal 2 with sText " ", so AltGr turns its label into a space, as
		// with backspace.
		addKey(2, 88, 210, "/res/ret2.gif", "/res/ret2.gif", " ", 10, 10);
		addGap(0, 0, 5);

		//last row
		///////////////////////////////////////////////////////////////////////
		addKey(0, 224, 20, "ctrl", "ctrl", 17, 17);	
		addKey(0, 227, 10, "/res/wnd.gif", "/res/wnd.gif", 524, 524);
		addKey(0, 226, 20, "alt", "alt", 18, 18);
		addKey(0, 44, 40, " ", " ", 32, 32);		
		// Right Alt carries code 65406 in this layout, where the English right Alt uses 18.
		addKey(0, 230, 20, "alt gr", "alt gr", "alt gr", 65406, 65406);
		addKey(0, 231, 10, "/res/wnd.gif", "/res/wnd.gif", 524, 524);
		addKey(0, 101, 10, "/res/menu.gif", "/res/menu.gif", 525, 525);
		addKey(0, 228, 20, "ctrl", "ctrl", 17, 17);			
		addGap(0, blankKeyCode, 2);

		addKey(0, 80, 10, "/res/left.gif", "/res/left.gif", 37, 37);
		addKey(0, 81, 10, "/res/down.gif", "/res/down.gif", 40, 40);
		addKey(0, 79, 10, "/res/right.gif", "/res/right.gif", 39, 39);
		addGap(0, blankKeyCode, 2);
		addKey(4, 98, 20, "ins", "0", 155, 96);
		addKey(4, 99, 10, "del", ".", 127, 110);
		
		layoutKeys();
		return 0;
	}	

  /**
   * On-screen keyboard panel. loadFrenchKeyboard() fills it with a French key layout, one call per key or gap, in row
   * order from the function keys down to the space bar.
   * Always returns 0. Each row begins with addGap(0, 0, n), where n counts up from 0 for the function
   * row to 5 for the space-bar row. Keep that sequence when adding or moving rows.
   */
  private int loadFrenchKeyboard() {
    //----- French
    setLocale(java.util.Locale.FRENCH);
    getInputContext().selectInputMethod(java.util.Locale.FRENCH);
    
    parent.setTitle(ClientFrame.m_map.getString("French Keyboard"));
  
    addKey(0, 0, 0, "", "", 0, 0);
    addKey(0,41,10, "esc", "esc", KeyEvent.VK_ESCAPE, KeyEvent.VK_ESCAPE);
    
    //fn keys
    addKey(0,blankKeyCode,10, "", "", 0, 0);
    addKey(0,58,10, "F1", "F1", KeyEvent.VK_F1, KeyEvent.VK_F1);
    addKey(0,59,10, "F2", "F2", KeyEvent.VK_F2, KeyEvent.VK_F2);
    addKey(0,60,10, "F3", "F3", KeyEvent.VK_F3, KeyEvent.VK_F3);
    addKey(0,61,10, "F4", "F4", KeyEvent.VK_F4, KeyEvent.VK_F4);
    
    addKey(0,blankKeyCode,5, "", "", 0, 0);
    addKey(0,62,10, "F5", "F5", KeyEvent.VK_F5, KeyEvent.VK_F5);
    addKey(0,63,10, "F6", "F6", KeyEvent.VK_F6, KeyEvent.VK_F6);
    addKey(0,64,10, "F7", "F7", KeyEvent.VK_F7, KeyEvent.VK_F7);
    addKey(0,65,10, "F8", "F8", KeyEvent.VK_F8, KeyEvent.VK_F8);
  
    addKey(0,blankKeyCode,5, "", "", 0, 0);
    addKey(0,66,10, "F9", "F9", KeyEvent.VK_F9, KeyEvent.VK_F9);
    addKey(0,67,10, "/res/f10.gif", "/res/f10.gif", KeyEvent.VK_F10, KeyEvent.VK_F10);
    addKey(0,68,10, "/res/f11.gif", "/res/f11.gif", KeyEvent.VK_F11, KeyEvent.VK_F11);
    addKey(0,69,10, "/res/f12.gif", "/res/f12.gif", KeyEvent.VK_F12, KeyEvent.VK_F12);
    
    addGap(0,blankKeyCode,2);
    addKey(0,70,30, "psc", "psc", KeyEvent.VK_PRINTSCREEN, KeyEvent.VK_PRINTSCREEN);
    addGap(0,blankKeyCode,2);
    addKey(0,71,20, "slk", "slk", KeyEvent.VK_SCROLL_LOCK, KeyEvent.VK_SCROLL_LOCK); 
    addKey(2,72,20, "pau", "brk", KeyEvent.VK_CANCEL, KeyEvent.VK_PAUSE);
    
    //numerical keys
    addGap(0,0,1);
  
    // Every letter and digit key here uses cNormal 2, so the case lock swaps labels on its own:
    // the digit row shows its symbols normally and the digits under Shift or case lock.
    addKey(2,53,10, "\u00b2", "\u00b2", KeyEvent.VK_BACK_QUOTE, KeyEvent.VK_BACK_QUOTE);
    // Tracing index 30: no state gives "&"; Shift or case lock alone gives "1"; both together give
    // "&" again; AltGr gives its empty sText.
    addKey(2,30,10, "&", "1", KeyEvent.VK_1, KeyEvent.VK_1);
    // Index 31 shows its main label normally, "2" with Shift and "~" from sText under AltGr.
    addKey(2,31,10, "\u00e9", "2", "~", KeyEvent.VK_2, KeyEvent.VK_2);
    addKey(2,32,10, "\"", "3", "#", KeyEvent.VK_3, KeyEvent.VK_3);
    addKey(2,33,10, "'", "4", "{", KeyEvent.VK_4, KeyEvent.VK_4);
    addKey(2,34,10, "(", "5", "[", KeyEvent.VK_5, KeyEvent.VK_5);
    addKey(2,35,10, "-", "6", "|", KeyEvent.VK_6, KeyEvent.VK_6);
    addKey(2,36,10, "\u00e8", "7", "`", KeyEvent.VK_7, KeyEvent.VK_7);
    addKey(2,37,10, "_", "8", "\\", KeyEvent.VK_8, KeyEvent.VK_8);
    addKey(2,38,10, "\u00e7", "9", "^", KeyEvent.VK_9, KeyEvent.VK_9);
    addKey(2,39,10, "\u00e0", "0", "@", KeyEvent.VK_0, KeyEvent.VK_0);
    addKey(2,45,10, ")", "\u00b0", "]", 189, 189);
    addKey(2,46,10, "=", "+", "}", 187, 187);
    
    addKey(2,42,20, "/res/bs.gif", "/res/bs.gif", " ", KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE);  
        
    addGap(0,blankKeyCode,2);
    
    addKey(0,73,10, "ins", "ins", KeyEvent.VK_INSERT, KeyEvent.VK_INSERT);
    addKey(0,74,10, "/res/home.gif", "/res/home.gif", KeyEvent.VK_HOME, KeyEvent.VK_HOME);  
    addKey(0,75,10, "/res/pgup.gif", "/res/pgup.gif", KeyEvent.VK_PAGE_UP, KeyEvent.VK_PAGE_UP);  
  
    addGap(0,blankKeyCode,2);
    addKey(0,83,10, "nlk", "nlk", KeyEvent.VK_NUM_LOCK, KeyEvent.VK_NUM_LOCK);  
    addKey(0,84,10, "/", "/", KeyEvent.VK_DIVIDE, KeyEvent.VK_DIVIDE);  
    addKey(0,85,10, "*", "*", KeyEvent.VK_MULTIPLY, KeyEvent.VK_MULTIPLY);  
    addKey(0,86,10, "-", "-", KeyEvent.VK_SUBTRACT, KeyEvent.VK_SUBTRACT);  
  
    //tab line
    addGap(0,0,2);
    addKey(0,43,20, "/res/tab.gif", "/res/tab.gif", KeyEvent.VK_TAB, KeyEvent.VK_TAB);
    // Index 20 is labelled a but keeps nCode KeyEvent.VK_Q, and index 26 is labelled z with VK_W;
    // only the labels differ from the other layouts at these indexes.
    addKey(2,20,10, "a", "A", KeyEvent.VK_Q, KeyEvent.VK_Q); 
    addKey(2,26,10, "z", "Z", KeyEvent.VK_W, KeyEvent.VK_W); 
    addKey(2,8,10, "e", "E", "\u20ac", KeyEvent.VK_E, KeyEvent.VK_E); 
    addKey(2,21,10, "r", "R", KeyEvent.VK_R, KeyEvent.VK_R); 
    addKey(2,23,10, "t", "T", KeyEvent.VK_T, KeyEvent.VK_T); 
    addKey(2,28,10, "y", "Y", KeyEvent.VK_Y, KeyEvent.VK_Y); 
    addKey(2,24,10, "u", "U", KeyEvent.VK_U, KeyEvent.VK_U); 
    addKey(2,12,10, "i", "I", KeyEvent.VK_I, KeyEvent.VK_I); 
    addKey(2,18,10, "o", "O", KeyEvent.VK_O, KeyEvent.VK_O); 
    addKey(2,19,10, "p", "P", KeyEvent.VK_P, KeyEvent.VK_P); 
    addKey(2,47,10, "^", "\u00a8", 219, 219);
    addKey(2,48,10, "$", "\u00a3", "\u00a4", 221, 221);
  
    // Enter again starts at col 140, after tab 20 and twelve keys.
    addKey(2,40,210, "/res/ret2.gif", "/res/ret2.gif", " ", KeyEvent.VK_ENTER, KeyEvent.VK_ENTER);
  
    addGap(0,blankKeyCode,2);
    addKey(0,76,10, "del", "del", KeyEvent.VK_DELETE, KeyEvent.VK_DELETE);
    addKey(0,77,10, "/res/end.gif", "/res/end.gif", KeyEvent.VK_END, KeyEvent.VK_END);
    addKey(0,78,10, "/res/pgdn.gif", "/res/pgdn.gif", KeyEvent.VK_PAGE_DOWN, KeyEvent.VK_PAGE_DOWN);
    
    addGap(0,blankKeyCode,2);
    addKey(4,95,10, "/res/home.gif", "7", KeyEvent.VK_HOME, KeyEvent.VK_NUMPAD7);
    addKey(4,96,10, "/res/up.gif", "8", KeyEvent.VK_UP, KeyEvent.VK_NUMPAD8);
    addKey(4,97,10, "/res/pgup.gif", "9", KeyEvent.VK_PAGE_UP, KeyEvent.VK_NUMPAD9);
    addKey(0,87,210, "+", "+", KeyEvent.VK_ADD, KeyEvent.VK_ADD);
  
    //caps line
    addGap(0,0,3);
    addKey(0,57,20, "/res/caps1.gif", "/res/caps1.gif", "/res/caps1.gif", KeyEvent.VK_CAPS_LOCK, KeyEvent.VK_CAPS_LOCK);
    addKey(2,4,10, "q", "Q", KeyEvent.VK_A, KeyEvent.VK_A);                        
    addKey(2,22,10, "s", "S", KeyEvent.VK_S, KeyEvent.VK_S);                        
    addKey(2,7,10, "d", "D", KeyEvent.VK_D, KeyEvent.VK_D);                        
    addKey(2,9,10, "f", "F", KeyEvent.VK_F, KeyEvent.VK_F);                        
    addKey(2,10,10, "g", "G", KeyEvent.VK_G, KeyEvent.VK_G);                        
    addKey(2,11,10, "h", "H", KeyEvent.VK_H, KeyEvent.VK_H);                        
    addKey(2,13,10, "j", "J", KeyEvent.VK_J, KeyEvent.VK_J);                        
    addKey(2,14,10, "k", "K", KeyEvent.VK_K, KeyEvent.VK_K);                        
    addKey(2,15,10, "l", "L", KeyEvent.VK_L, KeyEvent.VK_L);                        
    addKey(2,51,10, "m", "M", 186, 186);                        
    addKey(2,52,10, "\u00f9", "%", KeyEvent.VK_QUOTE, KeyEvent.VK_QUOTE);                        
    // With index 49 the row reaches 140, the column of the ignoredKeyCode cell under Enter.
    addKey(2,49,10, "*", "\u00b5", 220, 220);                        
    
    // The only use of ignoredKeyCode in the layout.
    addGap(0,ignoredKeyCode,10);
    
    addGap(0,blankKeyCode,2);
    // These three blankKeyCode entries match the del, end and pgdn calls in the row above.
    addGap(0,blankKeyCode,10);
    addGap(0,blankKeyCode,10);
    addGap(0,blankKeyCode,10);
    
    addGap(0,blankKeyCode,2);
    addKey(4,92,10, "/res/left.gif", "4", KeyEvent.VK_LEFT, KeyEvent.VK_NUMPAD4);
    // Keypad 5 uses the literal 12, the value of KeyEvent.VK_CLEAR that the Japanese loader names.
    addKey(4,93,10, " ", "5", 12, KeyEvent.VK_NUMPAD5);
    addKey(4,94,10, "/res/right.gif", "6", KeyEvent.VK_RIGHT, KeyEvent.VK_NUMPAD6);
    
    addGap(0,0,4);
    addKey(0,225,20, "/res/shift.gif", "/res/shift.gif", KeyEvent.VK_SHIFT, KeyEvent.VK_SHIFT);
    // Index 100 here uses cNormal 1 and KeyEvent.VK_LESS for both codes.
    addKey(1,100,10, "<", ">", KeyEvent.VK_LESS, KeyEvent.VK_LESS);
    addKey(2,29,10, "w", "W", KeyEvent.VK_Z, KeyEvent.VK_Z);                        
    addKey(2,27,10, "x", "X", KeyEvent.VK_X, KeyEvent.VK_X);                        
    addKey(2,6,10, "c", "C", KeyEvent.VK_C, KeyEvent.VK_C);                        
    addKey(2,25,10, "v", "V", KeyEvent.VK_V, KeyEvent.VK_V);                        
    addKey(2,5,10, "b", "B", KeyEvent.VK_B, KeyEvent.VK_B);                        
    addKey(2,17,10, "n", "N", KeyEvent.VK_N, KeyEvent.VK_N);                        
    addKey(2,16,10, ",", "?", KeyEvent.VK_M, KeyEvent.VK_M);                        
    addKey(2,54,10, ";", ".", 188, 188);                        
    addKey(2,55,10, ":", "/", 190, 190);                        
    addKey(2,56,10, "!", "\u00a7", 191, 191);                        
    addKey(0,229,20, "/res/shift.gif", "/res/shift.gif", KeyEvent.VK_SHIFT, KeyEvent.VK_SHIFT);
    
    addGap(0,blankKeyCode,2);
    // The blankKeyCode entries on either side of the up arrow match the left and right arrows in the row
    // below.
    addGap(0,blankKeyCode,10);
    addKey(0,82,10, "/res/up.gif", "/res/up.gif", KeyEvent.VK_UP, KeyEvent.VK_UP);
    addGap(0,blankKeyCode,10);
    
    addGap(0,blankKeyCode,2);
    addKey(4,89,10, "/res/end.gif", "1", KeyEvent.VK_END, KeyEvent.VK_NUMPAD1);
    addKey(4,90,10, "/res/down.gif", "2", KeyEvent.VK_DOWN, KeyEvent.VK_NUMPAD2);
    addKey(4,91,10, "/res/pgdn.gif", "3", KeyEvent.VK_PAGE_DOWN, KeyEvent.VK_NUMPAD3);
    addKey(2,88,210, "/res/ret2.gif", "/res/ret2.gif", " ", KeyEvent.VK_ENTER, KeyEvent.VK_ENTER);  
  
    addGap(0,0,5);
    addKey(0,224,20, "ctrl", "ctrl", KeyEvent.VK_CONTROL, KeyEvent.VK_CONTROL);
    addKey(0,227,10, "/res/wnd.gif", "/res/wnd.gif", KeyEvent.VK_WINDOWS, KeyEvent.VK_WINDOWS);  
    addKey(0,226,20, "alt", "alt", KeyEvent.VK_ALT, KeyEvent.VK_ALT);
    addKey(0,44,40, " ", " ", KeyEvent.VK_SPACE, KeyEvent.VK_SPACE);
    // Right Alt carries KeyEvent.VK_ALT_GRAPH as its code in this layout and keeps "alt gr" as its
    // third label.
    addKey(0,230,20, "alt gr", "alt gr", "alt gr", KeyEvent.VK_ALT_GRAPH, KeyEvent.VK_ALT_GRAPH);  
    addKey(0,231,10, "/res/wnd.gif", "/res/wnd.gif", KeyEvent.VK_WINDOWS, KeyEvent.VK_WINDOWS);  
    addKey(0,101,10, "/res/menu.gif", "/res/menu.gif", KeyEvent.VK_CONTEXT_MENU, KeyEvent.VK_CONTEXT_MENU);  
    addKey(0,228,20, "ctrl", "ctrl", KeyEvent.VK_CONTROL, KeyEvent.VK_CONTROL);
    
    addGap(0,blankKeyCode,2);
    addKey(0,80,10, "/res/left.gif", "/res/left.gif", KeyEvent.VK_LEFT, KeyEvent.VK_LEFT);
    addKey(0,81,10, "/res/down.gif", "/res/down.gif", KeyEvent.VK_DOWN, KeyEvent.VK_DOWN);
    addKey(0,79,10, "/res/right.gif", "/res/right.gif", KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT);
    
    addGap(0,blankKeyCode,2);
    addKey(4,98,20, "ins", "0", KeyEvent.VK_INSERT, KeyEvent.VK_NUMPAD0);
    addKey(4,99,10, "del", ".", KeyEvent.VK_DELETE, KeyEvent.VK_DECIMAL);
          
    layoutKeys();
 
    return 0;
  }

	// Builds the Spanish key layout, row by row; addGap(0, 0, n) starts row n.
	private int loadSpanishKeyboard () {
	    // The locale is built from language and country codes as es_ES, the form formKeyTyped
	    // checks for.
	    setLocale(new Locale("es", "ES"));
	    // getInputContext() asks the parent chain and is null while the panel is not inside a
	    // window, so loadSpanishKeyboard must run only after the panel has been added.
	    getInputContext().selectInputMethod(new Locale("es"));
		// parent is dereferenced here, so it has to be assigned before loadSpanishKeyboard is called.
		parent.setTitle(ClientFrame.m_map.getString("Spanish Keyboard"));
		// Indexes are written in hex here but equal the decimal values of the other layouts, for
		// example 0x29 is 41 (esc) and 0x48 is 72 (pause).
		addKey( 0, 0,    0,   "",         "",         0,       0);
		addKey( 0, 0x29,  10,  "esc",      "esc",      27,      27);
		addKey( 0, blankKeyCode,  10,  "",         "",         0,       0);
		addKey( 0, 0x3a,  10,  "F1",       "F1",       112,     112);
		addKey( 0, 0x3b,  10,  "F2",       "F2",       113,     113);		
		addKey( 0, 0x3c,  10,  "F3",       "F3",       114,     114);
		addKey( 0, 0x3d,  10,  "F4",       "F4",       115,     115);
		addKey( 0, blankKeyCode,  5,  "",         "",         0,       0);
		addKey( 0, 0x3e,  10,  "F5",       "F5",       116,     116);
		addKey( 0, 0x3f,  10,  "F6",       "F6",       117,     117);		
		addKey( 0, 0x40,  10,  "F7",       "F7",       118,     118);
		addKey( 0, 0x41,  10,  "F8",       "F8",       119,     119);
		addKey( 0, blankKeyCode,  5,  "",         "",         0,       0);
		addKey( 0, 0x42,  10,  "F9",       "F9",       120,     120);
		addKey( 0, 0x43,  10,  "/res/f10.gif", "/res/f10.gif",121,     121);
		addKey( 0, 0x44,  10,  "/res/f11.gif", "/res/f11.gif",122,     122);		
        addKey( 0, 0x45,  10,  "/res/f12.gif", "/res/f12.gif",123,     123);
		addGap( 0, blankKeyCode,  2);
		addKey( 0, 0x46,  30,  "psc",      "psc",      154,     154);
		addGap( 0, blankKeyCode,  2);
		addKey( 0, 0x47,  20,  "slk",      "slk",      145,     145);
		addKey( 2, 0x48,  20,  "pau",      "brk",      3,        19);
		addGap( 0, 0,  1);
		
		// The number row uses cNormal 1. Keys 0x35 to 0x23 carry a third string, so Shift picks
		// the second label and AltGr the third; keys from 0x24 on have an empty sText and show
		// nothing under AltGr.
		addKey( 1, 0x35,  10,  "º",        "ª",        "\\",    192,     192);
		addKey( 1, 0x1e,  10,  "1",        "!",        "|",     49,      49);
		addKey( 1, 0x1f,  10,  "2",        "\"",       "@",     50,      50);		
		addKey( 1, 0x20,  10,  "3",        "·",        "#",     51,      51);
		addKey( 1, 0x21,  10,  "4",        "$",        "~",     52,      52);
		addKey( 1, 0x22,  10,  "5",        "%",        "€",     53,      53);		
		addKey( 1, 0x23,  10,  "6",        "&",        "¬",     54,      54);
		addKey( 1, 0x24,  10,  "7",        "/",              55,      55);
		addKey( 1, 0x25,  10,  "8",        "(",              56,      56);		
		addKey( 1, 0x26,  10,  "9",        ")",              57,      57);
		addKey( 1, 0x27,  10,  "0",        "=",              48,      48);
		addKey( 1, 0x2d,  10,  "'",        "?",              189,     189);
		addKey( 1, 0x2e,  10,  "¡",        "¿",              187,     187);
 		// Backspace is cNormal 2 with sText " ", so AltGr replaces its image with a space.
 		addKey( 2, 0x2a,  20,  "/res/bs.gif","/res/bs.gif",  " ",     8,       8);
		addGap( 0,blankKeyCode,   2);
		addKey( 0, 0x49,  10,  "ins",      "ins",      155,     155);
		addKey( 0, 0x4a,  10,  "/res/home.gif","/res/home.gif",36,  36);
		addKey( 0, 0x4b,  10,  "/res/pgup.gif","/res/pgup.gif", 33, 33);
		addGap( 0, blankKeyCode,  2);
		addKey( 0, 0x53,  10,  "nlk",      "nlk",      144,    144);
		addKey( 0, 0x54,  10,  "/",        "/",        111,    111);
		addKey( 0, 0x55,  10,  "*",        "*",        106,    106);
		addKey( 0, 0x56,  10,  "-",        "-",        109,    109);

		addGap( 0, 0,  2);
		addKey( 0, 0x2b,  20,  "/res/tab.gif","/res/tab.gif",  9,       9);
		addKey( 2, 0x14,  10,  "q",           "Q",             81,      81);
		addKey( 2, 0x1a,  10,  "w",           "W",             87,      87);
		addKey( 2, 0x08,  10,  "e",           "E",             "€",69,  69);
		addKey( 2, 0x15,  10,  "r",           "R",             82,      82);
		addKey( 2, 0x17,  10,  "t",           "T",             84,      84);
		addKey( 2, 0x1c,  10,  "y",           "Y",             89,      89);
		addKey( 2, 0x18,  10,  "u",           "U",             85,      85);
		addKey( 2, 0x0c,  10,  "i",           "I",             73,      73);
		addKey( 2, 0x12,  10,  "o",           "O",             79,      79);
		addKey( 2, 0x13,  10,  "p",           "P",             80,      80);
		// These cNormal 1 keys follow Shift only, while the letters around them follow both Shift
		// and case lock.
		addKey( 1, 0x2f,  10,  "`",           "^",             "[",219, 219);
		addKey( 1, 0x30,  10,  "+",           "*",             "]",221, 221);
		// Enter at col 140: tab 20 plus ten letters and the two cNormal 1 keys.
		addKey( 2, 0x28,  210,  "/res/ret2.gif","/res/ret2.gif",  " ", 10,    10);
		addGap( 0, blankKeyCode,  2);
		addKey( 0, 0x4c,  10,   "del",         "del",           127,        127);
		addKey( 0, 0x4d,  10,   "/res/end.gif", "/res/end.gif",  35,         35);
		addKey( 0, 0x4e,  10,   "/res/pgdn.gif", "/res/pgdn.gif",34,         34);
		addGap( 0, blankKeyCode,  2);
		addKey( 4, 0x5f,  10,   "/res/home.gif","7",            36,          103);
		addKey( 4, 0x60,  10,   "/res/up.gif",  "8",            38 ,        104);
		addKey( 4, 0x61,  10,   "/res/pgup.gif","9",            33,         105);
		addKey( 0, 0x57,  210,  "+",            "+",             107,        107);
		addGap( 0, 0,  3);
		addKey( 0, 0x39,  20,   "/res/caps1.gif", "/res/caps1.gif",    "/res/caps1.gif",      20,         20);
		addKey( 2, 0x04,  10,   "a",             "A",              65,      65);
		addKey( 2, 0x16,  10,   "s",             "S",              83,      83);
		addKey( 2, 0x07,  10,   "d",             "D",              68,      68);
		addKey( 2, 0x09,  10,   "f",             "F",              70,      70);
		addKey( 2, 0x0a,  10,   "g",             "G",              71,      71);
		addKey( 2, 0x0b,  10,   "h",             "H",              72,      72);		
		addKey( 2, 0x0d,  10,   "j",             "J",              74,      74);
		addKey( 2, 0x0e,  10,   "k",             "K",              75,      75);
		addKey( 2, 0x0f,  10,   "l",             "L",              76,      76);
		// Index 0x33 uses cNormal 2, so it changes case with the lock like the letters.
		addKey( 2, 0x33,  10,   "ñ",             "Ñ",              186,     186);
		addKey( 1, 0x34,  10,   "´",             "¨",              "{",222, 222);
		addKey( 2, 0x31,  10,   "ç",             "Ç",              "}",220, 220);
	
	
		// Before this entry row 3 adds up to 20 + 12 × 10 = 140 in the third argument, the same
		// total row 2 reaches before its 210 entry. ignoredKeyCode fills this one slot, and every other filler
		// uses blankKeyCode.
		addGap( 0, ignoredKeyCode,  10);
		addGap( 0, blankKeyCode,  2);
		addGap( 0, blankKeyCode,  10);
		addGap( 0, blankKeyCode,  10);
		addGap( 0, blankKeyCode,  10);
		addGap( 0, blankKeyCode,  2);	
				
		addKey( 4, 0x5c,  10,   "/res/left.gif",  "4",          37,      100);
		addKey( 4, 0x5d,  10,   " ",              "5",          12,      101);
		addKey( 4, 0x5e,  10,   "/res/right.gif", "6",          39,      102);
		addGap( 0, 0,  4);
		// 0xe1 is 225, left Shift. With 0x64 (100) after it and a 20-unit right Shift (0xe5, 229),
		// the row totals 150.
		addKey( 0, 0xe1,  20,   "/res/shift.gif","/res/shift.gif", 16,        16);
		addKey( 1, 0x64,  10,   "<",           ">",              153,     153);
		addKey( 2, 0x1d,  10,   "z",           "Z",              90,      90);
		addKey( 2, 0x1b,  10,   "x",           "X",              88,      88);
		addKey( 2, 0x06,  10,   "c",           "C",              67,      67);
		addKey( 2, 0x19,  10,   "v",           "V",              86,      86);
		addKey( 2, 0x05,  10,   "b",           "B",              66,      66);
		addKey( 2, 0x11,  10,   "n",           "N",              78,      78);
		addKey( 2, 0x10,  10,   "m",           "M",              77,      77);
		addKey( 1, 0x36,  10,   ",",           ";",              188,     188);			
		addKey( 1, 0x37,  10,   ".",           ":",              190,     190);			
		addKey( 1, 0x38,  10,   "-",           "_",              191,     191);			
		// Its shift label is a different image, but as a cNormal 0 entry it always shows the main
		// one.
		addKey( 0, 0xe5,  20,   "/res/shift.gif","/res/shift2.gif",16,      16);	
		addGap( 0, blankKeyCode,  2);
		// These blankKeyCode entries leave the slots on either side of the up arrow empty, the same 10-wide
		// spacing as left/down/right in the row below.
		addGap( 0, blankKeyCode,  10);
		addKey( 0, 0x52,  10,   "/res/up.gif",   "/res/up.gif",    38,           38);		

		addGap( 0, blankKeyCode,  10);
		addGap( 0, blankKeyCode,  2);
		addKey( 4, 0x59,  10,   "/res/end.gif",   "1",             35,      97);
        addKey( 4, 0x5a,  10,   "/res/down.gif",  "2",             40,      98);
        addKey( 4, 0x5b,  10,   "/res/pgdn.gif",  "3",            34,      99);
        addKey( 2, 0x58,  210,  "/res/ret2.gif",    "/res/ret2.gif",  " ", 10,    10);
		
		addGap( 0, 0,  5);
		addKey( 0, 0xe0,  20,   "ctrl",           "ctrl",          17,            17);
	        addKey( 0, 0xe3,  10,   "/res/wnd.gif",     "/res/wnd.gif",    524,           524);
		addKey( 0, 0xe2,  20,   "alt",            "alt",        18,            18);
		addKey( 0, 0x2c,  40,   " ",              " ",      32,            32);
		// "alt gr" carries 65406, the same code as in the German layout.
		addKey( 0, 0xe6,  20,   "alt gr",         "alt gr",      "alt gr",    65406,         65406);
		addKey( 0, 0xe7,  10,   "/res/wnd.gif", "/res/wnd.gif",           524,            524);
		addKey( 0, 0x65,  10,   "/res/menu.gif", "/res/menu.gif",      525,            525);
		addKey( 0, 0xe4,  20,   "ctrl",         "ctrl",            17,             17);
			
		addGap( 0, blankKeyCode,  2);
		addKey( 0, 0x50,  10,   "/res/left.gif",  "/res/left.gif",   37,             37);
        addKey( 0, 0x51,  10,   "/res/down.gif",  "/res/down.gif",   40,              40);
        addKey( 0, 0x4f,  10,   "/res/right.gif",  "/res/right.gif", 39,              39);
		addGap( 0, blankKeyCode,  2);
		addKey( 4, 0x62,  20,   "ins",            "0",             155,             96);
        addKey( 4, 0x63,  10,   "del",             ".",              127,             110);
		
		


		layoutKeys();		
		return 0;
	
		
	}

    /**
     * Keys are added in call order, row by row. Calls with 0 as the second argument come between
     * rows, and their third argument runs 0 to 5 in order. The method always returns 0.
     * Panel that lays out a Korean on-screen keyboard in loadKoreanKeyboard(). parent must be set before loadKoreanKeyboard() runs,
     * because loadKoreanKeyboard() sets its title.
     */
    private int loadKoreanKeyboard() {

        // Sets the Korean locale and input method before the title and the entries.
        setLocale(Locale.KOREAN);
        getInputContext().selectInputMethod(Locale.KOREAN);

        // Setting the title format
        parent.setTitle(ClientFrame.m_map.getString("Korean Keyboard"));

        // Add in all the keys, their corresponding labels, and the keycode sent by the button
        addKey(0, 0, 0, "", "", 0, 0);

        addKey(0, 41, 10, "esc", "esc", 27, 27);
        addKey(0, blankKeyCode, 10, "", "", 0, 0);

        addKey(0, 58, 10, "F1", "F1", 112, 112);
        addKey(0, 59, 10, "F2", "F2", 113, 113);
        addKey(0, 60, 10, "F3", "F3", 114, 114);
        addKey(0, 61, 10, "F4", "F4", 115, 115);
        addKey(0, blankKeyCode, 5, "", "", 0, 0);
        addKey(0, 62, 10, "F5", "F5", 116, 116);
        addKey(0, 63, 10, "F6", "F6", 117, 117);
        addKey(0, 64, 10, "F7", "F7", 118, 118);
        addKey(0, 65, 10, "F8", "F8", 119, 119);
        addKey(0, blankKeyCode, 5, "", "", 0, 0);
        addKey(0, 66, 10, "F9", "F9", 120, 120);
        addKey(0, 67, 10, "/res/f10.gif", "/res/f10.gif", 121, 121);
        addKey(0, 68, 10, "/res/f11.gif", "/res/f11.gif", 122, 122);
        addKey(0, 69, 10, "/res/f12.gif", "/res/f12.gif", 123, 123);
        addGap(0, blankKeyCode, 2);
        addKey(0, 70, 30, "psc", "psc", 154, 154);
        addGap(0, blankKeyCode, 2);
        addKey(0, 71, 20, "slk", "slk", 145, 145);
        addKey(2, 72, 20, "pau", "brk", 3, 19);

        addGap(0, 0, 1);

        addKey(1, 53, 10, "`", "~", 192, 192);
        addKey(1, 30, 10, "1", "!", 49, 49);
        addKey(1, 31, 10, "2", "@", 50, 50);
        addKey(1, 32, 10, "3", "#", 51, 51);
        addKey(1, 33, 10, "4", "$", 52, 52);
        addKey(1, 34, 10, "5", "%", 53, 53);
        addKey(1, 35, 10, "6", "^", 54, 54);
        addKey(1, 36, 10, "7", "&", 55, 55);
        addKey(1, 37, 10, "8", "*", 56, 56);
        addKey(1, 38, 10, "9", "(", 57, 57);
        addKey(1, 39, 10, "0", ")", 48, 48);
        addKey(1, 45, 10, "-", "_", 45, 45);
        addKey(1, 46, 10, "=", "+", 61, 61);
        // Special Back space key
        String normal = "/res/bs.gif";
        String altered = "/res/bs.gif";
        // Backspace is 20 wide, so row 2 ends at 150, as in English.
        addKey(0, 42, 20, normal, altered, 8, 8);
        addGap(0, blankKeyCode, 2);
        normal = "ins";
        altered = "ins";
        addKey(0, 73, 10, normal, altered, 155, 155);
        normal = "/res/home.gif";
        altered = "/res/home.gif";
        addKey(0, 74, 10, normal, altered, 36, 36);
        normal = "/res/pgup.gif";
        altered = "/res/pgup.gif";
        addKey(0, 75, 10, normal, altered, 33, 33);
        addGap(0, blankKeyCode, 2);
        normal = "nlk";
        altered = "nlk";
        addKey(0, 83, 10, normal, altered, 144, 144);
        normal = "/";
        altered = "/";
        addKey(0, 84, 10, normal, altered, 111, 111);
        addKey(0, 85, 10, "*", "*", 106, 106);
        addKey(0, 86, 10, "-", "-", 109, 109);
        addGap(0, 0, 2);

        // Next row
        normal = "/res/tab.gif";
        altered = "/res/tab.gif";
        addKey(0, 43, 20, normal, altered, 9, 9);
        normal = "/res/krq.gif";
        altered = "/res/krq1.gif";
        // The top letter row uses cNormal 1 with two different images, so Shift alone swaps the
        // picture; y, u and i repeat the same image and do not change.
        addKey(1, 20, 10, normal, altered, 81, 81);
        normal = "/res/krw.gif";
        altered = "/res/krw1.gif";
        addKey(1, 26, 10, normal, altered, 87, 87);
        normal = "/res/kre.gif";
        altered = "/res/kre1.gif";
        addKey(1, 8, 10, normal, altered, 69, 69);
        normal = "/res/krr.gif";
        altered = "/res/krr1.gif";
        addKey(1, 21, 10, normal, altered, 82, 82);
        normal = "/res/krt.gif";
        altered = "/res/krt1.gif";
        addKey(1, 23, 10, normal, altered, 84, 84);
        normal = "/res/kry.gif";
        altered = "/res/kry.gif";
        addKey(1, 28, 10, normal, altered, 89, 89);
        normal = "/res/kru.gif";
        altered = "/res/kru.gif";
        addKey(1, 24, 10, normal, altered, 85, 85);
        normal = "/res/kri.gif";
        altered = "/res/kri.gif";
        addKey(1, 12, 10, normal, altered, 73, 73);
        normal = "/res/kro.gif";
        altered = "/res/kro1.gif";
        addKey(1, 18, 10, normal, altered, 79, 79);
        normal = "/res/krp.gif";
        altered = "/res/krp1.gif";
        addKey(1, 19, 10, normal, altered, 80, 80);
        normal = "[";
        altered = "{";
        addKey(1, 47, 10, normal, altered, 91, 91);
        normal = "]";
        altered = "}";
        addKey(1, 48, 10, normal, altered, 93, 93);
        // special return key
        normal = "/res/ret2.gif";
        altered = "/res/ret2.gif";
        // 210 appears only here and on the keypad + and enter keys. The home row puts ignoredKeyCode in the
        // cell below this key.
        addKey(0, 40, 210, normal, altered, 10, 10);
        addGap(0, blankKeyCode, 2);
        normal = "del";
        altered = "del";
        addKey(0, 76, 10, normal, altered, 127, 127);
        normal = "/res/end.gif";
        altered = "/res/end.gif";
        addKey(0, 77, 10, normal, altered, 35, 35);
        normal = "/res/pgdn.gif";
        altered = "/res/pgdn.gif";
        addKey(0, 78, 10, normal, altered, 34, 34);
        addGap(0, blankKeyCode, 2);
        normal = "/res/home.gif";
        altered = "7";
        addKey(4, 95, 10, normal, altered, 36, 103);
        normal = "/res/up.gif";
        altered = "8";
        addKey(4, 96, 10, normal, altered, 38, 104);
        normal = "/res/pgup.gif";
        altered = "9";
        addKey(4, 97, 10, normal, altered, 33, 105);
        normal = "+";
        altered = "+";
        addKey(0, 87, 210, normal, altered, 107, 107);
        addGap(0, 0, 3);

        // Next row
        normal = "/res/caps3.gif";
        altered = "/res/caps3.gif";
        // Caps is 30 units wide in this layout, against 20 elsewhere; with nine letters and two
        // punctuation keys the row still reaches 140 for the ignoredKeyCode cell.
        addKey(0, 57, 30, normal, altered, 20, 20);
        normal = "/res/kra.gif";
        altered = "/res/kra.gif";
        // Home-row letters use cNormal 2, but both labels are the same image, so case lock and
        // Shift leave their drawing unchanged.
        addKey(2, 4, 10, normal, altered, 65, 65);
        normal = "/res/krs.gif";
        altered = "/res/krs.gif";
        addKey(2, 22, 10, normal, altered, 83, 83);
        normal = "/res/krd.gif";
        altered = "/res/krd.gif";
        addKey(2, 7, 10, normal, altered, 68, 68);
        normal = "/res/krf.gif";
        altered = "/res/krf.gif";
        addKey(2, 9, 10, normal, altered, 70, 70);
        normal = "/res/krg.gif";
        altered = "/res/krg.gif";
        addKey(2, 10, 10, normal, altered, 71, 71);
        normal = "/res/krh.gif";
        altered = "/res/krh.gif";
        addKey(2, 11, 10, normal, altered, 72, 72);
        normal = "/res/krj.gif";
        altered = "/res/krj.gif";
        addKey(2, 13, 10, normal, altered, 74, 74);
        normal = "/res/krk.gif";
        altered = "/res/krk.gif";
        addKey(2, 14, 10, normal, altered, 75, 75);
        normal = "/res/krl.gif";
        altered = "/res/krl.gif";
        addKey(2, 15, 10, normal, altered, 76, 76);
        normal = ";";
        altered = ":";
        addKey(1, 51, 10, normal, altered, 186, 186);
        normal = "'";
        altered = "\"";
        addKey(1, 52, 10, normal, altered, 222, 222);
        addGap(0, ignoredKeyCode, 10);

        // This empty row accounts for the special edit buttons
        addGap(0, blankKeyCode, 2);
        addGap(0, blankKeyCode, 10);
        addGap(0, blankKeyCode, 10);
        addGap(0, blankKeyCode, 10);
        addGap(0, blankKeyCode, 2);
        normal = "/res/left.gif";
        altered = "4";
        addKey(4, 92, 10, normal, altered, 37, 100);
        normal = " ";
        altered = "5";
        addKey(4, 93, 10, normal, altered, 12, 101);
        normal = "/res/right.gif";
        altered = "6";
        addKey(4, 94, 10, normal, altered, 39, 102);
        addGap(0, 0, 4);

        // Next row
        normal = "/res/shift.gif";
        altered = "/res/shift.gif";
        addKey(0, 225, 20, normal, altered, 16, 16);
        normal = "/res/krz.gif";
        altered = "/res/krz.gif";
        addKey(2, 29, 10, normal, altered, 90, 90);
        normal = "/res/krx.gif";
        altered = "/res/krx.gif";
        addKey(2, 27, 10, normal, altered, 88, 88);
        normal = "/res/krc.gif";
        altered = "/res/krc.gif";
        addKey(2, 6, 10, normal, altered, 67, 67);
        normal = "/res/krv.gif";
        altered = "/res/krv.gif";
        addKey(2, 25, 10, normal, altered, 86, 86);
        normal = "/res/krb.gif";
        altered = "/res/krb.gif";
        addKey(2, 5, 10, normal, altered, 66, 66);
        normal = "/res/krn.gif";
        altered = "/res/krn.gif";
        addKey(2, 17, 10, normal, altered, 78, 78);
        normal = "/res/krm.gif";
        altered = "/res/krm.gif";
        addKey(2, 16, 10, normal, altered, 77, 77);
        normal = ",";
        altered = "<";
        addKey(1, 54, 10, normal, altered, 44, 44);
        normal = ".";
        altered = ">";
        addKey(1, 55, 10, normal, altered, 46, 46);
        normal = "/";
        altered = "?";
        addKey(1, 56, 10, normal, altered, 47, 47);
        normal = "/res/shift.gif";
        altered = "/res/shift.gif";
        addKey(0, 229, 20, normal, altered, 16, 16);
        // add backslash key
        normal = "\\";
        altered = "|";
        // Backslash (index 49) comes after right Shift, and the row reaches 150 only with it:
        // shift 20, ten keys, shift 20, backslash 10.
        addKey(1, 49, 10, normal, altered, 220, 220);
        addGap(0, blankKeyCode, 2);
        addGap(0, blankKeyCode, 10);
        normal = "/res/up.gif";
        altered = "/res/up.gif";
        addKey(0, 82, 10, normal, altered, 38, 38);
        addGap(0, blankKeyCode, 10);
        addGap(0, blankKeyCode, 2);
        normal = "/res/end.gif";
        altered = "1";
        addKey(4, 89, 10, normal, altered, 35, 97);
        normal = "/res/down.gif";
        altered = "2";
        addKey(4, 90, 10, normal, altered, 40, 98);
        normal = "/res/pgdn.gif";
        altered = "3";
        addKey(4, 91, 10, normal, altered, 34, 99);
        normal = "/res/ret2.gif";
        altered = "/res/ret2.gif";
        addKey(0, 88, 210, normal, altered, 10, 10);

        // Next row
        addGap(0, 0, 5);
        normal = "ctrl";
        altered = "ctrl";
        addKey(0, 224, 20, normal, altered, 17, 17);
        normal = "/res/wnd.gif";
        altered = "/res/wnd.gif";
        addKey(0, 227, 10, normal, altered, 524, 524);
        normal = "alt";
        altered = "alt";
        addKey(0, 226, 20, normal, altered, 18, 18);
        normal = "/res/krhanja.gif";
        altered = "/res/krhanja.gif";
        // Index 145 (code 25) and index 144 (code 21) flank the space bar, and the row totals 150.
        // There is no right Ctrl (228) entry, so DisplayKeypress finds nothing to draw for that
        // index in this layout.
        addKey(0, 145, 20, normal, altered, 25, 25);
        normal = " ";
        altered = " ";
        addKey(0, 44, 40, normal, altered, 32, 32);
        normal = "/res/krkanji.gif";
        altered = "/res/krkanji.gif";
        addKey(0, 144, 20, normal, altered, 21, 21);
        normal = "/res/wnd.gif";
        altered = "/res/wnd.gif";
        addKey(0, 231, 10, normal, altered, 524, 524);
        normal = "/res/menu.gif";
        altered = "/res/menu.gif";
        addKey(0, 101, 10, normal, altered, 525, 525);
        addGap(0, blankKeyCode, 2);

        normal = "/res/left.gif";
        altered = "/res/left.gif";
        addKey(0, 80, 10, normal, altered, 37, 37);
        normal = "/res/down.gif";
        altered = "/res/down.gif";
        addKey(0, 81, 10, normal, altered, 40, 40);
        normal = "/res/right.gif";
        altered = "/res/right.gif";
        addKey(0, 79, 10, normal, altered, 39, 39);
        addGap(0, blankKeyCode, 2);
        normal = "ins";
        altered = "0";
        addKey(4, 98, 20, normal, altered, 155, 96);
        normal = "del";
        altered = ".";
        addKey(4, 99, 10, normal, altered, 127, 110);
        // Put all the keys together
        layoutKeys();

        return 0;
    }

	private int loadItalianKeyboard() {
		// Locale.ITALY is it_IT, the form formKeyTyped compares against; the input method request
		// uses the language-only Locale.ITALIAN.
		setLocale(Locale.ITALY);
		getInputContext().selectInputMethod(Locale.ITALIAN);

		// Codes in this layout are hex literals equal to the decimal numbers the English layout
		// uses, for example 0x1b is 27 and 0x70 is 112.
		parent.setTitle(ClientFrame.m_map.getString("Italian Keyboard"));

		// Row I

		// 空鍵(無效)
		addKey(0, 0, 0, "", "", 0, 0);
		// ESCAPE
		addKey(0, 41, 10, "esc", "esc", 0x1b, 0x1b);
		// 空鍵
		addKey(0, blankKeyCode, 10, "", "", 0, 0);

		// F1
		addKey(0, 58, 10, "F1", "F1", 0x70, 0x70);
		// F2
		addKey(0, 59, 10, "F2", "F2", 0x71, 0x71);
		// F3
		addKey(0, 60, 10, "F3", "F3", 0x72, 0x72);
		// F4
		addKey(0, 61, 10, "F4", "F4", 0x73, 0x73);
		// 空鍵
		addKey(0, blankKeyCode, 5, "", "", 0, 0);

		// F5
		addKey(0, 62, 10, "F5", "F5", 0x74, 0x74);
		// F6
		addKey(0, 63, 10, "F6", "F6", 0x75, 0x75);
		// F7
		addKey(0, 64, 10, "F7", "F7", 0x76, 0x76);
		// F8
		addKey(0, 65, 10, "F8", "F8", 0x77, 0x77);
		// 空鍵
		addKey(0, blankKeyCode, 5, "", "", 0, 0);

		// F9
		addKey(0, 66, 10, "F9", "F9", 0x78, 0x78);
		// F10
		addKey(0, 67, 10, "/res/f10.gif", "/res/f10.gif", 0x79, 0x79);
		// F11
		addKey(0, 68, 10, "/res/f11.gif", "/res/f11.gif", 0x7a, 0x7a);
		// F12
		addKey(0, 69, 10, "/res/f12.gif", "/res/f12.gif", 0x7b, 0x7b);
		// 空鍵
		addGap(0, blankKeyCode, 2);

		// Print Screen
		addKey(0, 70, 30, "psc", "psc", 0x9a, 0x9a);
		// 空鍵
		addGap(0, blankKeyCode, 2);

		// Scroll Lock
		addKey(0, 71, 20, "slk", "slk", 0x91, 0x91);
		// Pause/Break
		addKey(2, 72, 20, "pau", "brk", 0x3, 19);

		// Row 1 is complete at 224 units, matching the English function row.
		addGap(0, 0, 1);

		// Row II

		// \
		addKey(1, 53, 10, "\\", "|", 0x5c, 0x5c);
		// 1
		addKey(1, 30, 10, "1", "!", 0x31, 0x31);
		// 2
		addKey(1, 31, 10, "2", "\"", 0x32, 0x32);
		// 3
		addKey(1, 32, 10, "3", "£", 0x33, 0x33);
		// 4
		addKey(1, 33, 10, "4", "$", 0x34, 0x34);
		// 5
		addKey(1, 34, 10, "5", "%", "€", 0x35, 0x35);
		// 6
		addKey(1, 35, 10, "6", "&", 0x36, 0x36);
		// 7
		addKey(1, 36, 10, "7", "/", 0x37, 0x37);
		// 8
		addKey(1, 37, 10, "8", "(", 0x38, 0x38);
		// 9
		addKey(1, 38, 10, "9", ")", 0x39, 0x39);
		// 0
		addKey(1, 39, 10, "0", "=", 0x30, 0x30);
		// '
		addKey(1, 45, 10, "'", "?", 0xbd, 0xbd);
		// ì
		addKey(1, 46, 10, "ì", "^", 0xbb, 0xbb);
		// Backspace
		addKey(2, 42, 20, "/res/bs.gif", "/res/bs.gif", " ", 0x8, 0x8);
		// 空鍵
		addGap(0, blankKeyCode, 2);

		// Insert
		addKey(0, 73, 10, "ins", "ins", 0x9b, 0x9b);
		// Home
		addKey(0, 74, 10, "/res/home.gif", "/res/home.gif", 0x24, 0x24);
		// Page Up
		addKey(0, 75, 10, "/res/pgup.gif", "/res/pgup.gif", 0x21, 0x21);
		// 空鍵
		addGap(0, blankKeyCode, 2);

		// Num Lock
		addKey(0, 83, 10, "nlk", "nlk", 0x90, 0x90);
		// /
		addKey(0, 84, 10, "/", "/", 0x6f, 0x6f);
		// *
		addKey(0, 85, 10, "*", "*", 0x6a, 0x6a);
		// Num -
		addKey(0, 86, 10, "-", "-", 0x6d, 0x6d);
		// Row 2 closes at 224 units: thirteen 10-unit keys and a 20-unit backspace make 150, then
		// the spacers, the ins block and the keypad row.
		addGap(0, 0, 2);

		// Row III

		// Tab
		addKey(0, 43, 20, "/res/tab.gif", "/res/tab.gif", 0x9, 0x9);
		// q
		addKey(2, 20, 10, "q", "Q", 0x51, 0x51);
		// w
		addKey(2, 26, 10, "w", "W", 0x57, 0x57);
		// e
		addKey(2, 8, 10, "e", "E", "€", 0x45, 0x45);
		// r
		addKey(2, 21, 10, "r", "R", 0x52, 0x52);
		// t
		addKey(2, 23, 10, "t", "T", 0x54, 0x54);
		// y
		addKey(2, 28, 10, "y", "Y", 0x59, 0x59);
		// u
		addKey(2, 24, 10, "u", "U", 0x55, 0x55);
		// i
		addKey(2, 12, 10, "i", "I", 0x49, 0x49);
		// o
		addKey(2, 18, 10, "o", "O", 0x4f, 0x4f);
		// p
		addKey(2, 19, 10, "p", "P", 0x50, 0x50);
		// è
		addKey(1, 47, 10, "è", "é", "[", 0xdb, 0xdb);
		// +
		addKey(1, 48, 10, "+", "*", "]", 0xdd, 0xdd);
		// Enter
		addKey(2, 40, 210, "/res/ret2.gif", "/res/ret2.gif", " ", 0xa, 0xa);
		// 空鍵
		addGap(0, blankKeyCode, 2);

		// Delete
		addKey(0, 76, 10, "del", "del", 0x7f, 0x7f);
		// End
		addKey(0, 77, 10, "/res/end.gif", "/res/end.gif", 0x23, 0x23);
		// Page Down
		addKey(0, 78, 10, "/res/pgdn.gif", "/res/pgdn.gif", 0x22, 0x22);
		// 空鍵
		addGap(0, blankKeyCode, 2);

		// Num 7
		addKey(4, 95, 10, "/res/home.gif", "7", 0x24, 0x67);
		// Num 8
		addKey(4, 96, 10, "/res/up.gif", "8", 0x26, 0x68);
		// Num 9
		addKey(4, 97, 10, "/res/pgup.gif", "9", 0x21, 0x69);
		// Num +
		addKey(0, 87, 210, "+", "+", 0x6b, 0x6b);
		// Row 3 places Enter (width 210) at col 140, after tab and twelve keys, with keypad + at
		// 214.
		addGap(0, 0, 3);

		// Row IV

		// Caps Lock
		addKey(0, 57, 20, "/res/caps1.gif", "/res/caps1.gif", "/res/caps1.gif", 0x14, 0x14);
		// a
		addKey(2, 4, 10, "a", "A", 0x41, 0x41);
		// s
		addKey(2, 22, 10, "s", "S", 0x53, 0x53);
		// d
		addKey(2, 7, 10, "d", "D", 0x44, 0x44);
		// f
		addKey(2, 9, 10, "f", "F", 0x46, 0x46);
		// g
		addKey(2, 10, 10, "g", "G", 0x47, 0x47);
		// h
		addKey(2, 11, 10, "h", "H", 0x48, 0x48);
		// j
		addKey(2, 13, 10, "j", "J", 0x4a, 0x4a);
		// k
		addKey(2, 14, 10, "k", "K", 0x4b, 0x4b);
		// l
		addKey(2, 15, 10, "l", "L", 0x4c, 0x4c);
		// ò
		addKey(1, 51, 10, "ò", "ç", "@", 0xba, 0xba);
		// à
		addKey(1, 52, 10, "à", "°", "#", 0xde, 0xde);
		// ù
		addKey(1, 49, 10, "ù", "§", 0xdc, 0xdc);
		// 空鍵
		addGap(0, ignoredKeyCode, 10);
		// The cell just before this is the ignoredKeyCode one at 140 under Enter; the next 34
		// units (2, three 10s, 2) bring keypad 4 to col 184.
		addGap(0, blankKeyCode, 2);
		addGap(0, blankKeyCode, 10);
		addGap(0, blankKeyCode, 10);
		addGap(0, blankKeyCode, 10);
		addGap(0, blankKeyCode, 2);
		// Num 4
		addKey(4, 92, 10, "/res/left.gif", "4", 0x25, 0x64);
		// Num 5
		addKey(4, 93, 10, " ", "5", 0xc, 0x65);
		// Num 6
		addKey(4, 94, 10, "/res/right.gif", "6", 0x27, 0x66);
		// Row 5: left Shift, index 100, ten more keys and a 20-unit right Shift give 150.
		addGap(0, 0, 4);

		// Left Shift
		addKey(0, 225, 20, "/res/shift.gif", "/res/shift.gif", 0x10, 0x10);
		// <
		addKey(1, 100, 10, "<", ">", 0x99, 0x99);
		// z
		addKey(2, 29, 10, "z", "Z", 0x5a, 0x5a);
		// x
		addKey(2, 27, 10, "x", "X", 0x58, 0x58);
		// c
		addKey(2, 6, 10, "c", "C", 0x43, 0x43);
		// v
		addKey(2, 25, 10, "v", "V", 0x56, 0x56);
		// b
		addKey(2, 5, 10, "b", "B", 0x42, 0x42);
		// n
		addKey(2, 17, 10, "n", "N", 0x4e, 0x4e);
		// m
		addKey(2, 16, 10, "m", "M", 0x4d, 0x4d);
		// ,
		addKey(1, 54, 10, ",", ";", 0xbc, 0xbc);
		// .
		addKey(1, 55, 10, ".", ":", 0xbe, 0xbe);
		// -
		addKey(1, 56, 10, "-", "_", 0xbf, 0xbf);
		// Right Shift
		addKey(0, 229, 20, "/res/shift.gif", "/res/shift.gif", 0x10, 0x10);
		// 空鍵
		addGap(0, blankKeyCode, 2);

		// 空鍵
		addGap(0, blankKeyCode, 10);

		// Up
		addKey(0, 82, 10, "/res/up.gif", "/res/up.gif", 0x26, 0x26);
		// 空鍵
		addGap(0, blankKeyCode, 10);
		addGap(0, blankKeyCode, 2);

		// Num 1
		addKey(4, 89, 10, "/res/end.gif", "1", 0x23, 0x61);
		// Num 2
		addKey(4, 90, 10, "/res/down.gif", "2", 0x28, 0x62);
		// Num 3
		addKey(4, 91, 10, "/res/pgdn.gif", "3", 0x22, 0x63);
		// Num Enter
		addKey(2, 88, 210, "/res/ret2.gif", "/res/ret2.gif", " ", 0xa, 0xa);
		// Row 6: both Alt entries carry 0x12 (18) as their code, while right Alt still gets "alt
		// gr" as its third label.
		addGap(0, 0, 5);

		// Left Ctrl
		addKey(0, 224, 20, "ctrl", "ctrl", 0x11, 0x11);
		// Left Win
		addKey(0, 227, 10, "/res/wnd.gif", "/res/wnd.gif", 0x20c, 0x20c);
		// left Alt
		addKey(0, 226, 20, "alt", "alt", 0x12, 0x12);
		// Space
		addKey(0, 44, 40, " ", " ", 0x20, 0x20);
		// right Alt
		addKey(0, 230, 20, "alt gr", "alt gr", "alt gr", 0x12, 0x12);
		// Right Win
		addKey(0, 231, 10, "/res/wnd.gif", "/res/wnd.gif", 0x20c, 0x20c);
		// Right Menu
		addKey(0, 101, 10, "/res/menu.gif", "/res/menu.gif", 0x20d, 0x20d);
		// right Ctrl
		addKey(0, 228, 20, "ctrl", "ctrl", 0x11, 0x11);
		// 空鍵
		addGap(0, blankKeyCode, 2);

		// left
		addKey(0, 80, 10, "/res/left.gif", "/res/left.gif", 0x25, 0x25);
		// down
		addKey(0, 81, 10, "/res/down.gif", "/res/down.gif", 0x28, 0x28);
		// right
		addKey(0, 79, 10, "/res/right.gif", "/res/right.gif", 0x27, 0x27);
		// 空鍵
		addGap(0, blankKeyCode, 2);

		// num 0
		addKey(4, 98, 20, "ins", "0", 0x9b, 0x60);
		// num .
		addKey(4, 99, 10, "del", ".", 0x7f, 0x6e);
		layoutKeys();

		return 0;
	}

	/**
	 * Swaps the session; later sends, the focus-loss flush and resetModifiers use the new object.
	 */
	public void setTarget(CRfbClient m_rfb) {
		this.m_rfb = m_rfb;
	}

	public int checkSyncLedStatus() {
		return 0;
	}

	public int videoCheckSyncLedStatus(int Status) {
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
		m_nOldKeyboardStatus = myGetKeyState();
	}

	/**
	 * True while any of the three lock counters is still positive.
	 */
	public boolean isSyncLed() {
		if (m_nSyncNumlock > 0 || m_nSyncCapslock > 0 || m_nSyncScroolLock > 0)
			return true;
		return false;
	}

	/**
	 * When the key code is a lock key whose counter is positive, consumes one count and returns
	 * true; any other key or a zero count leaves the counters alone and returns false.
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
	static void menuItemLanguage1ActionPerformed(MyKeyboardPanel_1 panel, ActionEvent event) {
		panel.m_nLanguage = ENGLISH;
		panel.loadKeyboard(panel.m_nLanguage);
		panel.parent.setVisible(panel.isKeyboardShowing);
	}

	static void menuItemLanguage3ActionPerformed(MyKeyboardPanel_1 panel, ActionEvent event) {
		panel.m_nLanguage = CHINESE_C;
		panel.loadKeyboard(panel.m_nLanguage);
		panel.parent.setVisible(panel.isKeyboardShowing);
	}

	static void menuItemLanguage4ActionPerformed(MyKeyboardPanel_1 panel, ActionEvent event) {
		panel.m_nLanguage = JAPANESE;
		panel.loadKeyboard(panel.m_nLanguage);
		panel.parent.setVisible(panel.isKeyboardShowing);
	}

	static void menuItemLanguage5ActionPerformed(MyKeyboardPanel_1 panel, ActionEvent event) {
		panel.m_nLanguage = GERMANY;
		panel.loadKeyboard(panel.m_nLanguage);
		panel.parent.setVisible(panel.isKeyboardShowing);
	}

	static void menuItemLanguage6ActionPerformed(MyKeyboardPanel_1 panel, ActionEvent event) {
		panel.m_nLanguage = FRANCH;
		panel.loadKeyboard(panel.m_nLanguage);
		panel.parent.setVisible(panel.isKeyboardShowing);
	}

	static void menuItemLanguage7ActionPerformed(MyKeyboardPanel_1 panel, ActionEvent event) {
		panel.m_nLanguage = SPANISH;
		panel.loadKeyboard(panel.m_nLanguage);
		panel.parent.setVisible(panel.isKeyboardShowing);
	}

	static void menuItemLanguage8ActionPerformed(MyKeyboardPanel_1 panel, ActionEvent event) {
		panel.m_nLanguage = KOREAN;
		panel.loadKeyboard(panel.m_nLanguage);
		panel.parent.setVisible(panel.isKeyboardShowing);
	}

	/**
	 * Same steps as the static language handlers, but written as an instance method on this panel.
	 */
	void menuItemLanguage9ActionPerformed(ActionEvent evt) {
		m_nLanguage = ITALIAN;
		loadKeyboard(m_nLanguage);
		parent.setVisible(isKeyboardShowing);
	}

	// 鼠标点击软键盘：修饰键切换锁定状态，普通键按下并释放后解除已锁定的修饰键
	// sendKey(int, int) 的第二个参数：0 按下，2 释放
	void formMouseClicked(MouseEvent evt) {
		// Only a left-button click while the session is usable does anything. The first entry in
		// keys whose rectangle contains the point wins, and row markers never match because their
		// rectangles stay at zero size.
		if (!m_rfb.isNull() && m_rfb.inNormalProtocol && evt.getButton() == MouseEvent.BUTTON1) {
			Point point = evt.getPoint();
			for (int k = 0; k < keys.size(); k++) {
				KeyDef def = (KeyDef) keys.get(k);
				// The ignoredKeyCode cell comes later in keys than the two-row Enter above it, so
				// a click in that cell is taken by the Enter entry.
				if (def.rc.contains(point)) {
					if (!m_rfb.isNull() && m_rfb.inNormalProtocol) {
						boolean release = true;
						int code = def.nUsbCode;
						// The value sent is def.nUsbCode, the layout index, for both press and
						// release.
						switch (code) {
							case 0:
								return;
							case 224:
								// A second click on a latched modifier clears its flag and sends
								// only the release, then returns without the redraw or
								// auto-release below.
								if (leftCtrl) {
									leftCtrl = false;
									getKeyCode(def);
									sendKey(def.nUsbCode, KEYEVENTF_KEYUP);
									return;
								}
								// A first click latches the modifier: only the press is sent, and
								// release stays false so the key remains down on the session.
								leftCtrl = true;
								release = false;
								break;
							case 225:
								if (leftShift) {
									leftShift = false;
									getKeyCode(def);
									sendKey(def.nUsbCode, KEYEVENTF_KEYUP);
									return;
								}
								leftShift = true;
								release = false;
								break;
							case 226:
								if (leftAlt) {
									leftAlt = false;
									getKeyCode(def);
									sendKey(def.nUsbCode, KEYEVENTF_KEYUP);
									return;
								}
								leftAlt = true;
								release = false;
								break;
							case 227:
								if (leftGui) {
									leftGui = false;
									getKeyCode(def);
									sendKey(def.nUsbCode, KEYEVENTF_KEYUP);
									return;
								}
								leftGui = true;
								release = false;
								break;
							case 228:
								if (rightCtrl) {
									rightCtrl = false;
									getKeyCode(def);
									sendKey(def.nUsbCode, KEYEVENTF_KEYUP);
									return;
								}
								rightCtrl = true;
								release = false;
								break;
							case 229:
								if (rightShift) {
									rightShift = false;
									getKeyCode(def);
									sendKey(def.nUsbCode, KEYEVENTF_KEYUP);
									return;
								}
								rightShift = true;
								release = false;
								break;
							case 230:
								if (rightAlt) {
									rightAlt = false;
									getKeyCode(def);
									sendKey(def.nUsbCode, KEYEVENTF_KEYUP);
									return;
								}
								rightAlt = true;
								release = false;
								break;
							case 231:
								if (rightGui) {
									rightGui = false;
									getKeyCode(def);
									sendKey(def.nUsbCode, KEYEVENTF_KEYUP);
									return;
								}
								rightGui = true;
								release = false;
								break;
							default:
								break;
						}
						// Every entry that reaches here has a non-zero index, because index 0
						// returned above, so the press is always sent; ordinary keys then get
						// their release straight after.
						if (code != 0) {
							getKeyCode(def);
							sendKey(def.nUsbCode, 0);
						}
						if (release) {
							getKeyCode(def);
							sendKey(def.nUsbCode, KEYEVENTF_KEYUP);
						}
						// After an ordinary key, each latched modifier is released on the session
						// and cleared, unless the matching physical key is held (isShiftKeyDown,
						// isCtrlKeyDown, isAltKeyDown); the GUI keys have no such guard. Example:
						// click left Shift, then a: 225 down, then 4 down, 4 up, 225 up.
						if (code != 224 && code != 225 && code != 226 && code != 228 && code != 229 && code != 227
								&& code != 231 && code != 230) {
							if (leftShift && !isShiftKeyDown) {
								sendKey(225, KEYEVENTF_KEYUP);
								leftShift = false;
								isShiftKeyDown = false;
								if (getGraphics() != null) {
									drawKeyboard(m_nLanguage, getGraphics());
								}
							}
							if (rightShift && !isShiftKeyDown) {
								sendKey(229, KEYEVENTF_KEYUP);
								rightShift = false;
								if (getGraphics() != null) {
									drawKeyboard(m_nLanguage, getGraphics());
								}
							}
							if (leftCtrl && !isCtrlKeyDown) {
								sendKey(224, KEYEVENTF_KEYUP);
								leftCtrl = false;
							}
							if (leftGui) {
								sendKey(227, KEYEVENTF_KEYUP);
								leftGui = false;
								if (getGraphics() != null) {
									drawKeyboard(m_nLanguage, getGraphics());
								}
							}
							if (rightGui) {
								sendKey(231, KEYEVENTF_KEYUP);
								rightGui = false;
							}
							if (rightCtrl && !isCtrlKeyDown) {
								sendKey(228, KEYEVENTF_KEYUP);
								rightCtrl = false;
							}
							if (rightAlt && !isAltKeyDown) {
								sendKey(230, KEYEVENTF_KEYUP);
								rightAlt = false;
							}
							// 左Alt在Tab键(43)后保持锁定
							if (leftAlt && !isAltKeyDown && code != 43) {
								sendKey(226, KEYEVENTF_KEYUP);
								leftAlt = false;
							}
						}
					}
					return;
				}
			}
		}
	}

	// 鼠标移动时高亮鼠标下的Key
	void formMouseMoved(MouseEvent evt) {
		// Highlighting runs only while the session is usable, and a key under the pointer is
		// redrawn on every motion event, even when the pointer stays within the same key.
		if (!m_rfb.isNull() && m_rfb.inNormalProtocol) {
			Point point = evt.getPoint();
			for (int k = 0; k < keys.size(); k++) {
				KeyDef def = (KeyDef) keys.get(k);
				if (def.rc.contains(point)) {
					// Redraw the old highlight in normal colour first. Then store a clone, so
					// hoverKey does not share state with the entry in keys.
					drawKey(hoverKey, getGraphics());
					hoverKey = (KeyDef) def.clone();
					// displayingPress is set only around this one call. Other drawKey calls paint
					// normally.
					displayingPress = true;
					drawKey(def, getGraphics());
					displayingPress = false;
					return;
				}
			}
		}
	}

	/**
	 * On focus gain the panel requests focus again and marks itself focusable.
	 */
	void formFocusGained(FocusEvent evt) {
		SaveOriginalLedStatus();
		isKVMhasFocus = true;
		requestFocus();
		setFocusable(true);
	}

	void formFocusLost(FocusEvent evt) {
		// Pending key events are flushed before the modifier flags are cleared; resetModifiers
		// sends no releases of its own.
		m_rfb.flushKeyEvent();
		resetModifiers();
		isKVMhasFocus = false;
	}

	void formKeyPressed(KeyEvent evt) {
		// Auto-repeat filter: another press of Shift, Alt/AltGr or Ctrl while its flag is already
		// set is consumed and dropped, so the session sees one press until formKeyReleased clears
		// the flag.
		if (evt.getKeyCode() == KeyEvent.VK_SHIFT) {
			if (isShiftKeyDown) {
				evt.consume();
				return;
			}
			isShiftKeyDown = true;
		}
		if (evt.getKeyCode() == KeyEvent.VK_ALT || evt.getKeyCode() == KeyEvent.VK_ALT_GRAPH) {
			if (isAltKeyDown) {
				evt.consume();
				return;
			}
			isAltKeyDown = true;
		}
		if (evt.getKeyCode() == KeyEvent.VK_CONTROL) {
			if (isCtrlKeyDown) {
				evt.consume();
				return;
			}
			isCtrlKeyDown = true;
		}
		// 锁定键不发送
		if (evt.getKeyCode() != KeyEvent.VK_CAPS_LOCK && evt.getKeyCode() != KeyEvent.VK_NUM_LOCK
				&& evt.getKeyCode() != KeyEvent.VK_SCROLL_LOCK) {
			// PressKeyChar records the pressed character so formKeyTyped can compare it with the
			// typed one.
			m_frm.m_Video.PressKeyChar = evt.getKeyChar();
			if (!m_rfb.isNull() && m_rfb.inNormalProtocol) {
				try {
					// A hotkey match (anything other than -1) is handled by CHotkey instead of
					// being forwarded; the Windows key is forwarded only when getOS() is not 0.
					int hotkey = CHotkey.g_hotkey.CheckHotkey(evt.getModifiersEx(), evt.getKeyCode());
					if (hotkey != -1) {
						CHotkey.g_hotkey.ProcessHotkey(m_frm, hotkey, true);
					} else if (evt.getKeyCode() == KeyEvent.VK_WINDOWS) {
						if (m_rfb.getOS() != 0) {
							m_rfb.writeKeyEvent2(evt, "");
						}
					} else {
						m_rfb.writeKeyEvent2(evt, "");
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				// The event is consumed only when it went to the session; lock keys, which skip
				// this block, are consumed at the end instead.
				evt.consume();
			}
			return;
		}
		evt.consume();
	}

	void formKeyReleased(KeyEvent evt) {
		// Releases clear the repeat flags from formKeyPressed before anything is sent.
		if (evt.getKeyCode() == KeyEvent.VK_SHIFT && isShiftKeyDown) {
			isShiftKeyDown = false;
		}
		if ((evt.getKeyCode() == KeyEvent.VK_ALT || evt.getKeyCode() == KeyEvent.VK_ALT_GRAPH) && isAltKeyDown) {
			isAltKeyDown = false;
		}
		if (evt.getKeyCode() == KeyEvent.VK_CONTROL && isCtrlKeyDown) {
			isCtrlKeyDown = false;
		}
		if (!m_rfb.isNull() && m_rfb.inNormalProtocol) {
			try {
				int hotkey = CHotkey.g_hotkey.CheckHotkey(evt.getModifiersEx(), evt.getKeyCode());
				// Only hotkey 5 is handled on release; a release that matches another hotkey is
				// forwarded like any other key.
				if (hotkey == 5) {
					CHotkey.g_hotkey.ProcessHotkey(m_frm, hotkey, false);
				} else if (evt.getKeyCode() == KeyEvent.VK_WINDOWS) {
					if (m_rfb.getOS() != 0) {
						m_rfb.writeKeyEvent2(evt, "");
					}
				} else {
					m_rfb.writeKeyEvent2(evt, "");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			evt.consume();
			setFocusable(true);
			m_frm.m_Video.inputKeyChar = '\u30a8';
		}
	}

	// 部分欧洲语言输入法下，按键字符与输入字符不一致时发送输入字符
	void formKeyTyped(KeyEvent evt) {
		if (!m_rfb.isNull() && m_rfb.inNormalProtocol) {
			// Key-typed events carry KeyEvent.VK_UNDEFINED as their key code, so that test holds
			// for every typed event; the decision rests on the locale and on the typed character
			// differing from PressKeyChar.
			m_frm.m_Video.inputKeyChar = evt.getKeyChar();
			String locale = evt.getComponent().getInputContext().getLocale().toString();
			if ((locale.equalsIgnoreCase("de_DE") || locale.equalsIgnoreCase("it_IT")
					|| locale.equalsIgnoreCase("fr_FR") || locale.equalsIgnoreCase("es_ES"))
					&& evt.getKeyCode() == KeyEvent.VK_UNDEFINED
					&& m_frm.m_Video.PressKeyChar != m_frm.m_Video.inputKeyChar) {
				// The typed character is sent through writeKeyEvent3 with an undefined key code;
				// on failure the stack trace is printed, and the method returns either way.
				evt.setKeyChar(m_frm.m_Video.inputKeyChar);
				evt.setKeyCode(KeyEvent.VK_UNDEFINED);
				try {
					m_rfb.writeKeyEvent3(evt, "");
					return;
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}
			}
		}
	}
}
