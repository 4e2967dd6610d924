/*
 * Builds a fixed-layout toolbar panel for the remote-console viewer: a row of nine 22-pixel icon
 * buttons across the top and a black text strip below, where a message is drawn either still or
 * scrolling. Each button passes its action to the shared CRfbClient. The buttons move between
 * ports, pause array playback, change the array panel count or aspect flag held in its m_iCard
 * profile, or leave the session. The pause icon follows the profile's ISAutoScan value through
 * setUI, which runs at construction and whenever the panel is shown. showText sets the still
 * message, while showText2 starts a Swing timer that moves scrollX and repaints until
 * paintComponent sees the text has left the strip and stops the timer.
 */
package alvodor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.Timer;

public class CToolbar_1 extends JPanel
{
	/**
	 * Timer callback: each tick moves the scrolling text 3 pixels left and asks for a repaint, and
	 * paintComponent decides when scrolling ends.
	 */
	private Action timerListener;
	/**
	 * Fires timerListener every 100 ms, so scrolling text moves about 30 pixels per second; it is
	 * created stopped and only showText2 starts it.
	 */
	private Timer scrollTimer;

	/**
	 * text is the still message drawn whenever no scroll is running; scrollText is the message
	 * being scrolled.
	 */
	private String text="0x0", scrollText="";
	/**
	 * Horizontal pixel offset of scrollText from its normal start at x=4; it begins at the panel
	 * width and goes negative as the text leaves on the left.
	 */
	int scrollX=0;
	public CRfbClient m_rfb;
	private JButton exitButton;


