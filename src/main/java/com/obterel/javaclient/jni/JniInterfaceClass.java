/*
 * Loads a native keyboard-hook library and turns the raw key data it handles into AWT key events.
 * The two initLibrary variants differ only in how they copy the library out of the JAR when it is
 * not already in the config directory. Both then load it, call registerHook and set the static
 * loaded flag, and return false on a link error or any other exception. closeLibrary calls
 * unregisterHook only after a successful load. processKey remaps some key codes, tags the
 * modifiers with Hook_Event_Flag and dispatches the events to the component given to
 * setHookComponent.
 */
package com.obterel.javaclient.jni;

import alvodor.CTools;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;

public class JniInterfaceClass
{

  public static boolean initLibrary( final String fileName ) {
    boolean ret = true;
    // Cleared first so that a failure anywhere below leaves it false and closeLibrary will not
    // call the native unregister.
    loaded = false;
    try {
      final String libraryNameCommon
          = System.mapLibraryName(baseLibraryName);
      final String libraryName = System.mapLibraryName(versionedLibraryName);
      final String sHome = CTools.getConfigFilePath();
      final String libPath = sHome + libraryName;
      File f = new File(libPath);
      // A readable versioned copy in the config directory is reused; otherwise the unversioned JAR
      // entry is extracted under the versioned name.
      if(!(f.exists() && f.canRead())) {
        CTools.extractFileFromJAR(fileName, "jni/" + libraryNameCommon, 
            libPath);
      }
      // registerHook is native and can only run after System.load succeeds; loaded becomes true
      // only once both have returned.
      System.load(libPath);
      registerHook();
      loaded = true;
    }
    catch(final java.lang.UnsatisfiedLinkError ue ) {
      ret = false;
      System.out.println(ue);
    }
    catch( final Exception e ) {
      ret = false;
      System.out.println(e);
    }
    return ret;
  }

  public static boolean initLibrary2( final Class applClass )
  {
    boolean ret = true;
    loaded = false;
    try
    {
      final String libraryNameCommon = System.mapLibraryName( baseLibraryName );
      final String libraryName = System.mapLibraryName( versionedLibraryName );
      final String sHome = CTools.getConfigFilePath();
      final String libPath = sHome + libraryName;
      File f = new File(libPath);
      if(!(f.exists() && f.canRead())) {
        // Same steps as initLibrary, but the JAR entry is found through applClass's getResource,
        // with a leading slash so the path is absolute.
        CTools.extractFileFromJAR2(applClass.getResource("/jni/" +
            libraryNameCommon), libPath);
      }
      System.load(libPath);
      registerHook();
      loaded = true;
    }
    catch( final java.lang.UnsatisfiedLinkError ue )
    {
      ret = false;
      System.out.println(ue);
    }
    catch( final Exception e )
    {
      ret = false;
      System.out.println(e);
    }
    return ret;
  }

  public static void closeLibrary()
  {
    // After the first call loaded is false, so further calls do nothing until the library is
    // loaded again.
    if (loaded) {
      unregisterHook();
    }
    loaded = false;
  }

  public JniInterfaceClass() {
  }
  
  public native int setKeyHook(boolean bKey);
  public native void setCatchSystemKey(boolean catchSystemKey);

  public native static void registerHook();
  public native static void unregisterHook();

  public native void setKeyLed( boolean bNumLock, boolean bCapsLock, boolean bScrollLock );

  public void setHookComponent(Component comp) {
    component = comp;
  }

  // Remaps some hooked keys to client-specific key codes and dispatches
  // them, tagged with Hook_Event_Flag, to the hook component
  public void processKey(int keycode, boolean pressed, int modifiers, int location) {
    // Starts as a release; the branches below can force a press for some codes.
    int id = KeyEvent.KEY_RELEASED;
    if (pressed) {
      id = KeyEvent.KEY_PRESSED;
    }
    // Left and right Windows keys get separate codes; a Windows key with any other location keeps
    // VK_WINDOWS.
    if (keycode == KeyEvent.VK_WINDOWS) {
      if (location == KeyEvent.KEY_LOCATION_LEFT) {
        keycode = 18177;
      }
      else if (location == KeyEvent.KEY_LOCATION_RIGHT) {
        keycode = 18178;
      }
    }
    else {
      if (keycode == 292) {
        keycode = 18193;
      }
      else if (keycode == 293) {
        keycode = 18182;
      }
      else if (keycode == 262) {
        // For 262 and 263 a press is always sent whatever pressed says, and the release is added
        // after dispatch.
        id = KeyEvent.KEY_PRESSED;
        keycode = 18194;
      }
      else if (keycode == 263) {
        id = KeyEvent.KEY_PRESSED;
      }
    }

    // Sets the top byte to 0xA5, so for ordinary modifiers (modifiers & Hook_Event_Mask) ==
    // Hook_Event_Flag marks an event as coming from the hook.
    modifiers |= Hook_Event_Flag;

    KeyEvent ke = new KeyEvent(component, id, System.currentTimeMillis(),
        modifiers, keycode, '\0', location);
    // The event is built even without a component, but it is only dispatched once setHookComponent
    // has supplied one.
    if (null != component)
      component.dispatchEvent(ke);

    // these keys only report a press, so send the release as well
    if ( (keycode == 18194) ||
         (keycode == 263) ) {
      ke = new KeyEvent(component, KeyEvent.KEY_RELEASED,
                        System.currentTimeMillis(), modifiers, keycode,
                        '\0', location);
      if (null != component)
        component.dispatchEvent(ke);
    }
  }

  private Component component;
  private static boolean loaded;
  
  private static String baseLibraryName = "iKVMLib";
  private static String versionedLibraryName = "iKVMLib_V1.0";

  public final static int Hook_Event_Flag = 0xA5000000;
  public final static int Hook_Event_Mask = 0xFF000000;

}
