/*
 * Stand-in for the KVM-over-IP switch, which is a device and is not rebuilt here. It keeps one
 * station of 8 ports (which of them are powered can be given), the current port, the text typed
 * on it, its lock LEDs, the scan flag, the array settings and the video settings. It speaks the
 * client's wire (see README.md), prints every message it gets, and after every change sends a
 * new frame that shows its state as text. It listens on loopback only.
 *
 * java stubs/DeviceStub.java LISTEN_PORT USER PASSWORD [POWERED_PORTS, e.g. 1,2,4,5,6,7,8]
 */
package stubs;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

public class DeviceStub implements Runnable {
	public static final String NAME = "KVM Stand-in";
	static final String LETTERS = "abcdefghijklmnopqrstuvwxyz";
	static final String DIGITS = "1234567890", SHIFTED_DIGITS = "!@#$%^&*()";

	private final ServerSocket server;
	private final String user, password;
	private final int powered;
	private DataOutputStream out;
	private final Set<Integer> held = new HashSet<>();

	/** Every message received, as printed. */
	public final List<String> log = Collections.synchronizedList(new ArrayList<>());
	public final StringBuilder typed = new StringBuilder();
	public volatile int port = 1, leds, scan = 1, panels = 3, ratio, brightness = 50, contrast = 50, mouseSyncs;
	public volatile boolean connected;

	/** powered: bit n set for each powered port n (1..8). */
	public DeviceStub(int listenPort, String user, String password, int powered) throws IOException {
		server = new ServerSocket(listenPort, 5, InetAddress.getLoopbackAddress());
		this.user = user;
		this.password = password;
		this.powered = powered;
	}

	public static void main(String[] args) throws IOException {
		int powered = 0x1FE;
		if (args.length > 3) {
			powered = 0;
			for (String p : args[3].split(","))
				powered |= 1 << Integer.parseInt(p.trim());
		}
		DeviceStub stub = new DeviceStub(Integer.parseInt(args[0]), args[1], args[2], powered);
		System.out.println(NAME + " listening on 127.0.0.1:" + stub.getPort());
		stub.run();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public DeviceStub start() {
		Thread t = new Thread(this, "device stub");
		t.setDaemon(true);
		t.start();
		return this;
	}

	public void close() throws IOException {
		server.close();
	}

	/** Serves one client after another. */
	public void run() {
		while (!server.isClosed()) {
			try (Socket socket = server.accept()) {
				serve(socket);
			} catch (IOException e) {
				if (!server.isClosed())
					print("connection ended: " + e);
			}
			connected = false;
		}
	}

	void print(String s) {
		log.add(s);
		System.out.println(s);
	}

	private void serve(Socket socket) throws IOException {
		DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
		out.writeBytes("RFB 003.008\n");
		out.flush();
		byte[] version = new byte[12];
		in.readFully(version);
		String u = in.readUTF(), p = in.readUTF();
		print("login " + u);
		if (!u.equals(user) || !p.equals(password)) {
			print("login refused");
			out.writeByte(1);
			out.flush();
			return;
		}
		out.writeByte(0);
		out.writeUTF(NAME);
		out.writeByte(1);
		out.writeByte(8);
		out.writeInt(powered);
		out.writeByte(brightness);
		out.writeByte(contrast);
		connected = true;
		sendPort();
		sendLeds();
		sendFrame();
		while (true) {
			int type = in.readUnsignedByte();
			switch (type) {
			case 4:
				boolean down = in.readUnsignedByte() != 0;
				int usb = in.readUnsignedShort();
				print("key " + (down ? "down " : "up ") + usb);
				key(down, usb);
				break;
			case 0x41:
				int station = in.readUnsignedByte(), to = in.readUnsignedByte(), mode = in.readUnsignedByte();
				print("switch " + station + " " + to + " " + mode);
				if (to >= 1 && to <= 8 && (powered & (1 << to)) != 0)
					port = to;
				sendPort();
				break;
			case 0x44:
				scan = in.readUnsignedByte();
				print("scan " + scan);
				break;
			case 0x4A:
				panels = in.readUnsignedByte();
				ratio = in.readUnsignedByte();
				print("array " + panels + " " + ratio);
				break;
			case 0x47:
				brightness = in.readUnsignedByte();
				contrast = in.readUnsignedByte();
				print("video " + brightness + " " + contrast);
				break;
			case 0x4D:
				mouseSyncs++;
				print("mouse sync");
				break;
			default:
				print("unknown message " + type);
				return;
			}
			sendFrame();
		}
	}

	private void key(boolean down, int usb) throws IOException {
		if (!down) {
			held.remove(usb);
			return;
		}
		held.add(usb);
		boolean shift = held.contains(225) || held.contains(229);
		synchronized (typed) {
			if (usb >= 4 && usb <= 29) {
				char c = LETTERS.charAt(usb - 4);
				typed.append(shift != ((leds & 2) != 0) ? Character.toUpperCase(c) : c);
			} else if (usb >= 30 && usb <= 39) {
				typed.append((shift ? SHIFTED_DIGITS : DIGITS).charAt(usb - 30));
			} else if (usb == 40) {
				typed.append('\n');
			} else if (usb == 44) {
				typed.append(' ');
			} else if (usb == 42 && typed.length() > 0) {
				typed.setLength(typed.length() - 1);
			}
		}
		int led = usb == 83 ? 1 : usb == 57 ? 2 : usb == 71 ? 4 : 0;
		if (led != 0) {
			leds ^= led;
			sendLeds();
		}
	}

	public String typed() {
		synchronized (typed) {
			return typed.toString();
		}
	}

	private void sendPort() throws IOException {
		out.writeByte(0x3A);
		out.writeByte(1);
		out.writeByte(port);
		out.flush();
	}

	private void sendLeds() throws IOException {
		out.writeByte(0x4C);
		out.writeByte(leds);
		out.flush();
	}

	/** A 640x480 screen that shows the state as text. */
	private void sendFrame() throws IOException {
		BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(0, 40, 90));
		g.fillRect(0, 0, 640, 480);
		g.setColor(Color.WHITE);
		g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 16));
		List<String> lines = new ArrayList<>();
		lines.add(NAME + "   station 1, port " + port + " of 8");
		lines.add("LEDs: " + ((leds & 1) != 0 ? "NUM " : "") + ((leds & 2) != 0 ? "CAPS " : "") + ((leds & 4) != 0 ? "SCROLL" : ""));
		lines.add("scan: " + (scan == 3 ? "scanning" : "paused") + "   array: " + panels + " panels, ratio " + ratio);
		lines.add("video: brightness " + brightness + ", contrast " + contrast + "   mouse syncs: " + mouseSyncs);
		lines.add("typed:");
		for (String line : typed().split("\n", -1))
			lines.add("  " + line);
		for (int n = 0; n < lines.size(); n++)
			g.drawString(lines.get(n), 40, 170 + 22 * n);
		g.dispose();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		out.writeByte(0);
		out.writeInt(png.size());
		png.writeTo(out);
		out.flush();
	}
}
