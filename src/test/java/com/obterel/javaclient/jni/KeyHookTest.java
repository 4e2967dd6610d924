/*
 * Checks the native key hook. The library at ENTRY on the class path must be extracted to the
 * config folder under the versioned name EXTRACTED and loaded, both from the class path and from a
 * jar. Windows keys given to ClientFrame.m_hook must reach the device.
 */
package com.obterel.javaclient.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;

import org.junit.Test;

import alvodor.CTools;
import alvodor.ClientFrame;
import alvodor.ViewerFixture;

public class KeyHookTest extends ViewerFixture {
	static final String ENTRY = "jni/" + System.mapLibraryName("iKVMLib");
	static final File EXTRACTED = new File(CTools.getConfigFilePath() + System.mapLibraryName("iKVMLib_V1.0"));

	@Test
	public void theLibraryIsExtractedToTheConfigFolderAndLoaded() throws Exception {
		// A temporary jar holding only the library entry, copied from the class path, serves
		// initLibrary.
		File jar = File.createTempFile("hook", ".jar");
		jar.deleteOnExit();
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
				InputStream in = ClientFrame.class.getResourceAsStream("/" + ENTRY)) {
			out.putNextEntry(new JarEntry(ENTRY));
			in.transferTo(out);
		}
		try {
			// Deleting the file before each load makes its presence afterwards prove that this
			// load wrote it.
			EXTRACTED.delete();
			assertTrue(JniInterfaceClass.initLibrary2(ClientFrame.class));
			assertTrue(EXTRACTED.isFile());
			EXTRACTED.delete();
			assertTrue(JniInterfaceClass.initLibrary(jar.getPath()));
			assertTrue(EXTRACTED.isFile());
		} finally {
			JniInterfaceClass.closeLibrary();
		}
	}

	@Test
	public void hookedWindowsKeysReachTheDevice() throws Exception {
		start(ALL_PORTS);
		onEdt(() -> {
			ClientFrame.m_hook.processKey(KeyEvent.VK_WINDOWS, true, 0, KeyEvent.KEY_LOCATION_LEFT);
			ClientFrame.m_hook.processKey(KeyEvent.VK_WINDOWS, false, 0, KeyEvent.KEY_LOCATION_LEFT);
			ClientFrame.m_hook.processKey(KeyEvent.VK_WINDOWS, true, 0, KeyEvent.KEY_LOCATION_RIGHT);
		});
		sent("key down 231");
		// Left Windows arrives as usage 227 and right Windows as 231, with no other key message.
		assertEquals(Arrays.asList("key down 227", "key up 227", "key down 231"),
				stub.log.stream().filter(line -> line.startsWith("key")).collect(Collectors.toList()));
	}
}
