// Stand-in for the GDT ad SDK's error value, handed to the failure callbacks (which read nothing
// of it).
package com.qq.e.comm.util;

public class AdError {
}
