/*
 * Declares an empty generic abstract base class; Windows extends it without a type argument.
 */
package com.solbedor.bmp;

public abstract class ExecutorFactory<T> {
}
