/*
 * Checks the viewer's texts by language: ClientFrame.m_map after changeLanguage, and the menus and
 * toolbar tips of a viewer started under a German default locale. Each test sets English back in a
 * finally block, as the language is static on ClientFrame and later tests share it.
 */
package alvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.prefs.Preferences;

import javax.swing.JButton;

import org.junit.Test;

public class LanguageTest extends ViewerFixture {

	@Test
	public void germanTextsAndTheEnglishFallback() {
		try {
			ClientFrame.changeLanguage("de");
			assertEquals("Beenden", ClientFrame.m_map.getString("Exit"));
			// A key the map has no text for comes back unchanged.
			assertEquals("No such text", ClientFrame.m_map.getString("No such text"));
		} finally {
			ClientFrame.changeLanguage("en");
		}
		assertEquals("Exit", ClientFrame.m_map.getString("Exit"));
	}

	@Test
	public void theViewerStartsInTheSystemLanguage() throws Exception {
		// Without a stored choice the viewer takes its language from the default locale set below.
		Preferences.userNodeForPackage(ClientFrame.class).remove("language");
		Locale locale = Locale.getDefault();
		List<String> german;
		try {
			Locale.setDefault(Locale.GERMANY);
			start(ALL_PORTS);
			assertEquals("Optionen", frame.getJMenuBar().getMenu(0).getText());
			assertEquals("Hilfe", frame.getJMenuBar().getMenu(1).getText());
			german = tips(frame.m_toolbar);
		} finally {
			Locale.setDefault(locale);
			ClientFrame.changeLanguage("en");
		}
		// A toolbar built after the switch back gives the English tips.
		List<String> english = tips(new CToolbar_1(ClientFrame.m_rfb));
		assertEquals(9, german.size());
		assertEquals("Exit", english.get(8));
		for (int n = 0; n < german.size(); n++)
			assertNotEquals(english.get(n), german.get(n));
	}

	static List<String> tips(CToolbar_1 toolbar) {
		List<String> tips = new ArrayList<>();
		for (Component c : toolbar.getComponents())
			if (c instanceof JButton)
				tips.add(((JButton) c).getToolTipText());
		return tips;
	}
}
