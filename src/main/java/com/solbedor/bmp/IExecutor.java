/*
 * Declares a contract with a single query that reports whether an executor is busy.
 */
package com.solbedor.bmp;

public interface IExecutor {
	public boolean isBusy();
}
