/*
 * Public class with no fields or methods.
 */
package onScreenkeyboard;

public class USBKey {
}
