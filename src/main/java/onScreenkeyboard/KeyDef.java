package onScreenkeyboard;

import java.awt.Rectangle;

/**
 * A single on-screen key; clone() also copies rc, so a cloned key can be moved without moving the
 * original.
 */
public class KeyDef implements Cloneable
{
    /**
     * The type of the current key.
     */
    int nType;

    /**
     * The code of the current key.
     */
	
    int nCode;
    int nUsbCode; // USB usage
    int nCodeShift; // shifted key code
    /**
     * The normal value of the current key.
     */
    public int cNormal;

    int nFlags; // for redraw, press or up

    /**
     * The normal label
     */
    String sLabel;

    /**
     * The shifted label
     */
    String sLabelShift;

    String sText;
    int nWidth;
    
    /**
     * The key group
     */
    int nGroup;

    /**
     * The key rectangle
     */
    public Rectangle rc;

    public void SetRect(int l, int t, int r, int b)
    {
        rc = new Rectangle(l, t, r, b);        
    }

    /**
     * Clone a key
     */
    @Override
    public Object clone()
    {
        // rc must be non-null here, or the copy throws NullPointerException.
        try
        {
            KeyDef key = (KeyDef) super.clone();
            key.rc=(Rectangle)this.rc.clone();
            return key;
        }
        catch (CloneNotSupportedException e)
        {
            // Not reached in practice, since this class implements Cloneable.
            return null;
        }                
    }
}
