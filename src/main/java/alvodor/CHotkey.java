/*
 * Keeps eight hotkey actions as parallel arrays of display names and packed codes, where each code
 * ORs modifier flag bits onto a key code. loadHotkey and saveHotkey move the codes to and from
 * java.util.prefs under fixed keys, and getHotkeyText turns a code into text such as "Alt+F". When
 * a key arrives, CheckHotkey packs the modifiers and key the same way and returns the index of the
 * matching action. ProcessHotkey runs the action for that index against the ClientFrame and the
 * shared ClientFrame.m_rfb. One shared instance is kept in g_hotkey.
 */
package alvodor;

import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.prefs.Preferences;

public class CHotkey{
	/**
	 * Index order matters: the preference keys, CheckHotkey and the cases in ProcessHotkey all use
	 * these same positions, so one list cannot be reordered without the others.
	 */
	public String m_hotkeyname[] = { "Toggle screen mode", 
                                     "Adjust Video", 
                                     "Toggle OSD",
                                     "Toggle pointer display",
                                     "Adjust mouse",
                                     "Substitute ALT key", 
                                     "Exit Remote View", 
                                     "Toggle Scale mode" };
    
    /**
     * All zero until loadHotkey runs; holds one packed code per name.
     */
    public int m_hotkeycode[] = new int[8];
    
    public static CHotkey	g_hotkey = new CHotkey();

    public void loadHotkey(Preferences preferences){
		// Each default ORs the Alt flag 0x04000000 with a key code, e.g. 0x04000046 is Alt plus
		// 0x46, which is KeyEvent.VK_F.
		m_hotkeycode[0] = preferences.getInt("full", 0x04000046);	//Alt+F
		m_hotkeycode[1] = preferences.getInt("video", 0x04000056);	//Alt+V
		m_hotkeycode[2] = preferences.getInt("osd", 0x0400004F);	//Alt+O
		m_hotkeycode[3] = preferences.getInt("cursor", 0x04000050);	//Alt+P
		m_hotkeycode[4] = preferences.getInt("mouse", 0x0400004D);	//Alt+M
		// This default has no modifier bits, only the key code, which is what CheckHotkey compares
		// for index 5.
		m_hotkeycode[5] = preferences.getInt("alt", KeyEvent.VK_F12);		    //F12
		m_hotkeycode[6] = preferences.getInt("exit", 0x04000045);	//Alt+E
		m_hotkeycode[7] = preferences.getInt("scale", 0x04000053);	//Alt+S Toggle Scale mode
    }

    public void saveHotkey(Preferences preferences){
		preferences.putInt("full", m_hotkeycode[0]);
		preferences.putInt("video", m_hotkeycode[1]);
		preferences.putInt("osd", m_hotkeycode[2]);
		preferences.putInt("cursor", m_hotkeycode[3]);
		preferences.putInt("mouse", m_hotkeycode[4]);
		preferences.putInt("alt", m_hotkeycode[5]);
		preferences.putInt("exit", m_hotkeycode[6]);
		preferences.putInt("scale", m_hotkeycode[7]);
    }


	final String getHotkeyName(int i) 
	{
		return m_hotkeyname[i];
	}


	public int GetKeyCount(){

		return m_hotkeyname.length;

	}

	// hotkey codes: 0x2000000 = Ctrl, 0x4000000 = Alt, 0x8000000 = Shift, low 16 bits = key code
	final String getHotkeyText(int i) {
		// Example: 0x04000046 has only the Alt bit set, so the result is "Alt+" followed by the
		// key text for 0x46.
		String text = new String();
		int code = m_hotkeycode[i];
		if((code&0x2000000) == 0x2000000) {
			text += "Ctrl+";
		}
		if((code&0x4000000) == 0x4000000) {
			text += "Alt+";
		}
		if((code&0x8000000) == 0x8000000) {
			text += "Shift+";
		}
		text += KeyEvent.getKeyText(code&0xffff);
		return text;
	}