	public CToolbar_1(CRfbClient rfb) {
		m_rfb = rfb;
		// With a null layout every child is placed by its own setBounds call, so the positions
		// below are the whole layout.
		setLayout(null);
		
        // Refreshes the pause/play icon each time the toolbar becomes visible, since ISAutoScan
        // may have changed while it was hidden.
        addComponentListener(new ComponentAdapter() {
            public void componentShown(ComponentEvent componentEvent) {
                setUI();
            }
        });
		
        // Records in the keyboard object whether the console holds focus; both handlers skip the
        // update while m_kbd is still null.
        addFocusListener(new FocusAdapter() {
        	
            public void focusGained(final FocusEvent e) {
                if (m_rfb.m_frm.m_kbd != null) {
                    m_rfb.m_frm.m_kbd.keyboard.setFocusable(true);
                    m_rfb.m_frm.m_kbd.keyboard.isKVMhasFocus = true;
                }
            }

            public void focusLost(final FocusEvent e) {
                if (m_rfb.m_frm.m_kbd != null) {
                    m_rfb.m_frm.m_kbd.keyboard.setFocusable(true);
                    m_rfb.m_frm.m_kbd.keyboard.isKVMhasFocus = false;
                }
            }
        });

		

        // Buttons sit 24 pixels apart starting at x=10 (10, 34, 58 ... 202), each 22x22, so the
        // last ends at x=224; all lie above y=25, where the text strip begins.
        firstPortButton = new JButton();
        prevPortButton = new JButton();
        pauseButton = new JButton();
        nextPortButton = new JButton();
        lastPortButton = new JButton();
        plusButton = new JButton();
        minusButton = new JButton();
        ratioButton = new JButton();
        exitButton = new JButton();


        setLayout(null);

        setFocusable(false);

        firstPortButton.setIcon(new ImageIcon(getClass().getResource("/res/osdfirst.gif")));
        firstPortButton.setAlignmentY(0.0F);
        firstPortButton.setFocusable(false);
        firstPortButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                firstPortButtonActionPerformed(evt);
            }
        });
        firstPortButton.setToolTipText("Move to the first port");

        add(firstPortButton);
        firstPortButton.setBounds(10, 0, 22, 22);

        prevPortButton.setIcon(new ImageIcon(getClass().getResource("/res/osdprevport.gif")));
        prevPortButton.setAlignmentY(0.0F);
        prevPortButton.setFocusable(false);
        prevPortButton.setToolTipText("Move to the previous port");

        prevPortButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                prevPortButtonActionPerformed(evt);
            }
        });

        add(prevPortButton);
        prevPortButton.setBounds(34, 0, 22, 22);

        // setUI at the end of the constructor replaces this icon with the pause or play image.
        pauseButton.setIcon(new ImageIcon(getClass().getResource("/res/pause11.gif")));
        pauseButton.setAlignmentY(0.0F);
        pauseButton.setFocusable(false);
        pauseButton.setToolTipText("Pause/Resume");

        pauseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                pauseButtonActionPerformed(evt);
            }
        });

        add(pauseButton);
        pauseButton.setBounds(58, 0, 22, 22);

        nextPortButton.setIcon(new ImageIcon(getClass().getResource("/res/osdnextport.gif")));
        nextPortButton.setFocusable(false);
        nextPortButton.setToolTipText("Move to the next port");
        nextPortButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                nextPortButtonActionPerformed(evt);
            }
        });

        add(nextPortButton);
        nextPortButton.setBounds(82, 0, 22, 22);

        lastPortButton.setIcon(new ImageIcon(getClass().getResource("/res/osdlastPORT.gif")));
        lastPortButton.setFocusable(false);
        lastPortButton.setToolTipText("Move to the last port");
        lastPortButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                lastPortButtonActionPerformed(evt);
            }
        });

        add(lastPortButton);
        lastPortButton.setBounds(106, 0, 22, 22);

        plusButton.setIcon(new ImageIcon(getClass().getResource("/res/PLUS.gif")));
        plusButton.setFocusable(false);
        plusButton.setToolTipText("Increase the number of panels in the array");
        plusButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                plusButtonActionPerformed(evt);
            }
        });

        add(plusButton);
        plusButton.setBounds(130, 0, 22, 22);


        
        minusButton.setIcon(new ImageIcon(getClass().getResource("/res/minus.gif")));
        minusButton.setFocusable(false);
                
        minusButton.setToolTipText("Decrease the number of panels in the array");
        minusButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                minusButtonActionPerformed(evt);
            }
        });

        add(minusButton);
        minusButton.setBounds(154, 0, 22, 22);

        ratioButton.setIcon(new ImageIcon(getClass().getResource("/res/4third.gif")));
        ratioButton.setAlignmentY(0.0F);
        ratioButton.setFocusable(false);
        ratioButton.setToolTipText("Toggle 3/4 aspect ratio");

        ratioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                ratioButtonActionPerformed(evt);
            }
        });

        add(ratioButton);
        ratioButton.setBounds(178, 0, 22, 22);

        exitButton.setIcon(new ImageIcon(getClass().getResource("/res/osdclose.gif")));
        exitButton.setFocusable(false);
        exitButton.setToolTipText("Exit");
        exitButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                exitButtonActionPerformed(evt);
            }
        });

        add(exitButton);
        exitButton.setBounds(202, 0, 22, 22);

        
        // Must run after pauseButton is created, because it sets that button's icon.
        setUI(); //Add scan button icon;
        
        styleButton(firstPortButton);
        styleButton(prevPortButton);
        styleButton(pauseButton);
        styleButton(nextPortButton);
        styleButton(lastPortButton);
        styleButton(plusButton);
        styleButton(minusButton);
        styleButton(ratioButton);
        styleButton(exitButton);
        
        // Overwrites the literal English tooltips set above with strings looked up in the language
        // map shared by the whole application.
        setToolTips();

		timerListener = 
			new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					scrollX-=3;  //3 is scroll distance for each timer loop
					repaint();
				}
			};
        scrollTimer=new Timer(100, timerListener);

	}

    /**
     * Picks the pause image when ISAutoScan equals 3 and the play image for any other value,
     * including the profile's starting value of 1.
     */
    public void setUI() {
    	
    	//Change auto scan button icon.
    	if(m_rfb.m_iCard.ISAutoScan == 3)
        {
            pauseButton.setIcon(new ImageIcon(getClass().getResource("/res/pause.gif")));
        } 
        else
        {
            pauseButton.setIcon(new ImageIcon(getClass().getResource("/res/PLAY.gif")));
        }
    }
 
	
    /*Set all tooltips according to language selected*/
    public void setToolTips(){
    
    	//The language map is common for entire application.
    	this.firstPortButton.setToolTipText(ClientFrame.m_map.getString("Move to the first port"));
    	this.prevPortButton.setToolTipText(ClientFrame.m_map.getString("Move to the previous port"));
    	this.pauseButton.setToolTipText(ClientFrame.m_map.getString("Pause/Resume"));
    	this.nextPortButton.setToolTipText(ClientFrame.m_map.getString("Move to the next port"));
    	this.lastPortButton.setToolTipText(ClientFrame.m_map.getString("Move to the last port"));
    	this.plusButton.setToolTipText(ClientFrame.m_map.getString("Increase the number of panels in the array"));
    	this.minusButton.setToolTipText(ClientFrame.m_map.getString("Decrease the number of panels in the array"));
    	this.ratioButton.setToolTipText(ClientFrame.m_map.getString("Toggle 4/3 aspect ratio"));
    	this.exitButton.setToolTipText(ClientFrame.m_map.getString("Exit"));
    }
    
    /**
     * Applies the shared look: a common border, the single CoolButtonMouseListener instance, no
     * filled content area so only icon and border are drawn, and no focus request on click so
     * keystrokes keep going to the console.
     */
    private static void styleButton(JButton button) {
    
    	button.setBorder(CoolButtonMouseListener.DEFAULT_BORDER);      
    	button.addMouseListener(CoolButtonMouseListener.getInstance()); 
        
    	button.setRequestFocusEnabled(false);
        button.setContentAreaFilled(false);
    }

    private JButton firstPortButton;
    private JButton prevPortButton;
    private JButton pauseButton;
    private JButton nextPortButton;
    private JButton lastPortButton;
    private JButton plusButton;
    private JButton minusButton;
    private JButton ratioButton;
    
	@Override
	protected void paintComponent(Graphics g1) {
        // When the panel is not opaque only the grip is painted, because all background and text
        // drawing is inside this branch; super.paintComponent is not called.
        if (isOpaque()) {
            g1.setColor(getBackground());
            g1.fillRect(0, 0, getWidth(), getHeight());
            g1.setColor(new Color(0,0,0));
            // Black text strip, inset one pixel on the left, right and bottom, starting at y=25
            // just below the button row.
            g1.fillRect(1, 25, getWidth()-2, getHeight()-25-1);
            g1.setColor(new Color(255,255,255));
            // While scrolling, the stop test runs first: once scrollX is below minus the text
            // width minus 4, the text has fully left the strip. For example, a 60-pixel message
            // stops when scrollX drops below -64, and the still message is drawn in that same
            // paint.
            if( scrollTimer.isRunning()){
            	if (scrollX < -(g1.getFontMetrics().stringWidth(scrollText)+4)){
            		scrollTimer.stop();
                    g1.drawString(text, 4, 24+g1.getFontMetrics().getAscent());
            	}
            	// A baseline of 24 plus the ascent puts the top of the glyphs at about y=24, the
            	// top of the strip.
            	g1.drawString(scrollText, 4+scrollX, 24+g1.getFontMetrics().getAscent());

            }else{
            	//show text
            	g1.drawString(text, 4, 24+g1.getFontMetrics().getAscent());
           }
        }        

        // Draws on a copy of the Graphics, so the colour changes below are released by dispose
        // without touching the caller's context.
        Graphics2D g2 = (Graphics2D) g1.create();
        // Draw the grip dots at the left edge
        int y = 5;
        // Draws four 3-row dot groups at y=5, 9, 13 and 17, each a 3x3 pattern of highlight and
        // shadow pixels at x=5..8, left of the first button at x=10.
        for (int i = 0; i < 4; i++, y += 4) 
        {
            g2.setColor(new Color(214,207,198));
            g2.drawLine(5, y, 6, y);

            g2.setColor(new Color(181, 178, 173));
            g2.drawLine(6, y, 7, y);

            g2.setColor(new Color(231, 231, 231));
            g2.drawLine(7, y, 8, y);
            

            g2.setColor(new Color(181,178,165));
            g2.drawLine(5, y+1, 6, y+1);

            g2.setColor(new Color(140, 138, 123));
            g2.drawLine(6, y+1, 7, y+1);

            g2.setColor(new Color(255, 255, 255));
            g2.drawLine(7, y+1, 8, y+1);

            g2.setColor(new Color(231, 231, 231));
            g2.drawLine(5, y+2, 6, y+2);

            g2.setColor(new Color(255, 255, 255));
            g2.drawLine(6, y+2, 7, y+2);

            g2.setColor(new Color(255, 251, 255));
            g2.drawLine(7, y+2, 8, y+2);
        }
       
        g2.dispose();
	
	}
	
	/*Show the given text in the black text area*/
	public void showText(String s){
		{

			// The repaint lets the next paint draw the new still text; while a scroll is running,
			// the still text appears only after the scroll ends.
			text=s;
			this.repaint();
		}
	}
	
	
	/*Start scrolling the given text from the right edge*/
	public void showText2(String s){
		{
			
			// restart resets the timer, so a call during a scroll drops the old message and starts
			// the new one from the right edge.
			scrollText=s;
			scrollTimer.restart();
			// Starting at the current width puts the first character just past the right edge (x =
			// width + 4), so the text slides in.
			scrollX=this.getSize().width;
			this.repaint();
		}
	}


    /**
     * Port navigation is handled entirely by the client; the toolbar keeps no port state of its
     * own.
     */
    protected void firstPortButtonActionPerformed(ActionEvent evt) {                                             
        m_rfb.getValidFirstPort();
    }                                            

    protected void prevPortButtonActionPerformed(ActionEvent evt) {                                             
        m_rfb.getValidPrevPort();
    }                                            

    protected void nextPortButtonActionPerformed(ActionEvent evt) {                                             
        m_rfb.getValidNextPort();
    }                                            

    protected void lastPortButtonActionPerformed(ActionEvent evt) {                                             
        m_rfb.getValidLastPort();
    }                                            

    protected void plusButtonActionPerformed(ActionEvent evt) {                                             
        // The post-increment compare caps the count at 10: from 9 the test sees 9 and leaves 10,
        // and from 10 it sees 10, increments to 11 and resets to 10.
        if (m_rfb.m_iCard.NumArrayPanel++ >= 10)
        {
            m_rfb.m_iCard.NumArrayPanel = 10;
        }
        // After any array setting changes, the video view is repainted and initArray rebuilds the
        // array from the new values.
        m_rfb.m_Video.repaint();
        m_rfb.initArray();
    }                                            

    protected void minusButtonActionPerformed(ActionEvent evt) {                                             
        // Mirrors the plus cap with a floor of 1: from 2 the result is 1, and from 1 the value
        // drops to 0 and is reset to 1.
        if (m_rfb.m_iCard.NumArrayPanel-- <= 1)
        {
            m_rfb.m_iCard.NumArrayPanel = 1;
        }
        m_rfb.m_Video.repaint();
        m_rfb.initArray();
    }                                            

    protected void ratioButtonActionPerformed(ActionEvent evt) {                                             
        // Flips RatioArrayPanel between 0 and 1; any nonzero value counts as set and goes to 0.
        if (m_rfb.m_iCard.RatioArrayPanel == 0)
        {
            m_rfb.m_iCard.RatioArrayPanel = 1;
        }
        else
        {
            m_rfb.m_iCard.RatioArrayPanel = 0;
        }
        m_rfb.m_Video.repaint();
        m_rfb.initArray();
    }                                            

    protected void pauseButtonActionPerformed(ActionEvent evt) {                                             
        m_rfb.setArrayPauseStart();
    }                                            

    protected void exitButtonActionPerformed(ActionEvent evt) {                                             
        try {
            // Switches to the current station and port with mode byte 1. Any exception is dropped,
            // so skip mode is still cleared and key stroke 41 is still sent.
            m_rfb.switchPort(m_rfb.m_iCard.m_nCurrentStation, m_rfb.m_iCard.m_nCurrentPort, (byte) 1);
        } catch (Exception e) {
        }
        m_rfb.setSkipMode((byte) 0);
        m_rfb.writeKeyStroke(41);
    }                                            

	

}
