/*
 * Plain data holder pairing a named value with a comparison operator.
 */
package com.solbedor.bmp.monitor;

public class Compare {
	public String name;
	public String title;
	public Operate operate;
	public String value;
	public int level;
	public String citype;

	public static enum Operate {
		GT, LT, EQ, GTE, LTE, CONTAIN, NOTCONTAIN;
	}

}
