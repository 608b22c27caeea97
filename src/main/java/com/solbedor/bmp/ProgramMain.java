/*
 * Starts one child JVM for each monitor task assigned to this host's address, running the given
 * jar in the given directory with the task guid as its only argument. Children that start are kept
 * in processList, which the console thread uses to stop them, and each gets a thread that reads
 * its output.
 */
package com.solbedor.bmp;

import com.solbedor.bmp.dao.MonitortaskDao;
import com.solbedor.bmp.entity.MMonitortask;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class ProgramMain {

	/**
	 * 用于等待结束子进程的进程列表
	 */
	public static List<Process> processList=new ArrayList<Process>();

	public static void main(String[] args) {
		
		//jar包名称和路径名称作为参数输入
		String jarname=args[0];
		String jarpath=args[1];
		
		
		String ip = null;
		try {
			// If lookup fails, the program stops before the task query.
			ip = InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
			return;
		}
		
		MonitortaskDao Monitortaskdao=new MonitortaskDao();
		//根据ip查询所有的task
		List<MMonitortask> mMonitortasklist=MonitortaskDao.findMMonitortaskByIp(ip);
		
        for(MMonitortask task:mMonitortasklist)//启动监视器进程
        {
    		System.out.println("监视器"+task.getTaskName()+"启动");

            ProcessBuilder pBuilder=new ProcessBuilder("java", "-jar", jarname, task.getPGuid().toString());
            //设置目录
            pBuilder.directory(new File(jarpath));
            // 错误输出并入标准输出，由 OutPutThread 一并读取，子进程不会因错误输出管道写满而阻塞
            pBuilder.redirectErrorStream(true);
            // A child that fails to start is printed and left out of processList, so it gets no
            // output reader and stop does not touch it.
            try {
                 Process p = pBuilder.start();
                 processList.add(p);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        //键盘输入
        ScannerThread scan=new ScannerThread();
        scan.start();
        
        //读取子进程的输出
        for(Process pro:processList)
        {
        	OutPutThread output=new OutPutThread(pro);
        	output.start();
        }
        
  
	}

}
