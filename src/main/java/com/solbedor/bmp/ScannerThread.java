/*
 * Reads console lines: 'stop' destroys every child in ProgramMain.processList and exits, and any
 * other line pauses one second.
 */
package com.solbedor.bmp;

import java.util.List;
import java.util.Scanner;

/**
 * 接收键盘输入，输入stop后结束所有子进程并退出
 */
public class ScannerThread extends Thread{

	@Override
	public void run() {
		Scanner cin=new Scanner(System.in);
		// hasNext blocks until input arrives, and at end of input the loop ends without stopping
		// the children.
		while(cin.hasNext()) {
			List<Process> List=ProgramMain.processList;
			String cmd=cin.nextLine();
			if("stop".equals(cmd)) {
				System.out.println(List.size()+"个子进程正在结束...");
				for(Process p:List) {
					p.destroy();//杀死子进程
				}
				//父进程退出
				System.exit(0);
			}else {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	
	
}
