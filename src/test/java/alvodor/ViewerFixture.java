package alvodor;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.After;

import stubs.DeviceStub;

/**
 * Starts the device stand-in and the client against it as ClientApplet does, on the event thread.
 */
public class ViewerFixture {
	protected static final int ALL_PORTS = 0x1FE;
	protected DeviceStub stub;
	protected ClientFrame frame;

	protected void start(int powered) throws Exception {
		stub = new DeviceStub(0, "admin", "secret", powered).start();
		ClientFrame.m_rfb = new CRfbClient();
		ClientFrame.theFrame = null;
		SwingUtilities.invokeAndWait(new ClientApplet(new String[] { "127.0.0.1", "" + stub.getPort(), "admin", "secret" }));
		frame = ClientFrame.theFrame;
		waitFor(() -> frame.m_toolbar != null && stub.log.size() > 0 && frame.m_Video.getPreferredSize().width == 640);
	}

	@After
	public void stop() throws Exception {
		if (frame != null)
			onEdt(() -> {
				if (frame.m_kbd != null)
					frame.m_kbd.dispose();
				frame.dispose();
			});
		ClientFrame.m_rfb.close();
		if (stub != null)
			stub.close();
	}

	protected static void waitFor(BooleanSupplier condition) throws Exception {
		for (int n = 0; n < 100; n++) {
			final boolean[] met = new boolean[1];
			SwingUtilities.invokeAndWait(() -> met[0] = condition.getAsBoolean());
			if (met[0])
				return;
			Thread.sleep(50);
		}
		fail("timed out");
	}

	protected static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** A key event on a component, dispatched on the event thread as the toolkit would. */
	protected static void key(Component c, int id, int vk, char ch, int modifiers, int location) throws Exception {
		onEdt(() -> c.dispatchEvent(new KeyEvent(c, id, System.currentTimeMillis(), modifiers, vk, ch, location)));
	}

	/** Press and release of a key on the remote screen. */
	protected void stroke(int vk, char ch, int modifiers) throws Exception {
		key(frame.m_Video, KeyEvent.KEY_PRESSED, vk, KeyEvent.CHAR_UNDEFINED, modifiers, KeyEvent.KEY_LOCATION_STANDARD);
		if (ch != KeyEvent.CHAR_UNDEFINED)
			key(frame.m_Video, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, ch, modifiers, KeyEvent.KEY_LOCATION_UNKNOWN);
		key(frame.m_Video, KeyEvent.KEY_RELEASED, vk, KeyEvent.CHAR_UNDEFINED, modifiers, KeyEvent.KEY_LOCATION_STANDARD);
	}

	/** Waits until the stand-in has printed the line. */
	protected void sent(String line) throws Exception {
		waitFor(() -> stub.log.contains(line));
	}
}
