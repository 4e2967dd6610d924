package alvodor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Locale;

import javax.swing.JPanel;

/**
 * The remote screen: paints the device's last frame, scaled to the panel while Stretch is on, and
 * hands each key typed on it to the hotkeys or else to the frame's KeyProcessor. The key hook is on
 * while it has the focus.
 */
public class CVideoPanel extends JPanel implements KeyListener {
	public char PressKeyChar;
	public char inputKeyChar;
	private ClientFrame m_frm;
	private BufferedImage m_image;

	public CVideoPanel(ClientFrame frm) {
		m_frm = frm;
		setLayout(null);
		setBackground(Color.BLACK);
		setPreferredSize(new Dimension(800, 600));
		setFocusable(true);
		setFocusTraversalKeysEnabled(false);
		addKeyListener(this);
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				requestFocusInWindow();
			}
		});
		addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
				if (ClientFrame.m_bHook)
					ClientFrame.m_hook.setKeyHook(true);
			}

			public void focusLost(FocusEvent e) {
				if (ClientFrame.m_bHook)
					ClientFrame.m_hook.setKeyHook(false);
			}
		});
	}

	/**
	 * Shows a new frame; a new size resizes the window and is shown on the toolbar.
	 */
	public void setImage(BufferedImage image) {
		if (m_image == null || m_image.getWidth() != image.getWidth() || m_image.getHeight() != image.getHeight()) {
			setPreferredSize(new Dimension(image.getWidth(), image.getHeight()));
			m_frm.m_toolbar.showText(image.getWidth() + "x" + image.getHeight());
			if (!m_frm.m_bFullMode)
				m_frm.pack();
		}
		m_image = image;
		repaint();
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (m_image == null)
			return;
		if (m_frm.m_itemStretch.isSelected())
			g.drawImage(m_image, 0, 0, getWidth(), getHeight(), this);
		else
			g.drawImage(m_image, 0, 0, this);
	}

	public void keyPressed(KeyEvent e) {
		dealKey(e);
	}

	public void keyReleased(KeyEvent e) {
		dealKey(e);
	}

	public void keyTyped(KeyEvent e) {
		dealKey(e);
	}

	/**
	 * A hotkey runs on its press (the Alt substitute on its release too); every other key event
	 * goes to the device.
	 */
	private void dealKey(KeyEvent e) {
		int hotkey = CHotkey.g_hotkey.CheckHotkey(e.getModifiersEx(), e.getKeyCode());
		if (e.getID() == KeyEvent.KEY_PRESSED && hotkey != -1) {
			CHotkey.g_hotkey.ProcessHotkey(m_frm, hotkey, true);
		} else if (e.getID() == KeyEvent.KEY_RELEASED && hotkey == 5) {
			CHotkey.g_hotkey.ProcessHotkey(m_frm, hotkey, false);
		} else {
			Locale locale = getInputContext() == null ? null : getInputContext().getLocale();
			m_frm.m_keyProcessor.dealKeyEvent(e, locale == null ? Locale.getDefault() : locale);
		}
		e.consume();
	}
}
