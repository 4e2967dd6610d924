package alvodor;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Timer;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

/**
 * The connection to the switch: version handshake and login, then the reading of its frames,
 * port and lock LEDs, and every message sent to it. Each message starts with a type byte.
 */
public class CRfbClient implements Runnable {
	private static String m_osName = "";

	public boolean inNormalProtocol;
	public int m_nStateKey;
	public int m_nLedStatus;
	public CiCardOSDProfile m_iCard = new CiCardOSDProfile();
	public ClientFrame m_frm;
	public CVideoPanel m_Video;
	public CVideoSetting m_videoSetting = new CVideoSetting();
	/**
	 * Key releases waiting for their KeyDownUpTask.
	 */
	public KeySlot[] m_keySlots = new KeySlot[8];

	private Socket m_socket;
	private DataInputStream m_in;
	private DataOutputStream m_out;
	private String m_deviceName = "";
	private int m_nOS;
	private int m_nLastPressed;
	private int m_nSlotId;

	/**
	 * pending is 1 while the key event waits; down is its direction, usb its USB usage, timer the
	 * Timer that sends it, id the id its KeyDownUpTask looks for.
	 */
	public static class KeySlot {
		public int pending;
		public boolean down;
		public int usb;
		public Timer timer;
		public int id;
	}

	public CRfbClient() {
		for (int n = 0; n < m_keySlots.length; n++)
			m_keySlots[n] = new KeySlot();
	}

	public static void init() {
		m_osName = System.getProperty("os.name", "");
	}

	public static boolean isMacOS() {
		return m_osName.startsWith("Mac");
	}

	public static boolean isSunOS() {
		return m_osName.startsWith("SunOS");
	}

	/**
	 * Opens the connection and answers the device's 12-byte protocol version with the same.
	 */
	public boolean connect(String host, int port) {
		try {
			m_socket = new Socket();
			m_socket.connect(new InetSocketAddress(host, port), 10000);
			m_in = new DataInputStream(new BufferedInputStream(m_socket.getInputStream()));
			m_out = new DataOutputStream(new BufferedOutputStream(m_socket.getOutputStream()));
			byte[] version = new byte[12];
			m_in.readFully(version);
			m_out.write(version);
			m_out.flush();
			return true;
		} catch (IOException e) {
			System.out.println("connect failed: " + e);
			close();
			return false;
		}
	}

	/**
	 * Sends user and password; once accepted, reads the device's name, OS, ports with their power
	 * mask and video settings.
	 */
	public boolean login(String user, String password) {
		try {
			m_out.writeUTF(user);
			m_out.writeUTF(password);
			m_out.flush();
			if (m_in.readUnsignedByte() != 0) {
				System.out.println("login refused");
				return false;
			}
			m_deviceName = m_in.readUTF();
			m_nOS = m_in.readUnsignedByte();
			int ports = m_in.readUnsignedByte();
			m_iCard.portNo[0] = (byte) ports;
			int power = m_in.readInt();
			for (int port = 1; port <= ports; port++)
				m_iCard.Power[port] = (byte) ((power >> port) & 1);
			m_videoSetting.m_nBrightness = m_in.readUnsignedByte();
			m_videoSetting.m_nContrast = m_in.readUnsignedByte();
			inNormalProtocol = true;
			return true;
		} catch (IOException e) {
			System.out.println("login failed: " + e);
			return false;
		}
	}

	/**
	 * Closes the connection.
	 */
	public void close() {
		inNormalProtocol = false;
		try {
			if (m_socket != null)
				m_socket.close();
		} catch (IOException e) {
		}
		m_socket = null;
	}

	public boolean isNull() {
		return m_socket == null;
	}

	public String getDeviceMsg() {
		return m_deviceName;
	}

	public int getOS() {
		return m_nOS;
	}

	/**
	 * Reads the device until the connection ends: frames, the current port and the lock LEDs.
	 */
	public void run() {
		try {
			while (true) {
				int type = m_in.readUnsignedByte();
				if (type == 0) {
					byte[] png = new byte[m_in.readInt()];
					m_in.readFully(png);
					final BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
					SwingUtilities.invokeLater(() -> m_Video.setImage(image));
				} else if (type == 0x3A) {
					m_iCard.m_nCurrentStation = m_in.readByte();
					m_iCard.m_nCurrentPort = m_in.readByte();
					final String text = "Port " + m_iCard.m_nCurrentPort;
					SwingUtilities.invokeLater(() -> m_frm.m_toolbar.showText2(text));
				} else if (type == 0x4C) {
					m_nLedStatus = m_in.readUnsignedByte();
					if (ClientFrame.m_bHook)
						ClientFrame.m_hook.setKeyLed((m_nLedStatus & 1) != 0, (m_nLedStatus & 2) != 0, (m_nLedStatus & 4) != 0);
					SwingUtilities.invokeLater(() -> {
						if (m_frm.m_kbd != null)
							m_frm.m_kbd.keyboard.m_nOldLedStatus = m_nLedStatus;
					});
				} else {
					throw new IOException("unknown message " + type);
				}
			}
		} catch (IOException e) {
			if (!isNull())
				System.out.println("connection lost: " + e);
		}
	}

	private synchronized void send(int type, int... values) {
		if (isNull())
			return;
		try {
			m_out.writeByte(type);
			for (int value : values)
				m_out.writeByte(value);
			m_out.flush();
		} catch (IOException e) {
			System.out.println(e);
		}
	}

