package alvodor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.jar.JarFile;

/**
 * File helpers: the user's config folder and the extraction of files packed in a jar.
 */
public class CTools {

	/**
	 * The client's folder in the user's home, created when missing, ending in a separator.
	 */
	public static String getConfigFilePath() {
		File dir = new File(System.getProperty("user.home"), ".javaclient");
		dir.mkdirs();
		return dir.getPath() + File.separator;
	}

	/**
	 * Copies the entry of the jar file at jarPath to dest.
	 */
	public static void extractFileFromJAR(String jarPath, String entry, String dest) throws IOException {
		JarFile jar = new JarFile(jarPath);
		try {
			copy(jar.getInputStream(jar.getEntry(entry)), dest);
		} finally {
			jar.close();
		}
	}

	/**
	 * Copies the resource at url, in a jar or not, to dest.
	 */
	public static void extractFileFromJAR2(URL url, String dest) throws IOException {
		copy(url.openStream(), dest);
	}

	private static void copy(InputStream in, String dest) throws IOException {
		OutputStream out = new FileOutputStream(dest);
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		} finally {
			in.close();
			out.close();
		}
	}
}
