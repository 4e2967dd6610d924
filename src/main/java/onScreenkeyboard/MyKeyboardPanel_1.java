package onScreenkeyboard;
import alvodor.CRfbClient;
import alvodor.ClientFrame;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Robot;
import java.awt.font.FontRenderContext;
import java.util.Collections;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.Timer;

public class MyKeyboardPanel_1 extends JPanel 
{
    private JRadioButtonMenuItem english;
    private JRadioButtonMenuItem chineseTaiwan;
    private JRadioButtonMenuItem japanese;
    private JRadioButtonMenuItem german;
    private JRadioButtonMenuItem french;
    private JRadioButtonMenuItem spanish;
    private JRadioButtonMenuItem korean;
    private JRadioButtonMenuItem italian;
    public JPopupMenu selectKeyboardMenu;
    Vector keys = new Vector();
    /**
     * A key with this code only has its background repainted, so it shows as an empty gap.
     */
    private int blankKeyCode = 65535;
    /**
     * A key with this code and cNormal 0 is never drawn at all.
     */
    private int ignoredKeyCode = 65534;

    public static final int  ENGLISH = 1;
    public static final int  CHINESE_S = 2;
    public static final int  CHINESE_C = 3;
    public static final int  JAPANESE = 4;
    public static final int  GERMANY = 5;
    public static final int  FRANCH = 6;
    public static final int  SPANISH = 7;
    public static final int  KOREAN = 8;
    public static final int  ITALIAN = 9;
    public static final int KEYEVENTF_KEYUP = 2;
    public int cCurrentKeyState;
    boolean displayingPress = false;
    /**
     * cNormal 0 with b 0 means no key is hovered; drawKey draws nothing for that pair.
     */
    KeyDef hoverKey = new KeyDef();
    public CRfbClient m_rfb;
    public int m_nLanguage;
    public ButtonGroup group ;

    public Robot m_robot;
    private Font keyFont = new Font("Arial", 0, 12);
    boolean leftShift;
    boolean leftAlt;
    boolean leftCtrl;
    boolean leftGui;
    boolean rightGui;
    boolean rightShift;
    boolean rightCtrl;
    boolean rightAlt;
    public static int checkCounter = 0;
    public static int syncCounter = 0;
    public static int syncDelayedTimes = 0;
    public boolean isShiftKeyDown = false;
    public boolean isCtrlKeyDown = false;
    public boolean isAltKeyDown = false;
    public boolean isKeyboardShowing;
    public boolean isKVMhasFocus = false;
    public int m_nOldLedStatus;
    public int m_nSyncNumlock;
    public int m_nSyncCapslock;
    public int m_nSyncScroolLock;
    public int m_nOldKeyboardStatus;
    public Graphics g1;
    public Timer timer;
    public SKDlg parent;
    public ClientFrame m_frm;

