package alvodor;

/**
 * One OSD profile of the device, held twice by CiCardOSDProfile; nothing reads it yet.
 */
public class OSD_PROF {
}
