/*
 * Runs one monitoring process. It fills the static caches, builds a thread pool of 50 to 600
 * threads, and gathers tasks either from a single guid argument or from every taskId in the XML
 * document. It then starts the syslog, trap, state-check and business threads. For each task it
 * records this JVM's pid, builds CiMonitor objects from the component and CI definitions, and
 * binds an RMI object. Finally it loops forever, every ten seconds submitting the cached monitors
 * that CiMonitorCache reports ready, and each monitor's run flag keeps it from being queued twice.
 */
package com.solbedor.bmp;

import com.solbedor.bmp.business.BusinessComp;
import com.solbedor.bmp.dao.CItcompDao;
import com.solbedor.bmp.dao.CredenceDao;
import com.solbedor.bmp.dao.DefCiDao;
import com.solbedor.bmp.dao.DefCompDao;
import com.solbedor.bmp.dao.MonitortaskDao;
import com.solbedor.bmp.entity.CItcomp;
import com.solbedor.bmp.entity.CiConfig;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.DefCi;
import com.solbedor.bmp.entity.DefComp;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.entity.MMonitortask;
import com.solbedor.bmp.interf.RmiRemote;
import com.solbedor.bmp.interf.impl.RmiRemoteImpl;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.CiMonitor;
import com.solbedor.bmp.monitor.ItCompStateCheck1;
import com.solbedor.bmp.monitor.snmptrap.ListenSnmpTrap;
import com.solbedor.bmp.monitor.syslog.SyslogListen;
import com.solbedor.bmp.utils.CiConfigCache;
import com.solbedor.bmp.utils.CiMonitorCache;
import com.solbedor.bmp.utils.CredenceCache;
import com.solbedor.bmp.utils.FMSYS;
import com.solbedor.bmp.utils.OidCache;
import com.solbedor.bmp.utils.SnmptrapCache;
import com.solbedor.bmp.utils.SyslogCache;
import com.solbedor.bmp.utils.Threads;
import com.solbedor.bmp.utils.defCompCache;
import com.solbedor.bmp.utils.readXmlUtils;

