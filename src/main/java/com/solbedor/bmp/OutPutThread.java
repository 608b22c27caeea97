/*
 * Drains a child process's output on its own thread, copying each line to this JVM's standard
 * output until the stream ends.
 */
package com.solbedor.bmp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取子进程的输出并打印，避免子进程因输出缓冲区满而阻塞
 */
public class OutPutThread extends Thread {

	private Process process;

	public OutPutThread(Process process) {
		this.process = process;
	}

	@Override
	public void run() {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
			String line;
			// getInputStream is the child's standard output, and readLine returns null only at its
			// end, so this loop runs until the child closes that stream.
			while ((line = reader.readLine()) != null) {
				System.out.println(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
