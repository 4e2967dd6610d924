package alvodor;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.prefs.Preferences;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import com.obterel.javaclient.jni.JniInterfaceClass;

import onScreenkeyboard.MyKeyboardPanel_1;
import onScreenkeyboard.SKDlg;

/**
 * The viewer window, titled with the device name: the remote screen with its toolbar over the
 * top-left corner, and a menu for Stretch, the on-screen keyboard and About. The statics are
 * usable before any connection.
 */
public class ClientFrame extends JFrame {
	public static ClientFrame theFrame;
	public static CRfbClient m_rfb = new CRfbClient();
	public static CLanguageMap m_map = new CLanguageMap();
	public static COptions m_opt;
	public static boolean m_bAP;
	public static boolean m_bAutoLogin;
	/**
	 * The native key hook hands its keys to the remote screen through this.
	 */
	public static JniInterfaceClass m_hook = new JniInterfaceClass();
	/**
	 * Whether the hook library was loaded and registered, so that its native methods are there.
	 */
	public static boolean m_bHook;

	public boolean m_bFullMode;
	public boolean m_bShowOSD;
	public boolean m_bShowCursor = true;
	public JCheckBoxMenuItem m_itemStretch;
	public SKDlg m_kbd;
	public CVideoPanel m_Video;
	public CToolbar_1 m_toolbar;
	public KeyProcessor m_keyProcessor;

	public static void initKeyHook() {
		m_bHook = JniInterfaceClass.initLibrary2(ClientFrame.class);
	}

	public static void initLanguage() {
		m_opt = new COptions();
	}

	public static void changeLanguage(String language) {
		m_map.load(language);
	}

	public ClientFrame() {
		super(m_rfb.getDeviceMsg());
		m_rfb.m_frm = this;
		m_Video = new CVideoPanel(this);
		m_rfb.m_Video = m_Video;
		m_hook.setHookComponent(m_Video);
		m_keyProcessor = new KeyProcessor(this, false);
		m_toolbar = new CToolbar_1(m_rfb);
		m_toolbar.setBounds(0, 0, 230, 45);
		m_toolbar.setVisible(false);
		m_Video.add(m_toolbar);
		getContentPane().add(m_Video);

		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu(m_map.getString("Options"));
		m_itemStretch = new JCheckBoxMenuItem(m_map.getString("Stretch"));
		m_itemStretch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				doStretchAction();
			}
		});
		menu.add(m_itemStretch);
		JMenuItem item = new JMenuItem(m_map.getString("Soft Keyboard"));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				showKeyboardMenu();
			}
		});
		menu.add(item);
		item = new JMenuItem(m_map.getString("Ctrl+Alt+Del"));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				createKeyboard().ProcessCtrlAltDelete();
			}
		});
		menu.add(item);
		item = new JMenuItem(m_map.getString("Scroll Lock"));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				createKeyboard().ProcessScrollLock();
			}
		});
		menu.add(item);
		menuBar.add(menu);
		menu = new JMenu(m_map.getString("Help"));
		item = new JMenuItem(m_map.getString("About"));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				new CAboutDialog(ClientFrame.this, true).setVisible(true);
			}
		});
		menu.add(item);
		menuBar.add(menu);
		setJMenuBar(menuBar);

		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				exitRfb();
			}
		});
		pack();
	}

	/**
	 * Loads the hotkeys and gives the remote screen the focus.
	 */
	public void initApplet() {
		CHotkey.g_hotkey.loadHotkey(Preferences.userNodeForPackage(ClientFrame.class));
		m_Video.requestFocusInWindow();
	}

	/**
	 * Starts reading the device.
	 */
	public void startRfb() {
		Thread reader = new Thread(m_rfb, "rfb");
		reader.setDaemon(true);
		reader.start();
	}

	/**
	 * Shows the on-screen keyboard's layout menu; picking a layout shows the keyboard.
	 */
	void showKeyboardMenu() {
		createKeyboard();
		m_kbd.keyboard.isKeyboardShowing = true;
		m_kbd.keyboard.InitializeKeyboardLanguageCheckMark();
		m_kbd.keyboard.selectKeyboardMenu.show(m_Video, 0, 0);
	}

	/**
	 * Creates the on-screen keyboard, not shown, when there is none yet.
	 */
	private MyKeyboardPanel_1 createKeyboard() {
		if (m_kbd == null) {
			m_kbd = new SKDlg(this, false);
			m_kbd.keyboard.setFocusable(true);
			m_kbd.keyboard.m_nOldLedStatus = m_rfb.m_nLedStatus;
		}
		return m_kbd.keyboard;
	}

	public void showFullMode(boolean bFull) {
		m_bFullMode = bFull;
		getGraphicsConfiguration().getDevice().setFullScreenWindow(bFull ? this : null);
		m_Video.requestFocusInWindow();
	}

	public void showToolbar(boolean bShow) {
		m_bShowOSD = bShow;
		m_toolbar.setVisible(bShow);
	}

	/**
	 * Shows or hides the local pointer over the remote screen.
	 */
	public void showLocalCursor(boolean bShow) {
		m_bShowCursor = bShow;
		m_Video.setCursor(bShow ? Cursor.getDefaultCursor()
				: Toolkit.getDefaultToolkit().createCustomCursor(
						new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), new Point(), "none"));
	}

	public void doStretchAction() {
		m_Video.repaint();
	}

	/**
	 * Closes the connection, saves the hotkeys, removes the key hook and ends the program.
	 */
	public void exitRfb() {
		m_rfb.close();
		CHotkey.g_hotkey.saveHotkey(Preferences.userNodeForPackage(ClientFrame.class));
		JniInterfaceClass.closeLibrary();
		dispose();
		System.exit(0);
	}
}
