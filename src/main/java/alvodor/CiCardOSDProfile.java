/*
 * Holds the session's OSD and device profile as public mutable fields that other classes read and
 * write directly, such as the toolbar's ISAutoScan, NumArrayPanel and RatioArrayPanel. The
 * constructor allocates fixed-size tables and sets the starting flag values. No method here checks
 * or bounds the values written later.
 */
package alvodor;

public class CiCardOSDProfile {
	public static final boolean _GENERIC_MODEL_VERSION_ = false;
	public static final boolean _GCS1816I_MODEL_VERSION_ = false;
	public static String genericModel = "";

    public OSD_PROF OSDProfCfg = new OSD_PROF();
    public OSD_PROF OSDProfCfg2 = new OSD_PROF();

    public byte ModelString;
    public char[] sVersion;
    public String strVersion;
    public byte[] portNo;
    public byte userID;
    public byte[] Power;
    public byte[] QuickView;
    public byte[] QuickView2;
    public byte[] PortSetCfg;
    public byte[] PortSetCfg2;
    public byte[][] Access;
    public byte[][] Access2;
    public byte[] currentUserAccess;
    public String[][] PortName;
    public byte ISOSDEnable;
    public byte ISAutoScan;
    public byte ISUpgrading;
    public byte ISUserListRestting;
    public byte ISArrayMode;
    public byte ISArrayMaster;
    public byte NumArrayPanel;
    public byte ArrayPlay;
    public byte RatioArrayPanel;
    public byte ISSkipMode;
    public byte KbLangID;
    public byte beepEnb;
    public byte m_nCurrentStation;
    public byte m_nCurrentPort;
    public byte m_nCurrentField;
    public byte m_nOldScanMode;
    public byte m_nCurrentPanel;
    public boolean m_bMsg4AOk;
    public boolean m_bMsg47Ok;
    public boolean m_bMsg3AOk;
    public boolean m_bMsg4DOk;
    public boolean m_bMsg44Ok;
    public boolean m_bMsg41Ok;
    
    public CiCardOSDProfile()
    {
        // Table sizes are fixed here: 16 port numbers, 32 power and quick view entries, 64 port
        // settings, 64x64 access tables and 16x16 port names; an index outside these throws
        // ArrayIndexOutOfBoundsException.
        sVersion = new char[6];
        strVersion = "";
        portNo = new byte[16];
        Power = new byte[32];
        QuickView = new byte[32];
        QuickView2 = new byte[32];
        PortSetCfg = new byte[64];
        PortSetCfg2 = new byte[64];
        Access = new byte[64][64];
        Access2 = new byte[64][64];
        currentUserAccess = new byte[64];
        PortName = new String[16][16];
        ISOSDEnable = 1;
        ISAutoScan = 1;
        ISUpgrading = 1;
        ISUserListRestting = 1;
        ISArrayMode = 0;
        ISArrayMaster = 0;
        // Starts at 3, inside the 1 to 10 range that the toolbar's plus and minus buttons keep.
        NumArrayPanel = 3;
        ArrayPlay = 1;
        RatioArrayPanel = 0;
        ISSkipMode = 0;
        KbLangID = 0;
        beepEnb = 0;
        // Current station and port start at -1 until assigned, and every message-received flag
        // starts false.
        m_nCurrentStation = -1;
        m_nCurrentPort = -1;
        m_nCurrentField = 0;
        m_nOldScanMode = 1;
        m_nCurrentPanel = 0;
        m_bMsg4AOk = false;
        m_bMsg47Ok = false;
        m_bMsg3AOk = false;
        m_bMsg4DOk = false;
        m_bMsg44Ok = false;
        m_bMsg41Ok = false;
    }
}