import java.lang.management.ManagementFactory;
import java.net.MalformedURLException;
import java.rmi.AlreadyBoundException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.FactoryUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class ProcessMain {
	/**
	 * 日志对象
	 */
	private static Logger logger = LogManager.getLogger(ProcessMain.class);
	
	/**
	 * 任务队列长度
	 */
	private static int QUEUE_LENGHT=600;

	/**
	 * 缓存的it组件
	 */
	private static List<CItcomp> itcompList=new ArrayList<CItcomp>();

	/**
	 * 阻塞队列，保存待执行的任务
	 */
	private static BlockingQueue<Runnable> queue = new ArrayBlockingQueue<Runnable>(QUEUE_LENGHT);
	
	/**
	 * 线程池执行器
	 */
	private static ThreadPoolExecutor executor;

	/**
	 * 程序主函数
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {

		// 初始化监视器缓存
		CiMonitorCache.initCache();
		//初始化凭证缓存
		CredenceCache.initCache();
		//初始化监视器配置缓存
		CiConfigCache.initCache();
		// 初始化syslog配置信息
		SyslogCache.initCache();
		//初始化spmntrap配置信息缓存
		SnmptrapCache.initCache();
		// 初始化oid配置缓存，用于解析oid
		OidCache.initCache();
		// 初始化组件定义缓存
		defCompCache.initCache();

		// 初始化监视器线程池
		executor = new ThreadPoolExecutor(50, 600, 1L, TimeUnit.MINUTES, queue,
				Threads.buildJobFactory("monitor"), new ThreadPoolExecutor.AbortPolicy());
		
		// Filled either from the guid argument or from the XML task ids, never from both.
		List<MMonitortask> taskList=new ArrayList<MMonitortask>();
		
		//读取xml配置
		readXmlUtils redXml = new readXmlUtils();
		// The XML document is read even when a guid argument makes the loop below skip it, and
		// because this is outside the try, a failure here propagates out of main.
		Document doc = redXml.getXmlDoc() ;

		// The count of task elements sets the number of loop passes, while ids come from taskId
		// elements at the same index, so the i-th taskId in document order stands for the i-th
		// task.
		NodeList monitortask = doc.getElementsByTagName("task");
		try {
			// A process started by ProgramMain runs the one task whose guid it is given.
			if(args.length>0){
				taskList.add(MonitortaskDao.getMMonitortaskById(args[0]));
			}
			for(int i=0;args.length==0 && i<monitortask.getLength() ; i++){
				//对象创建
				MMonitortask task = new MMonitortask();

				// With fewer taskId elements than task elements, item(i) returns null, and the
				// resulting exception ends startup through the handler below.
				String id = doc.getElementsByTagName("taskId").item(i).getFirstChild().getNodeValue();
				task = MonitortaskDao.getMMonitortaskById(id);
				taskList.add(task);
			}

			//初始化syslog线程及缓存
			initSyslog();
			//初始化spmntrap线程及缓存
			initSnmptrap();

			//开启检查状态线程
			Thread checkStateth=new Thread(new ItCompStateCheck1(),"itcompStateCheck");
			checkStateth.start();
			//初始化业务组件线程
			new Thread(new BusinessComp(),"businessComp").start();

		} catch (Exception e) {
			// A failure while loading tasks or starting the helper threads ends the process with
			// status 0, but only after a token is typed on the console.
			e.printStackTrace();
			Scanner scanner=new Scanner(System.in);
			System.out.println("系统发生错误，输入任意内容回车后退出");
			scanner.next();
			System.exit(0);
		}
		
		// With no tasks, main returns here without scanning, and the threads started above are not
		// stopped.
		if(taskList.size()>0){
			// Tasks are handled one after another: the pid is recorded, the monitors are cached,
			// and then the RMI registry is created, so a task's monitors are already cached when
			// its remote object becomes reachable.
			for(MMonitortask task : taskList ){
				//获取当前进程的PID
				int pid=Integer.parseInt(ManagementFactory.getRuntimeMXBean().getName().split("@")[0]);
				logger.info("当前进程pid为："+ManagementFactory.getRuntimeMXBean().getName());
				
				//将当前执行进程的id更新到m_monitortask
				CItcompDao.upMonitorTaskById(pid, task.getPGuid());
				
				//初始化监视器信息
				initCiMonitor(task.getPGuid());

				//初始化rmi服务器
				initRmiServer(task);
				
			}	
			//开启扫描将要被提交给多线程执行的监视器
			while(true){
				// A failing scan is printed and the loop goes on, but because the exception skips
				// the sleep, the next scan starts at once.
				try {
					List<CiMonitor> readyCiMonitorList=CiMonitorCache.checkReadyMonitor();
					for(CiMonitor monitor: readyCiMonitorList){
						// A monitor whose run flag is set is still queued or running and is passed
						// over; setting the flag before execute keeps a later scan from submitting
						// it again while it waits in the queue.
						if(!monitor.isRun()){
							monitor.setRun(true);
							// Pool has 50 core threads and a 600-slot queue: extra threads start
							// only once the queue is full, and past 600 threads plus 600 queued
							// tasks the monitor is rejected and left for a later scan.
							try {
								executor.execute(monitor);
							} catch (RejectedExecutionException e) {
								monitor.setRun(false);
							}
						}
					}
					// Ten-second pause between scans, so a monitor that becomes ready may wait up
					// to that long before it is submitted.
					Thread.sleep(10*1000);
				} catch (Exception e) {
					e.printStackTrace();
				}				

			}
		}
	}
	
	public static void initRmiServer(MMonitortask task) {
		//实例化远程对象

        try {
            RmiRemote myRmi  = new RmiRemoteImpl();
            //在任务配置的端口上创建RMI注册表
            LocateRegistry.createRegistry(task.getPort());
            //远程对象绑定
            Naming.bind("rmi://"+task.getIp()+":"+task.getPort()+"/rmiRemote",myRmi);
            System.out.println(">>>>>INFO:远程对象"+task.getIp()+"绑定成功！");
        } catch (RemoteException e) {
            System.out.println("创建远程对象发生异常！");
            e.printStackTrace();
        } catch (AlreadyBoundException e) {
            System.out.println("发生重复绑定对象异常！");
            e.printStackTrace();
        } catch (MalformedURLException e) {
            System.out.println("发生URL畸形异常！");
            e.printStackTrace();
        }

    
	}
	
	/**
	 * 根据task的id初始化ci监视器
	 */
	static void  initCiMonitor(int taskid){
		//根据task的id查询task下所有it_comp
		itcompList=CItcompDao.findItcompByTaskId(taskid);
		// Replaces the shared component list, so after several tasks it holds only the last task's
		// components.
		for(CItcomp itcomp :itcompList){

			//解密
			readXmlUtils redXml=new readXmlUtils();
			// The encryption flag is read from the XML configuration again for each component.
			boolean Isencryption=redXml.getIsencryption();
			
			if(Isencryption)
			{
				FMSYS SM4=new FMSYS();
				// Decrypts the stored controller address in place with SM4 and trims it, so every
				// later use, including the ItComponent IP and the error output, sees the plain
				// value.
				itcomp.setDControladderss( SM4.decSM4(itcomp.getDControladderss()).trim() );
			}
			
			
			//it_comp找def_comp
			
			DefComp defcomp=null;
			try {
				// Looks up the component definition by catalog, function, manufacturer and product
				// series, and on failure logs and skips the component. If the lookup returns null,
				// defcomp.getPGuid() throws inside the next try, which also skips the component.
				defcomp = DefCompDao.findDefComp(itcomp.getDeItcatalog(),itcomp.getDeItfunction(),itcomp.getDeItmanufacturer(), itcomp.getDeItproductseries());
			} catch (Exception e) {
				System.err.println("IpAdderss>>>>>"+itcomp.getDControladderss());
				System.err.println("Itfunction>>>>>"+itcomp.getDeItfunction());
				System.err.println("Productseries>>>>>"+itcomp.getDeItproductseries());
				System.err.println(itcomp.getDControladderss()+">>>>>"+itcomp.getDControladderss()+">>>>>没有找到def_comp");
				e.printStackTrace();
				continue;
			}
			//def_comp找def_ci,及其子ci
			List<DefCi> defciList = null;
			try {
				// Loads the CI definitions for this component definition and component; an
				// exception skips the whole component.
				defciList = DefCiDao.findUpdateDefCiByCompId(defcomp.getPGuid().toString(),itcomp.getPGuid().toString());
			} catch (Exception e) {
				System.err.println("IpAdderss>>>>>"+itcomp.getDControladderss());
				System.err.println("Itfunction>>>>>"+itcomp.getDeItfunction());
				System.err.println("Productseries>>>>>"+itcomp.getDeItproductseries());
				System.err.println(itcomp.getDControladderss()+">>>>>没有找到def_ci");
				e.printStackTrace();
				continue;
			}
			
			// A CI definition with a blank class name produces no monitor and is passed over
			// silently.
			for(DefCi defCi : defciList){
				//class模板，用于创建实例
		        Class<CiBase> ciBaseClass = null;
		        CiMonitor ciMonitor = null;
		        //配置该监视器的捕捉规则
		        if(StringUtils.isNotBlank(defCi.getAClass())) {
		        	//动态加载类
		        	try {
		        		// Failures from here on, such as a class that is not found, a class
		        		// without a public no-argument constructor for FactoryUtils, or a failed
		        		// config lookup, are caught per CI.
		        		ItComponent itComponent=new ItComponent();
		        		itComponent.setId(itcomp.getPGuid());
		        		itComponent.setIp(itcomp.getDControladderss());
		        		itComponent.setITCompProductSeries(itcomp.getDeItproductseries());
		        		itComponent.setITCompManufacturer(itcomp.getDeItmanufacturer());
		        		itComponent.setMonitorType(defCi.getAType());
		        		itComponent.setdAffect(itcomp.getdAffect());
		        		itComponent.setITCompFunction(itcomp.getDeItfunction());
		        		itComponent.setITCompCatalog(itcomp.getDeItcatalog());
		        		
	        			// The CI key becomes the ciKey, while the component definition's key is
	        			// set separately as the CiBase DKey.
	        			String CIType=defCi.getDKey();
		        		
		        		//加载一类
		        		ciBaseClass = (Class<CiBase>) Class.forName(defCi.getAClass());
		        		//创建工厂
		            	CiBase ciBase = (CiBase)FactoryUtils.instantiateFactory(ciBaseClass).create();
		        		//组件定义key
		        		ciBase.setDKey(defcomp.getDKey());	
		        		
		        		//ci
		        		ciBase.setciKey(CIType);
		        		
		        		//Itcomponent
		        		ciBase.setItComponent(itComponent);
		            	
		            	// The monitor id is a plain concatenation with no separator: component
		            	// guid 'A1', key 'cpu' and type 'T' give 'A1cpuT'.
		            	String id = itcomp.getPGuid()+defCi.getDKey()+defCi.getAType();//监视器id=it组件id+ci大类+ci类型
			              //设置监视器信息
				            ciMonitor = new CiMonitor(ciBase,defCi.getAType(),defCi.getPeriod(),id,1);	
				        //初始化监视器的最后扫描时间为0，代表开启工作
				            ciMonitor.setLastTimeMillis(0);
				            
							//配置该监视器的监控上限配置
							CiConfig config = DefCiDao.findDefCiByCompId(itcomp.getPGuid().toString(),defcomp.getPGuid().toString(), defCi.getPGuid().toString(), defCi.getAType());
							//写入缓存
							CiConfigCache.addCache(ciMonitor.getId(),config);
							
			              //初始化凭证
				          initCredence(itcomp.getPGuid().toString());
							
							//写入缓存
							CiMonitorCache.saveCache(ciMonitor);
	                
				} catch (Exception e) {
					// A failure affects only this ci; its monitor is cached only after its
					// config and credentials are loaded.
					e.printStackTrace();
				}
				}    		
			}
		}
	}
	
	
	/**
	 * Loads the syslog and oid caches, then starts a ListenSnmpTrap listener on its own thread.
	 */
	static  void initSyslog(){
		//初始化syslog缓存
		SyslogCache.addCache();
		//初始化所有的oid
		OidCache.addCache();
		
		ListenSnmpTrap listen = new ListenSnmpTrap();
		Thread thread = new Thread(listen);
		thread.start();
	}
	//Snmptrap初始化
	static void initSnmptrap(){
		//初始化缓存
		SnmptrapCache.addCache();
		
		// Starts a SyslogListen listener on its own thread after loading the trap cache.
		SyslogListen listen = new SyslogListen();
		Thread thread = new Thread(listen);
		thread.start();
		
	}
	
	//凭证初始化
	static void initCredence(String itcompId){
		//根据itcompId查询凭证
		List<Credence> credenceList=CredenceDao.findCredence(itcompId);
		//解密
		readXmlUtils redXml=new readXmlUtils();
		// Called once for each CI, so a component's credentials are queried, decrypted and cached
		// again for every one of its CIs, with the encryption flag read on each call.
		boolean Isencryption=redXml.getIsencryption();
		if(Isencryption)
		{
			FMSYS SM4=new FMSYS();
			for(Credence credence:credenceList)
			{
				// When the flag is set the IP is always decrypted, while the other five fields are
				// decrypted only when non-null and non-empty; each result is trimmed.
				credence.setD_IP( SM4.decSM4(credence.getD_IP()).trim() );

				String objectName=credence.getD_ObjectName();
				if(objectName!=null && !objectName.equals(""))
				{
				credence.setD_ObjectName( SM4.decSM4(objectName).trim() );
				}
				
				String Password=credence.getD_Password();
				if(Password!=null && !Password.equals(""))
				{
					credence.setD_Password( SM4.decSM4(Password).trim() );
				}
				
				String SnmpCWordOr=credence.getD_SnmpCWordOr();
				if(SnmpCWordOr!=null && !SnmpCWordOr.equals(""))
				{
					credence.setD_SnmpCWordOr( SM4.decSM4(SnmpCWordOr).trim() );
				}
				
				String SnmpCWordRw=credence.getD_SnmpCWordRw();
				if(SnmpCWordRw!=null && !SnmpCWordRw.equals(""))
				{
					credence.setD_SnmpCWordRw( SM4.decSM4(SnmpCWordRw).trim() );
				}
				
				String UserName=credence.getD_UserName();
				if(UserName!=null && !UserName.equals(""))
				{
					credence.setD_UserName( SM4.decSM4(UserName).trim() );
				}
			}
		}
		
		
		// Stores the list under the component guid, holding decrypted values when encryption is
		// on.
		CredenceCache.addCredence(itcompId,credenceList);
	}
	
	void refreshItComp(){
		
	}
	
	//获取线程池状态
	void getMonitorState(){
		int taskcount=(int)executor.getTaskCount();
		BlockingQueue<Runnable> bqueue=executor.getQueue();
		int activecount=executor.getActiveCount();
		int coresize=executor.getCorePoolSize();
		executor.prestartAllCoreThreads();
		int bqueuesize=queue.size();
		
		
	}
	
	

}
