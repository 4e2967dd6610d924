package alvodor;

/**
 * The device's video settings, sent at login and edited by COptionVideo.
 */
public class CVideoSetting {
	public int m_nBrightness;
	public int m_nContrast;
}
