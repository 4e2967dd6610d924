package alvodor;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The UI texts of one language, looked up by their English text. The translations are in
 * /res/lang_LANGUAGE.properties; a text with none stays English.
 */
public class CLanguageMap {
	private Properties m_texts = new Properties();

	public void load(String language) {
		m_texts = new Properties();
		InputStream in = getClass().getResourceAsStream("/res/lang_" + language + ".properties");
		if (in == null)
			return;
		try {
			m_texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			in.close();
		} catch (IOException e) {
			System.out.println(e);
		}
	}

	public String getString(String key) {
		return m_texts.getProperty(key, key);
	}
}
