/*
 * A concrete subclass of ExecutorFactory with no members, extended with its type parameter left
 * raw.
 */
package com.solbedor.bmp;

public class Windows extends ExecutorFactory {
}
