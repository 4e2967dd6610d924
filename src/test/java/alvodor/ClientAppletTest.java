/*
 * Tests ClientApplet's startup: a normal start against the device stub, a short argument list, a
 * refused login and a port with no listener. The last two run the client in a child JVM through
 * startClient and require it to exit within 30 seconds.
 */
package alvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import stubs.DeviceStub;

public class ClientAppletTest extends ViewerFixture {

	@Test
	public void opensTheViewerOnTheDeviceScreen() throws Exception {
		start(ALL_PORTS);
		assertEquals(DeviceStub.NAME, frame.getTitle());
		assertTrue(frame.isShowing());
		assertTrue(ClientFrame.m_rfb.inNormalProtocol);
		assertEquals(1, ClientFrame.m_rfb.m_iCard.m_nCurrentPort);
	}

	@Test
	public void fewerThanFourArgumentsIsAnError() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures what main prints; finally restores System.out even if main throws.
		System.setOut(new PrintStream(printed));
		try {
			ClientApplet.main(new String[] { "127.0.0.1", "5900", "admin" });
		} finally {
			System.setOut(out);
		}
		assertEquals("error! at least 4 args.", printed.toString().trim());
	}

	@Test
	public void aWrongPasswordOpensNoWindowAndEnds() throws Exception {
		DeviceStub device = new DeviceStub(0, "admin", "secret", ALL_PORTS).start();
		try {
			Process client = startClient("" + device.getPort(), "wrong");
			assertTrue(client.waitFor(30, TimeUnit.SECONDS));
			assertTrue(device.log.contains("login refused"));
			assertFalse(device.connected);
		} finally {
			device.close();
		}
	}

	@Test
	public void anUnreachableHostOpensNoWindowAndEnds() throws Exception {
		// Taking a free port and closing it leaves a port number with no listener.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		Process client = startClient("" + closed.getLocalPort(), "secret");
		assertTrue(client.waitFor(30, TimeUnit.SECONDS));
		// Clears the statics so the in-process run starts with no frame or socket from earlier
		// tests.
		ClientFrame.theFrame = null;
		ClientFrame.m_rfb = new CRfbClient();
		new ClientApplet(new String[] { "127.0.0.1", "" + closed.getLocalPort(), "admin", "secret" }).run();
		assertNull(ClientFrame.theFrame);
		// A failed connect calls close, which leaves the socket null.
		assertTrue(ClientFrame.m_rfb.isNull());
	}

	/**
	 * Passes on the classpath and user.home, then host, port, user and password as the four
	 * arguments.
	 */
	static Process startClient(String port, String password) throws Exception {
		return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"-Duser.home=" + System.getProperty("user.home"), "alvodor.ClientApplet", "127.0.0.1", port, "admin", password)
						.inheritIO().start();
	}
}
