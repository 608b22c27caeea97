/*
 * Defines an entry point whose main method accepts arguments and does nothing.
 */
package com.solbedor.bmp;

public class Executor {

	public static void main(String[] args) {
	}
	
}
