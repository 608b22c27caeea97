package com.solbedor.bmp.rmi;

import java.io.Serializable;

/**
 * A person returned by PersonService; serializable so it can cross RMI.
 */
public class PersonEntity implements Serializable {
	private static final long serialVersionUID = 1L;
}
