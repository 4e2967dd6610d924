package alvodor;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

public class CAboutDialog extends Dialog {

    public CAboutDialog(Frame parent, boolean modal) {
        super(parent, modal);
        // This must run first: the four component fields stay null until initComponents creates
        // them, and the setText calls below would throw NullPointerException.
        initComponents();
		setTitle(ClientFrame.m_rfb.getDeviceMsg());
		okButton.setText(ClientFrame.m_map.getString("OK"));
		copyrightLabel.setText("Copyright (c) 2004-2015 Example Systems Co., Ltd.");
		String msg = null;
		// The version line is the device message, the word "Version" and the number, joined by
		// single spaces.
		if(ClientFrame.m_bAP){
			msg = ClientFrame.m_rfb.getDeviceMsg() + " " + 
				  "Version" + " " + "1.5.141";
			versionLabel.setText(msg);
		}else{
			msg = ClientFrame.m_rfb.getDeviceMsg() + " " + 
				  "Version" + " " + "1.5.141";
			versionLabel.setText(msg);
		}
		iconButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/res/aten.gif")));
		// 获取屏幕对象
		Toolkit kit = Toolkit.getDefaultToolkit();
		// 获取屏幕的长宽
        Dimension screenSize = kit.getScreenSize();	
		// Centres a 500x140 window, e.g. on a 1920x1080 screen x = (1920-500)/2 = 710 and y =
		// (1080-140)/2 = 470; this comes after the pack in initComponents, so this size is the one
		// kept.
		setBounds((screenSize.width-500)/2,(screenSize.height-140)/2,500,140);
    }
	

    private void initComponents() {//GEN-BEGIN:initComponents
		
        versionLabel = new javax.swing.JLabel();
        copyrightLabel = new javax.swing.JLabel();
        iconButton = new javax.swing.JButton();
        okButton = new javax.swing.JButton();

        setTitle("About");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });

        // With a null layout each component appears only where its own setBounds call places it,
        // in pixels relative to the dialog.
        setLayout(null);

		versionLabel.setText("JavaClient Version V1.0.082");
        add(versionLabel);
        versionLabel.setBounds(80, 50, 240, 30);
        versionLabel.getAccessibleContext().setAccessibleName("JavaClient Version V1.0.083");

        copyrightLabel.setText("Copyright (C) 2008 Example Systems Co., Ltd.");
        add(copyrightLabel);
        copyrightLabel.setBounds(80, 80, 380, 30);

        iconButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/res/aten.gif")));
        iconButton.setAlignmentY(0.0F);
        iconButton.setBorder(null);
        iconButton.setBorderPainted(false);
        iconButton.setContentAreaFilled(false);
        iconButton.setRequestFocusEnabled(false);
        add(iconButton);
        iconButton.setBounds(20, 60, 40, 40);
		
        okButton.setText("Ok");
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        add(okButton);
        okButton.setBounds(320, 50, 70, 23);
        // Sizes the dialog from its components, but the constructor's later setBounds replaces
        // this size.
        pack();
    }
	
    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
        dispose();
    }
    

    /**
     * An AWT Dialog does not close itself when its close box is clicked, so this handler is what
     * hides and releases it.
     */
    private void closeDialog(java.awt.event.WindowEvent evt) {
        setVisible(false);
        dispose();
    }
    
	/**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // Builds the dialog on the event dispatch thread with a new empty parent frame;
        // ClientFrame.m_rfb and m_map must already be set, or the constructor throws
        // NullPointerException.
        java.awt.EventQueue.invokeLater(new Runnable(){
            public void run(){
				new CAboutDialog(new Frame(), true).setVisible(true);
            }
        });
    }
    
    private javax.swing.JLabel versionLabel;
    private javax.swing.JLabel copyrightLabel;
    private javax.swing.JButton iconButton;
    private javax.swing.JButton okButton;
    
}
