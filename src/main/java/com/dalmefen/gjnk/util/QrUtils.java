/*
 * An empty class that declares no fields or methods.
 */
package com.dalmefen.gjnk.util;

public class QrUtils {
}
