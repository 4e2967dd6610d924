package onScreenkeyboard;

import alvodor.CHotkey;
import alvodor.CRfbClient;
import alvodor.ClientFrame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.Vector;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;

/**
 * On-screen keyboard panel that forwards clicks and physical key events to the remote session
 * through m_rfb. Nothing is sent unless the session is non-null and in normal protocol.
 */
public class MyKeyboardPanel_1 extends JPanel {
	private JRadioButtonMenuItem menuItemA;
	private JRadioButtonMenuItem menuItemB;
	private JRadioButtonMenuItem menuItemE;

	// 所有Key的定义
	Vector keys = new Vector();

	// 是否以高亮颜色绘制
	boolean drawAsPressed = false;
	// 当前高亮的Key
	KeyDef pressedKey = new KeyDef();
	public CRfbClient m_rfb;
    public int m_nLanguage;
    
    /**
     * A latched flag is true while an on-screen modifier's press has been sent but not its
     * release. A latched modifier holds until it is clicked again or an ordinary key is clicked.
     */
    boolean  leftShiftLatched;          
	boolean  leftAltLatched;          
	boolean  leftCtrlLatched;          
	boolean  leftWinLatched;          
	boolean  rightWinLatched;          
	boolean  rightShiftLatched;          
	boolean  rightCtrlLatched;          
	boolean  rightAltLatched;          
	

	// 供外部使用的变量，用于判断是否按下某些键，或者键盘是否显示
	public boolean isShiftKeyDown = false;
	public boolean isCtrlKeyDown = false;
	public boolean isAltKeyDown = false;
	public boolean isKeyboardShowing ;
	public boolean isKVMhasFocus=false;
	public SKDlg parent ;
	public ClientFrame m_frm ;

	private void menuItemLanguage9ActionPerformed(ActionEvent evt) {
		m_nLanguage = 9;
		loadKeyboard(m_nLanguage);
		parent.setVisible(isKeyboardShowing);
	}

