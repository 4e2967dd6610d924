/*
 * Non-resizable AWT dialog that hosts the keyboard panel at 410 by 160, placed at a fixed screen
 * position. Closing hides and disposes the dialog; the closed event that follows clears
 * m_bShowKBD. main opens a standalone non-modal instance on the event thread.
 */
package onScreenkeyboard;

import alvodor.ClientFrame;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class SKDlg extends Dialog
{
    public ClientFrame m_frm;
    public MyKeyboardPanel_1 keyboard;
    public boolean m_bShowKBD;

    public SKDlg(Frame parent, boolean modal)
    {
    	super(parent, modal);
    	// The parent must be a ClientFrame or null; any other Frame makes this cast throw
    	// ClassCastException.
    	m_frm = (ClientFrame) parent;
        final SKDlg dlg = this;
        this.setResizable(false);
        dlg.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                dlg.setVisible(false);
                dlg.dispose();
            }
            
            public void windowClosed(WindowEvent e)
            {
            	dlg.setVisible(false);
            	dlg.m_bShowKBD=false;
            }
        });
        keyboard=new MyKeyboardPanel_1(this);
        this.add(keyboard);
        keyboard.setPreferredSize(new Dimension(410, 160));
        // pack sizes the dialog from the panel's preferred size, so setPreferredSize must run
        // before it.
        dlg.pack();
        this.setLocation(550,550);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[])
    {
        EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                new SKDlg(null, false).setVisible(true);
            }
        });
    }
}