    /**
     * Builds the language menu, registers the input listeners, creates the Robot and loads the
     * English layout, starting the 250 ms timer last.
     */
    public MyKeyboardPanel_1(SKDlg parent)
    {
        this.parent = parent;
        m_frm = parent.m_frm;
        m_rfb = ClientFrame.m_rfb;
        m_nLanguage = 1;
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
        // A heavyweight popup can still show above heavyweight components that a lightweight one
        // would be hidden behind.
        selectKeyboardMenu.setLightWeightPopupEnabled(false);

        english.setText("English");
        english.addActionListener(new MyKeyboardPanel_1$1(this));
        selectKeyboardMenu.add(english);

        chineseTaiwan.setText("chinese(Taiwan)");
        chineseTaiwan.addActionListener(new MyKeyboardPanel_1$2(this));
        selectKeyboardMenu.add(chineseTaiwan);

        japanese.setText("Japanese");
        japanese.addActionListener(new MyKeyboardPanel_1$3(this));
        selectKeyboardMenu.add(japanese);

        german.setText("German(Germany)");
        german.setActionCommand("German");
        german.addActionListener(new MyKeyboardPanel_1$4(this));
        selectKeyboardMenu.add(german);

        french.setActionCommand("French");
        french.setLabel("French(France)");
        french.addActionListener(new MyKeyboardPanel_1$5(this));
        selectKeyboardMenu.add(french);

        spanish.setText("Spanish");
        spanish.setBorderPainted(true);
        spanish.setContentAreaFilled(false);
        spanish.addActionListener(new MyKeyboardPanel_1$6(this));
        selectKeyboardMenu.add(spanish);

        korean.setText("Korean");
        korean.addActionListener(new MyKeyboardPanel_1$7(this));
        selectKeyboardMenu.add(korean);

        italian.setText("Italian");
        italian.addActionListener(new MyKeyboardPanel_1$8(this));
        selectKeyboardMenu.add(italian);

        setLayout(null);
        addMouseListener(new MyKeyboardPanel_1$9(this));
        addMouseMotionListener(new MyKeyboardPanel_1$10(this));
        addContainerListener(new MyKeyboardPanel_1$11(this));
        addFocusListener(new MyKeyboardPanel_1$12(this));
        addKeyListener(new MyKeyboardPanel_1$13(this));

        // Replaces the lower-case label set above.
        chineseTaiwan.setText("Chinese(Taiwan)");
        selectKeyboardMenu.setFont(new Font("MS Mincho", 0, 13));

        timer = new Timer(250, new MyTimerActionListener_1(this));
        timer.setRepeats(true);
        // Takes the starting keyboard state before the timer begins ticking.
        m_nOldKeyboardStatus = myGetKeyState();

        // keep Tab and Shift+Tab for the keyboard instead of focus traversal
        setFocusTraversalKeysEnabled(false);
        // 0 and 1 are the forward and backward traversal key sets; emptying both leaves Tab to the
        // key listener.
        setFocusTraversalKeys(0, Collections.EMPTY_SET);
        setFocusTraversalKeys(1, Collections.EMPTY_SET);

        // Stays null if the platform refuses a Robot, so every user of m_robot must allow for
        // null.
        m_robot = null;
        try
        {
            m_robot = new Robot();
        } catch (AWTException e)
        {
            e.printStackTrace();
        }
        // The key list must be filled before the timer starts and before the first paint.
        loadKeyboard(m_nLanguage);
        timer.start();
    }

