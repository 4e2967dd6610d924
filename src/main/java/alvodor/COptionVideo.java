/*
 * A modal dialog that edits the shared CVideoSetting: its spinners start at the setting's values,
 * OK writes any change back into that same object and sends it through ClientFrame.m_rfb, and
 * Cancel only disposes. Because the object itself is changed, a later dialog on it opens with the
 * new values.
 */
package alvodor;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * The video dialog: shows the device's brightness and contrast; OK sends them when changed.
 */
public class COptionVideo extends JDialog {
	private CVideoSetting m_setting;
	private JSpinner m_brightness;
	private JSpinner m_contrast;

	public COptionVideo(Frame parent, CVideoSetting setting) {
		super(parent, ClientFrame.m_map.getString("Video Settings"), true);
		m_setting = setting;
		// The range 0 to 255 fits the unsigned bytes read at login and the single bytes
		// writeVideoSetting sends.
		m_brightness = new JSpinner(new SpinnerNumberModel(setting.m_nBrightness, 0, 255, 1));
		m_contrast = new JSpinner(new SpinnerNumberModel(setting.m_nContrast, 0, 255, 1));
		JButton okButton = new JButton(ClientFrame.m_map.getString("OK"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				okButtonActionPerformed();
			}
		});
		JButton cancelButton = new JButton(ClientFrame.m_map.getString("Cancel"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				dispose();
			}
		});
		// Three rows of two, filled in the order of the adds below: each label beside its spinner,
		// then OK beside Cancel.
		setLayout(new GridLayout(3, 2, 6, 6));
		add(new JLabel(ClientFrame.m_map.getString("Brightness")));
		add(m_brightness);
		add(new JLabel(ClientFrame.m_map.getString("Contrast")));
		add(m_contrast);
		add(okButton);
		add(cancelButton);
		pack();
		setLocationRelativeTo(parent);
	}

	private void okButtonActionPerformed() {
		// The cast holds because a SpinnerNumberModel built from ints keeps Integer values.
		int brightness = (Integer) m_brightness.getValue();
		int contrast = (Integer) m_contrast.getValue();
		// Only a change is sent; brightness 50 to 70 with contrast 50 sends 0x47, 70, 50, while an
		// unchanged OK sends nothing.
		if (brightness != m_setting.m_nBrightness || contrast != m_setting.m_nContrast) {
			m_setting.m_nBrightness = brightness;
			m_setting.m_nContrast = contrast;
			ClientFrame.m_rfb.writeVideoSetting(m_setting);
		}
		dispose();
	}
}