	// 鼠标点击软键盘：修饰键切换锁定状态，普通键按下并释放后解除已锁定的修饰键
	// sendKey 的第二个参数：0 按下，2 释放
	private void formMouseClicked(MouseEvent evt) {
		// Only left-button clicks count. The first key whose rectangle holds the point wins, and
		// the return at the end stops the scan.
		if (!m_rfb.isNull() && m_rfb.inNormalProtocol && evt.getButton() == MouseEvent.BUTTON1) {
			Point point = evt.getPoint();
			for (int k = 0; k < keys.size(); k++) {
				KeyDef def = (KeyDef) keys.get(k);
				if (def.rc.contains(point)) {
					if (!m_rfb.isNull() && m_rfb.inNormalProtocol) {
						boolean release = true;
						int code = def.b;
						switch (code) {
							case 0:
								return;
							case 224:
								if (leftCtrlLatched) {
									leftCtrlLatched = false;
									markKey(def);
									sendKey(def.b, 2);
									return;
								}
								// The first click on a modifier sends only the press. Clearing
								// release keeps it held for the next key.
								leftCtrlLatched = true;
								release = false;
								break;
							case 225:
								if (leftShiftLatched) {
									leftShiftLatched = false;
									markKey(def);
									sendKey(def.b, 2);
									return;
								}
								leftShiftLatched = true;
								release = false;
								break;
							case 226:
								if (leftAltLatched) {
									leftAltLatched = false;
									markKey(def);
									sendKey(def.b, 2);
									return;
								}
								leftAltLatched = true;
								release = false;
								break;
							case 227:
								if (leftWinLatched) {
									leftWinLatched = false;
									markKey(def);
									sendKey(def.b, 2);
									return;
								}
								leftWinLatched = true;
								release = false;
								break;
							case 228:
								if (rightCtrlLatched) {
									rightCtrlLatched = false;
									markKey(def);
									sendKey(def.b, 2);
									return;
								}
								rightCtrlLatched = true;
								release = false;
								break;
							case 229:
								if (rightShiftLatched) {
									rightShiftLatched = false;
									markKey(def);
									sendKey(def.b, 2);
									return;
								}
								rightShiftLatched = true;
								release = false;
								break;
							case 230:
								if (rightAltLatched) {
									rightAltLatched = false;
									markKey(def);
									sendKey(def.b, 2);
									return;
								}
								rightAltLatched = true;
								release = false;
								break;
							case 231:
								if (rightWinLatched) {
									rightWinLatched = false;
									markKey(def);
									sendKey(def.b, 2);
									return;
								}
								rightWinLatched = true;
								release = false;
								break;
							default:
								break;
						}
						if (code != 0) {
							markKey(def);
							sendKey(def.b, 0);
						}
						if (release) {
							markKey(def);
							sendKey(def.b, 2);
						}
						// After an ordinary key, release every latched modifier. Shift, Ctrl and
						// Alt stay latched while the matching physical key is held, so the remote
						// side keeps seeing it down.
						if (code != 224 && code != 225 && code != 226 && code != 228 && code != 229 && code != 227
								&& code != 231 && code != 230) {
							if (leftShiftLatched && !isShiftKeyDown) {
								sendKey(225, 2);
								leftShiftLatched = false;
								isShiftKeyDown = false;
								if (getGraphics() != null) {
									drawKeyboard(m_nLanguage, getGraphics());
								}
							}
							if (rightShiftLatched && !isShiftKeyDown) {
								sendKey(229, 2);
								rightShiftLatched = false;
								if (getGraphics() != null) {
									drawKeyboard(m_nLanguage, getGraphics());
								}
							}
							if (leftCtrlLatched && !isCtrlKeyDown) {
								sendKey(224, 2);
								leftCtrlLatched = false;
							}
							if (leftWinLatched) {
								sendKey(227, 2);
								leftWinLatched = false;
								if (getGraphics() != null) {
									drawKeyboard(m_nLanguage, getGraphics());
								}
							}
							if (rightWinLatched) {
								sendKey(231, 2);
								rightWinLatched = false;
							}
							if (rightCtrlLatched && !isCtrlKeyDown) {
								sendKey(228, 2);
								rightCtrlLatched = false;
							}
							if (rightAltLatched && !isAltKeyDown) {
								sendKey(230, 2);
								rightAltLatched = false;
							}
							// 左Alt在Tab键(43)后保持锁定
							if (leftAltLatched && !isAltKeyDown && code != 43) {
								sendKey(226, 2);
								leftAltLatched = false;
							}
						}
					}
					return;
				}
			}
		}
	}

	// 鼠标移动时高亮鼠标下的Key
	private void formMouseMoved(MouseEvent evt) {
		if (!m_rfb.isNull() && m_rfb.inNormalProtocol) {
			Point point = evt.getPoint();
			for (int k = 0; k < keys.size(); k++) {
				KeyDef def = (KeyDef) keys.get(k);
				if (def.rc.contains(point)) {
					// Redraw the old highlight in normal colour first. Then store a clone, so
					// pressedKey does not share state with the entry in keys.
					drawKey(pressedKey, getGraphics());
					pressedKey = (KeyDef) def.clone();
					// drawAsPressed is set only around this one call. Other drawKey calls paint
					// normally.
					drawAsPressed = true;
					drawKey(def, getGraphics());
					drawAsPressed = false;
					return;
				}
			}
		}
	}

	private void formFocusGained(FocusEvent evt) {
		SaveOriginalLedStatus();
		isKVMhasFocus = true;
		requestFocus();
		setFocusable(true);
	}

	private void formFocusLost(FocusEvent evt) {
		// Flush and reset modifiers on focus loss, so a key held during the switch is not left
		// down on the remote side.
		m_rfb.flushKeyEvent();
		resetModifiers();
		isKVMhasFocus = false;
	}