    /*
     * Modefiy the left and righe modifiers keys' state
     */
    public void SetModifier(int keycode, boolean bKeyState)
    {
        // Codes 224 to 231 are, in order, left Ctrl, Shift, Alt, Gui, then right Ctrl, Shift, Alt,
        // Gui.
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

        // Key labels and pressed shading depend on the modifiers, so a modifier change repaints
        // every key. Nothing is drawn while the panel has no Graphics.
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
        if (m_nLanguage == 1)
        {

            english.setSelected(true);
        }
        else
        {
            if (m_nLanguage == 3)
            {
                chineseTaiwan.setSelected(true);
            }
            else
            {
                if (m_nLanguage == 4)
                {
                    japanese.setSelected(true);
                }
                else
                {
                    if (m_nLanguage == 5)
                    {
                        german.setSelected(true);
                    }
                    else
                    {
                        if (m_nLanguage == 6)
                        {
                            french.setSelected(true);
                        }
                        else
                        {
                            if (m_nLanguage == 7)
                            {
                                spanish.setSelected(true);
                            }
                            else
                            {
                                if (m_nLanguage == 8)
                                {
                                    korean.setSelected(true);
                                }
                                else
                                {
                                    if (m_nLanguage == 9)
                                    {
                                        italian.setSelected(true);
                                    }
                                    else
                                    {
                                        // CHINESE_S (2) and any unknown value have no menu item
                                        // and fall back to English.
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

        // Off screen there is nothing to draw on.
        if (!isShowing())
            return;
        KeyDef def;
        // Every key with a matching code is redrawn, so duplicate keys all change.
        for (int i = 0; i < keys.size(); i ++)
        {
            def = (KeyDef) keys.get(i);
            if (def.b == keycode)
            {
                if (!bKeyState)
                {
                    drawKey(def, getGraphics());
                }   
                else
                {
                    // Forces isButtonDark to shade the key as pressed for this one draw only.
                    displayingPress = true;
                    drawKey(def, getGraphics());

                    displayingPress = false;
                }
                // Runs after the key is drawn. Releasing a modifier first draws it with its old
                // flag still set, then the whole keyboard is redrawn with the flag cleared.
                SetModifier(def.b, bKeyState);
            }
        }
    }

    public void checkDarkKey()
    {

        Point p;
        p = getMousePosition();
        // Once the pointer has left the panel, the hovered key is redrawn normally and hover is
        // cleared.
        if ((!(p != null)) && (hoverKey.cNormal != 0 || hoverKey.b != 0))
        {
            drawKey(hoverKey, getGraphics());
            hoverKey.cNormal = 0;
            hoverKey.b = 0;


        }

    }

    public void paintComponent(Graphics g)
    {
        g1 = g;
        drawKeyboard(m_nLanguage, g);
    }

    /**
     * Overriding paint without calling super means Swing's border and child painting are skipped;
     * only the keys are drawn.
     */
    public void paint(Graphics g)
    {
        g1 = g;
        drawKeyboard(m_nLanguage, g);
    }

    public void drawKeyboard(int language, Graphics g)
    {
        g.setColor(new Color(241, 239, 226));
        // A full repaint removes any hover highlight, so the hover marker is reset.
        hoverKey.b = 0;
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
     * the result is def.e, not def.d.
     */
    public String getKeyString(KeyDef def)
    {
        String keyStr = def.e;
        int keystate;
        keystate = DescribeKeyState();
        // Shows def.d only when exactly one of bits 2 and 8 is set.
        if (def.cNormal == 2)
        {
            if ((keystate & 2) != 2)
            {
                if ((keystate & 8) == 8)
                {
                    keyStr = def.d;
                }

            } else
            {
                if ((keystate & 8) != 8)
                {
                    keyStr = def.d;
                }
            }

        }

        if (def.cNormal == 1)
        {
            if ((keystate & 8) == 8)
            {
                keyStr = def.d;
            }
        }

        if (def.cNormal == 4)
        {
            if ((keystate & 1) == 1)
            {
                keyStr = def.d;
            }
        }

        if (m_nLanguage == 3)
        {
            if (def.cNormal == 1)
            {
                if ((keystate & 2) == 2)
                {
                    if ((leftShift) || (rightShift))
                    {
                        keyStr = def.f;
                    }

                }

            }

        }

        if (m_nLanguage == 6)
        {
            if (def.b == 53)
            {
                if ((leftShift) || (rightShift))
                {
                    keyStr = " ";
                }
            }

        }

        // Key 72 always shows "pau", or "brk" while either Ctrl is held.
        if (def.b == 72)
            keyStr = "pau";

        if ((def.b == 72) && ((leftCtrl) || (rightCtrl)))
        {
            keyStr = "brk";
        }

        // In these layouts, right Alt, or left Alt together with either Ctrl, picks the third
        // label def.f. Keys 57, 71 and 83 keep def.e, and adding Shift blanks the label.
        if ((m_nLanguage == 5) || (m_nLanguage == 6) || (m_nLanguage == 7) || (m_nLanguage == 9))
        {
            if ((def.cNormal == 1) || (def.cNormal == 2))
            {
                if (((leftAlt) && ((leftCtrl) || (rightCtrl))) || (rightAlt))
                {
                    if ((def.b == 57) || (def.b == 71) || (def.b == 83))
                    {
                        keyStr = def.e;
                    } else
                    {
                        keyStr = def.f;
                    }

                    if ((leftShift) || (rightShift))
                    {
                        keyStr = " ";
                    }
                }

            }

            if (def.cNormal == 4)
            {
                if (((leftAlt) && ((leftCtrl) || (rightCtrl))) || (rightAlt))
                {
                    if ((keystate & 1) == 1)
                    {
                        {
                            keyStr = def.f;
                        }
                    }
                }
            }

            if (def.cNormal == 0)
            {
                if (((leftAlt) && ((leftCtrl) || (rightCtrl))) || (rightAlt))
                {
                    if ((def.b >= 84) && (def.b <= 87))
                    {
                        keyStr = def.f;
                    }

                }

            }

        }

        return keyStr;
    }

    public void drawKey(KeyDef def, Graphics g)
    {
        // Skips the empty hover marker.
        if ((def.cNormal == 0) && (def.b == 0))
            return;

        if ((def.cNormal == 0) && (def.b == ignoredKeyCode))
            return;

        if (def.b == blankKeyCode)
        {
            g.setColor(new Color(241, 239, 226));

            g.fillRect((int) (def.rc.x + 1), (int) (def.rc.y + 1), (int) (def.rc.width - 1), (int) (def.rc.height - 1));
            return;
        }

        g.setColor(new Color(241, 239, 226));
        g.fillRect((int) (def.rc.x + 1), (int) (def.rc.y + 1), (int) (def.rc.width - 1), (int) (def.rc.height - 1));

        drawButton(def, g);

        String keyStr = getKeyString(def);


        // A label containing ".gif" is loaded as an image resource next to this class instead of
        // being drawn as text.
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
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setFont(keyFont);
        String str = getKeyString(def);
        float x, y;
        float width, height;
        x = def.rc.x;
        y = def.rc.y;
        FontRenderContext frc = g2.getFontRenderContext();
        width = (float) keyFont.getStringBounds(str, frc).getWidth();

        height = (float) (keyFont.getStringBounds(str, frc).getHeight());

        // Very short bounds are raised to 15 so the baseline stays low enough.
        if (height < 10)
            height = 15;

        float x0, y0;
        // Centres the label, narrowing the key by 2. Example: x 10, width 40, text 8 wide gives x0
        // = (10 + 10 + 38) / 2 - 4 = 25, drawn at 26.
        x0 = (x + x + def.rc.width - 2);
        x0 = (x0 / 2) - (width / 2);
        // drawString takes a baseline, so half the text height goes below the centre. Example: y
        // 5, height 30, text 15 tall gives y0 = 27.5, drawn at 26.5.
        y0 = (y + y + def.rc.height);
        y0 = (y0 / 2) + (height / 2);

        g2.setPaint(Color.black);
        g2.setPaintMode();
        g2.drawString(str, x0 + 1, y0 - 1);
    }
   

    /*
     * Display image on key
     */
    public void drawImgButton(KeyDef def, Graphics g)
    {
    	
    	String keyStr = getKeyString(def);
    	
         	ImageIcon ii = new ImageIcon(this.getClass().getResource(keyStr));
    	
		Image img = ii.getImage();
    	
    	if(img != null)
    	{
    		 // XOR against the colour drawButton left (white) inverts the image to show it as
    		 // pressed.
    		 if (isButtonDark(def))
                 g.setXORMode(g.getColor());
             else
                 g.setPaintMode();

    		 g.drawImage(img, (int) (def.rc.x + 4), (int) (def.rc.y + 4), this);

             // Restores paint mode so later drawing on this Graphics is not XORed.
             g.setPaintMode();
    	}

    }



    
    /*
     * Decide whether the key is drawn as pressed
     */
    public boolean isButtonDark(KeyDef def)
    {
        boolean bButtonDark = false;
        KeyDef mydef = def;
        int keyCode = def.b;
        int nKeyState;

        nKeyState = DescribeKeyState();

        // State bit 2 shades key 57, bit 1 shades key 83 and bit 4 shades key 71.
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

        if ((leftCtrl) && (keyCode == 224))
        {
            // In these layouts left Ctrl is not shaded while it forms the right Alt or left Alt
            // plus Ctrl combination.
            if ((m_nLanguage == 5) || (m_nLanguage == 6) || (m_nLanguage == 7) || m_nLanguage == 9)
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

        // A forced press overrides every rule above, except left Ctrl under that same combination
        // in those layouts.
        if (displayingPress)
        {
            if ((m_nLanguage == 5) || (m_nLanguage == 6) || (m_nLanguage == 7) || m_nLanguage == 9)
            {
                if ((mydef.b == 224) && (((leftAlt) && ((leftCtrl) || (rightCtrl))) || (rightAlt)))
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

    /**
     * Draws the outer frame, a dark inner bevel, a face shaded when pressed, and a white highlight
     * inset by 3.
     */
    public void drawButton(KeyDef def, Graphics g)
    {
        g.setColor(new Color(113, 111, 100));

        g.drawRect((int) (def.rc.x), (int) (def.rc.y), (int) (def.rc.width), (int) (def.rc.height));

        g.setColor(new Color(172, 168, 153));
        g.drawLine((int) (def.rc.x + 1), (int) (def.rc.y + 1), (int) (def.rc.x + def.rc.width - 1), (int) (def.rc.y + 1));
        g.drawLine((int) (def.rc.x + 1), (int) (def.rc.y + 1), (int) (def.rc.x + 1), (int) (def.rc.y + def.rc.height - 1));

        if (isButtonDark(def))
        {
            g.setColor(new Color(172, 168, 153));
        } 
        else
        {
            g.setColor(new Color(241, 239, 226));
        }

        g.fillRect((int) (def.rc.x + 2), (int) (def.rc.y + 2), (int) (def.rc.width - 3), (int) (def.rc.height - 3));

        g.setColor(new Color(255, 255, 255));
        g.drawLine((int) (def.rc.x + 3), (int) (def.rc.y + 3), (int) (def.rc.x + def.rc.width - 2), (int) (def.rc.y + 3));
        g.drawLine((int) (def.rc.x + 3), (int) (def.rc.y + 3), (int) (def.rc.x + 3), (int) (def.rc.y + def.rc.height - 2));
    }


}
