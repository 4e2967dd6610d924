/*
 * Starts the client from the command line: main needs host, port, user and password arguments and
 * runs this object on the Swing event thread. run does the static setup, then connects and logs in
 * through the shared ClientFrame.m_rfb, and only then builds and shows the frame. A failed login
 * or a failed frame creation closes the connection.
 */
package alvodor;

import javax.swing.SwingUtilities;

public class ClientApplet implements Runnable {
    private String host;
    private String port;
    private String user;
    private String password;

    public ClientApplet(String[] args) {
        System.out.println("web start");
        host = args[0];
        port = args[1];
        user = args[2];
        password = args[3];
    }

    /**
     * Static setup for the session: client init, the keyboard hook on every platform except macOS,
     * then the language taken from the saved options.
     */
    public void init() { 
		CRfbClient.init();
 
		if (!CRfbClient.isMacOS())
			ClientFrame.initKeyHook();

        ClientFrame.initLanguage();
        ClientFrame.changeLanguage(ClientFrame.m_opt.getLanguage());
    }

    public static void main(String[] args) {
        if (args.length < 4) {
            System.out.println("error! at least 4 args. ");
            return;
        }

        // Schedule a job for the event dispatch thread: 
        //     creating and showing this application's GUI.

        ClientApplet applet = new ClientApplet(args);
        SwingUtilities.invokeLater(applet);
    }

    public void createGUI() {
        //Create and set up the window.
        ClientFrame thisclientframe = ClientFrame.theFrame;
        // Reuses the static frame when one exists, so a second call does not build another window.
        if (thisclientframe == null) {
            thisclientframe = new ClientFrame();
            ClientFrame.theFrame = thisclientframe;
        }

        //Display the window.
        thisclientframe.setVisible(true);
        thisclientframe.initApplet();
        thisclientframe.startRfb();
    }

    public void run() {
        init();
        ClientFrame.m_bAutoLogin = true;
        ClientFrame.m_bAP = false;
        if (ClientFrame.m_rfb == null) {
            ClientFrame.m_rfb = new CRfbClient();
        }
        // parseInt throws NumberFormatException for a non-numeric port argument; when connect
        // returns false, run ends without building the GUI.
        boolean bRet = ClientFrame.m_rfb
                .connect(host, Integer.parseInt(port));
        if (bRet) {
            bRet = ClientFrame.m_rfb.login(user, password);
            if (!bRet) {
                if (ClientFrame.m_rfb != null) {
                    ClientFrame.m_rfb.close();
                }
                return;
            }
            try {
                createGUI();
            } catch (Exception ex) {
                ex.printStackTrace();
                ClientFrame.m_rfb.close();
                return;
            }
        }

    }

}