	private void formKeyPressed(KeyEvent evt) {
		// Modifier auto-repeat is consumed, so only the first press of Shift, Alt or Ctrl is
		// forwarded.
		if (evt.getKeyCode() == KeyEvent.VK_SHIFT) {
			if (isShiftKeyDown) {
				evt.consume();
				return;
			}
			isShiftKeyDown = true;
		}
		if (evt.getKeyCode() == KeyEvent.VK_ALT || evt.getKeyCode() == KeyEvent.VK_ALT_GRAPH) {
			if (isAltKeyDown) {
				evt.consume();
				return;
			}
			isAltKeyDown = true;
		}
		if (evt.getKeyCode() == KeyEvent.VK_CONTROL) {
			if (isCtrlKeyDown) {
				evt.consume();
				return;
			}
			isCtrlKeyDown = true;
		}
		// 锁定键不发送
		if (evt.getKeyCode() != KeyEvent.VK_CAPS_LOCK && evt.getKeyCode() != KeyEvent.VK_NUM_LOCK
				&& evt.getKeyCode() != KeyEvent.VK_SCROLL_LOCK) {
			// Kept for formKeyTyped, which compares it with the character actually typed.
			m_frm.m_Video.PressKeyChar = evt.getKeyChar();
			if (!m_rfb.isNull() && m_rfb.inNormalProtocol) {
				try {
					int hotkey = CHotkey.g_hotkey.CheckHotkey(evt.getModifiersEx(), evt.getKeyCode());
					// A matched hotkey is handled locally and not sent to the remote side.
					if (hotkey != -1) {
						CHotkey.g_hotkey.ProcessHotkey(m_frm, hotkey, true);
					} else if (evt.getKeyCode() == KeyEvent.VK_WINDOWS) {
						// The Windows key is forwarded only when getOS() is non-zero.
						if (m_rfb.getOS() != 0) {
							m_rfb.writeKeyEvent2(evt, "");
						}
					} else {
						m_rfb.writeKeyEvent2(evt, "");
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				evt.consume();
			}
			return;
		}
		evt.consume();
	}

	private void formKeyReleased(KeyEvent evt) {
		if (evt.getKeyCode() == KeyEvent.VK_SHIFT && isShiftKeyDown) {
			isShiftKeyDown = false;
		}
		if ((evt.getKeyCode() == KeyEvent.VK_ALT || evt.getKeyCode() == KeyEvent.VK_ALT_GRAPH) && isAltKeyDown) {
			isAltKeyDown = false;
		}
		if (evt.getKeyCode() == KeyEvent.VK_CONTROL && isCtrlKeyDown) {
			isCtrlKeyDown = false;
		}
		// The modifier flags above are cleared even without a session. Only hotkey 5 is handled on
		// release; other releases are forwarded as ordinary key events.
		if (!m_rfb.isNull() && m_rfb.inNormalProtocol) {
			try {
				int hotkey = CHotkey.g_hotkey.CheckHotkey(evt.getModifiersEx(), evt.getKeyCode());
				if (hotkey == 5) {
					CHotkey.g_hotkey.ProcessHotkey(m_frm, hotkey, false);
				} else if (evt.getKeyCode() == KeyEvent.VK_WINDOWS) {
					if (m_rfb.getOS() != 0) {
						m_rfb.writeKeyEvent2(evt, "");
					}
				} else {
					m_rfb.writeKeyEvent2(evt, "");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			evt.consume();
			setFocusable(true);
			m_frm.m_Video.inputKeyChar = '\u30a8';
		}
	}

	// 部分欧洲语言输入法下，按键字符与输入字符不一致时发送输入字符
	private void formKeyTyped(KeyEvent evt) {
		if (!m_rfb.isNull() && m_rfb.inNormalProtocol) {
			m_frm.m_Video.inputKeyChar = evt.getKeyChar();
			String locale = evt.getComponent().getInputContext().getLocale().toString();
			// KEY_TYPED events always carry keyCode 0 in AWT. The typed character is sent only for
			// these locales when it differs from the pressed character, for example when a
			// composed character comes from a dead key.
			if ((locale.equalsIgnoreCase("de_DE") || locale.equalsIgnoreCase("it_IT")
					|| locale.equalsIgnoreCase("fr_FR") || locale.equalsIgnoreCase("es_ES"))
					&& evt.getKeyCode() == 0
					&& m_frm.m_Video.PressKeyChar != m_frm.m_Video.inputKeyChar) {
				evt.setKeyChar(m_frm.m_Video.inputKeyChar);
				evt.setKeyCode(0);
				try {
					m_rfb.writeKeyEvent3(evt, "");
					return;
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}
			}
		}
	}
}