	/**
	 * Sends a key by its USB usage (a usage of 0 is not sent) and shows it on an open on-screen
	 * keyboard.
	 */
	public void writeKeyEventNew(final int usb, final boolean down) {
		if (usb == 0)
			return;
		send(4, down ? 1 : 0, usb >> 8, usb);
		SwingUtilities.invokeLater(() -> {
			if (m_frm != null && m_frm.m_kbd != null)
				m_frm.m_kbd.keyboard.DisplayKeypress(usb, down);
		});
	}

	public void writeSoftKeyEvent(int usb, boolean down) throws IOException {
		writeKeyEventNew(usb, down);
	}

	public void writeKeyEvent2(KeyEvent e, String language) throws IOException {
		writeKeyEventNew(Keyboard.getUsbCode(e.getKeyCode(), e.getKeyLocation()),
				e.getID() == KeyEvent.KEY_PRESSED);
	}

	/**
	 * Sends the typed character of e as a stroke of its key.
	 */
	public void writeKeyEvent3(KeyEvent e, String language) throws IOException {
		int usb = Keyboard.getUsbCode(KeyEvent.getExtendedKeyCodeForChar(e.getKeyChar()));
		writeKeyEventNew(usb, true);
		writeKeyEventNew(usb, false);
	}

	/**
	 * Presses the key now; its release waits in a free slot until a KeyDownUpTask sends it.
	 */
	public void writeKeyStroke(int usb) {
		writeKeyEventNew(usb, true);
		for (int n = 0; n < m_keySlots.length; n++) {
			if (m_keySlots[n].pending == 0) {
				m_keySlots[n].pending = 1;
				m_keySlots[n].down = false;
				m_keySlots[n].usb = usb;
				m_keySlots[n].id = ++m_nSlotId;
				m_keySlots[n].timer = new Timer(true);
				m_keySlots[n].timer.schedule(new KeyDownUpTask(m_keySlots[n].id, this), 100);
				return;
			}
		}
		writeKeyEventNew(usb, false);
	}

	public void freeKeySlot(int slot) {
		m_keySlots[slot].pending = 0;
	}

	public void resetKey(int slot) {
		m_keySlots[slot].down = false;
		m_keySlots[slot].usb = 0;
		m_keySlots[slot].timer = null;
		m_keySlots[slot].id = 0;
	}

	/**
	 * Sends every waiting key event at once.
	 */
	public void flushKeyEvent() {
		for (int n = 0; n < m_keySlots.length; n++) {
			if (m_keySlots[n].pending == 1) {
				m_keySlots[n].timer.cancel();
				writeKeyEventNew(m_keySlots[n].usb, m_keySlots[n].down);
				freeKeySlot(n);
				resetKey(n);
			}
		}
	}

	/**
	 * A second Scroll Lock press in a row turns the OSD mode on.
	 */
	public void invokeOSD(boolean pressed, int usb) {
		if (!pressed)
			return;
		if (usb == 71 && m_nLastPressed == 71 && isNormalMode()) {
			setSkipMode((byte) 1);
			usb = 0;
		}
		m_nLastPressed = usb;
	}

	/**
	 * In OSD mode the arrows switch ports and Esc leaves it; returns 1 for these keys, which are
	 * not sent, else 0.
	 */
	public int checkSkipMode(boolean pressed, int usb) {
		if (isNormalMode() || (usb != 41 && (usb < 79 || usb > 82)))
			return 0;
		if (pressed) {
			if (usb == 41)
				setSkipMode((byte) 0);
			else if (usb == 80 || usb == 82)
				getValidPrevPort();
			else
				getValidNextPort();
		}
		return 1;
	}

	/**
	 * True while the OSD mode is off.
	 */
	public boolean isNormalMode() {
		return m_iCard.ISSkipMode == 0;
	}

	/**
	 * Sets the OSD mode and shows the toolbar while it is on.
	 */
	public void setSkipMode(byte mode) {
		m_iCard.ISSkipMode = mode;
		m_frm.showToolbar(mode != 0);
	}

	public void getValidFirstPort() {
		switchToValidPort(0, 1);
	}

	public void getValidPrevPort() {
		switchToValidPort(m_iCard.m_nCurrentPort, -1);
	}

	public void getValidNextPort() {
		switchToValidPort(m_iCard.m_nCurrentPort, 1);
	}

	public void getValidLastPort() {
		switchToValidPort(m_iCard.portNo[0] + 1, -1);
	}

	/**
	 * Switches to the first powered port from the given one in the given direction, wrapping.
	 */
	private void switchToValidPort(int port, int step) {
		int ports = m_iCard.portNo[0];
		for (int n = 0; n < ports; n++) {
			port += step;
			if (port > ports)
				port = 1;
			if (port < 1)
				port = ports;
			if (m_iCard.Power[port] != 0) {
				switchPort(m_iCard.m_nCurrentStation, (byte) port, (byte) 0);
				return;
			}
		}
	}

	/**
	 * Asks the device to switch to a port.
	 */
	public void switchPort(byte station, byte port, byte mode) {
		send(0x41, station, port, mode);
	}

	/**
	 * Pauses or resumes the scan (ISAutoScan 3 scanning, 1 paused).
	 */
	public void setArrayPauseStart() {
		m_iCard.ISAutoScan = (byte) (m_iCard.ISAutoScan == 3 ? 1 : 3);
		m_frm.m_toolbar.setUI();
		send(0x44, m_iCard.ISAutoScan);
	}

	public void initArray() {
		send(0x4A, m_iCard.NumArrayPanel, m_iCard.RatioArrayPanel);
	}

	/**
	 * Mouse sync.
	 */
	public void syncMouse() {
		send(0x4D);
	}

	public void writeVideoSetting(CVideoSetting setting) {
		send(0x47, setting.m_nBrightness, setting.m_nContrast);
	}
}
