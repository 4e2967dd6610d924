/*
 * Logger whose info and debug methods discard every message unprinted.
 */
package onScreenkeyboard;

public class MyLogger{
	public void info(Object msg){	}
	public void debug(Object msg){	}
	public MyLogger() {
	}
}
