package com.solbedor.bmp.utils.netprotoco;

import com.solbedor.bmp.entity.Credence;

// TODO(issue 7): the HTTP helper of the application collectors is written under issue 7.
public class PwdUtils {
	public static boolean testPwdConn(Credence credence, int type) {
		throw new UnsupportedOperationException("PwdUtils is written under issue 7");
	}
}
