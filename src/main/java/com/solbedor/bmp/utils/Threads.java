package com.solbedor.bmp.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程工具
 */
public class Threads {

	/**
	 * Thread factory for a pool: threads are named prefix-1, prefix-2 ... so a thread dump shows
	 * which pool a job runs in.
	 */
	public static ThreadFactory buildJobFactory(final String prefix) {
		final AtomicInteger count = new AtomicInteger();
		return new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				return new Thread(r, prefix + "-" + count.incrementAndGet());
			}
		};
	}
}