	final void setHotkeyCode(int hotkey, int code) {
		m_hotkeycode[hotkey] = code;
	}


	/**
	 * PhyMdf is tested against the extended *_DOWN_MASK bits, so it must come from
	 * getModifiersEx-style values rather than the older modifier masks.
	 */
	public int CheckHotkey(int PhyMdf, int keycode) {
		int code = keycode;

		if((PhyMdf&KeyEvent.CTRL_DOWN_MASK) == KeyEvent.CTRL_DOWN_MASK)
			code |= 0x2000000;
		if((PhyMdf&KeyEvent.ALT_DOWN_MASK) == KeyEvent.ALT_DOWN_MASK)
			code |= 0x4000000;
		if((PhyMdf&KeyEvent.SHIFT_DOWN_MASK) == KeyEvent.SHIFT_DOWN_MASK)
			code |= 0x8000000;

		// Returns the first match in index order, so if two actions share a code the lower index
		// wins; -1 means the key is not a hotkey.
		for(int i=0; i<GetKeyCount(); i++) {
			// Index 5 is compared with the bare keycode, so it matches whatever modifiers are
			// held, e.g. Ctrl+F12 still hits the F12 default.
			if(i != 5) { //alt hotkey
				if(m_hotkeycode[i] == code) {
					return i;
				}
			} else {
				if(m_hotkeycode[i] == keycode) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Only case 5 reads bPressed; every other case acts on each call, so the caller decides
	 * whether to call on press, release or both.
	 */
	public void ProcessHotkey(ClientFrame parent, int i, boolean bPressed) {
		switch(i) {
		case 0: //full screen
			// Each case except 5 calls flushKeyEvent on m_rfb before it acts.
			ClientFrame.m_rfb.flushKeyEvent();
			if(parent.m_bFullMode)
				parent.showFullMode(false);
			else
				parent.showFullMode(true);
			break;
		case 1: //video
			{
				ClientFrame.m_rfb.flushKeyEvent();
				// A new video dialog is built on each use from m_rfb's current m_videoSetting.
				COptionVideo dlgOptionVideo = new COptionVideo(parent, ClientFrame.m_rfb.m_videoSetting);
				dlgOptionVideo.setVisible(true);
			}
			break;
		case 2: //OSD
			ClientFrame.m_rfb.flushKeyEvent();
			if(parent.m_bShowOSD)
				parent.showToolbar(false);
			else
				parent.showToolbar(true);
			break;
		case 3: //Cursor
			ClientFrame.m_rfb.flushKeyEvent();
			if(parent.m_bShowCursor)
				parent.showLocalCursor(false);
			else
				parent.showLocalCursor(true);
			break;
		case 4: //mouse
			ClientFrame.m_rfb.flushKeyEvent();
			ClientFrame.m_rfb.syncMouse();
			break;
		case 5: //substitute alt key
			try {
				// Builds a left-Alt press or release with zero time and modifiers and sends it
				// with writeKeyEvent2 and "en"; an IOException ends the case with nothing else
				// done.
				KeyEvent e = new KeyEvent(parent, 
                                          bPressed?KeyEvent.KEY_PRESSED:KeyEvent.KEY_RELEASED, 
                                          0, 0,
										  KeyEvent.VK_ALT, '\0',
										  KeyEvent.KEY_LOCATION_LEFT);
				ClientFrame.m_rfb.writeKeyEvent2(e, "en");
			} catch(IOException io) {
			}
			break;
		case 6: //exit
			ClientFrame.m_rfb.flushKeyEvent();
			parent.exitRfb();
			break;
		case 7: //Scale Mode
		{
			ClientFrame.m_rfb.flushKeyEvent();
			if(parent.m_itemStretch.isSelected())
				parent.m_itemStretch.setSelected(false);
			else
				parent.m_itemStretch.setSelected(true);
			parent.doStretchAction();
		}	
			break;
		default:
			break;
		}
	}

}
