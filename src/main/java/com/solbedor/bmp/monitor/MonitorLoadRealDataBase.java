package com.solbedor.bmp.monitor;

import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.utils.netprotoco.SnmpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class MonitorLoadRealDataBase {
	private static Logger logger =LogManager.getLogger(MonitorLoadRealDataBase.class);
	
	// 读值格式
	protected DecimalFormat df = new DecimalFormat("0.0#");

	/**
	 * 加载实时数据 CPU、内存、磁盘、网络
	 */
	public abstract void LoadRealData(ItComponent itcomponent,
			Credence credence);

	/**
	 * 转换字符编码
	 */
	protected String getChinese(String octetString) {
		// Parses colon-separated hex pairs as GBK text. A trailing zero byte, if present, is
		// removed by trim(). Any failure returns null.
		try {
			String[] temps = octetString.split(":");
			byte[] bs = new byte[temps.length];
			for (int i = 0; i < temps.length; i++) {
				bs[i] = (byte) Integer.parseInt(temps[i], 16);
			}
			return new String(bs, "GBK").trim();
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 获取CPU与内存监控对象
	 * 
	 * @param cred
	 *            设备凭证
	 * @return List<String[]> 每个List里面对应的String[]元素有[0] = MibRowId ,[1] = Title,
	 *         [2] = ClassId
	 */
	protected List<String[]> getTitleForMemoryOrCPU(Credence cred) {
		List<String[]> resList = new ArrayList<String[]>();
		// 枚举实体类
		// [0] = MibRowId ,[1] = Title, [2] = ClassId
		String[] OIDs = new String[] { "1.3.6.1.2.1.47.1.1.1.1.7",
				"1.3.6.1.2.1.47.1.1.1.1.2", "1.3.6.1.2.1.47.1.1.1.1.5" };
		List<String[]> infoList = SnmpUtils.getInfosByOIDs(cred, OIDs);
		// Entries whose class column is not an integer are printed and dropped.
		for (String[] infos : infoList) {
			try {
				// 只保留类别为 1 或 9 的实体
				if (Integer.parseInt(infos[2]) == 1
						|| Integer.parseInt(infos[2]) == 9) {
					resList.add(infos);
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return resList;
	}
}
