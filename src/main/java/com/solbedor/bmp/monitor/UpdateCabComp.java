/*
 * Propagates a device's state to each cabinet slot record in r_cab_comp that holds it, and pushes
 * a cabinet message for each slot. For each slot it reads the cabinet's aggregate state, derives
 * the slot's comp_state with getCItCompState and writes it, then reads the aggregate again.
 * Comparing the two readings decides whether the message sent through
 * IncidentMessageTip.sendCabinetState reports a cabinet change with the new CabState, or no
 * change. cabcompEditOne takes availability and capability from its caller. cabcompEditTwo loads
 * them from the device record.
 */
package com.solbedor.bmp.monitor;

import com.solbedor.bmp.dao.CItcompDao;
import com.solbedor.bmp.entity.CItcomp;
import com.solbedor.bmp.entity.RCabComp;
import com.solbedor.bmp.entity.YCabinet;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;
import com.solbedor.bmp.rmi.IncidentMessageTip;

import java.util.List;

import net.sf.json.JSONObject;

import org.springframework.jdbc.core.BeanPropertyRowMapper;

public class UpdateCabComp {
    /**
     * 修改机柜中的设备信息以及机柜状态信息
     */
    public static void cabcompEditOne(String compId,int dState,int avaState,int capState) {
        List<RCabComp> rcabcomp = JdbcTemplateUtil.getJdbcTemplate().query("select * from r_cab_comp where comp_id=?", new Object[] { compId }, new BeanPropertyRowMapper<RCabComp>(RCabComp.class));
        // A device placed in no cabinet slot produces no update and no message.
        if (rcabcomp.size() > 0) {
            for (RCabComp rcc : rcabcomp) {
        		// The cabinet state is read before this slot is written, so it reflects the state
        		// before this device's change. A NULL aggregate counts as 0.
        		YCabinet cabold = getNowCabState(rcc.getCabId().toString());
        		int oldState = cabold.getCState() == null? 0:cabold.getCState();
        		
        		rcc.setAvaState(avaState);
        		rcc.setCapState(capState);
        		// These values exist only on the in-memory row so that getCItCompState can use
        		// them. Only comp_state is written back below.
        		rcc.setcState(dState);
        		
                int DState = getCItCompState(rcc);
                JdbcTemplateUtil.getJdbcTemplate().execute("update r_cab_comp set comp_state=" + DState+ " where p_guid=" + rcc.getPGuid());
                //查询当前机柜最新的设备信息状态，然后判断是否和之前一样
                YCabinet cabnew = getNowCabState(rcc.getCabId().toString());
        		int newState = cabnew.getCState() == null? 0:cabnew.getCState();
        		// Example: a cabinet's slots are 0 and 2, so the old state is 2. If this device's
        		// slot drops from 2 to 0, the new state is 0, and the message carries CabIsState
        		// true and CabState 0.
        		if(newState != oldState) {//状态发生改变
        			JSONObject reslut1 = new JSONObject();
        			reslut1.element("RoomId", cabold.getRId());// machineroom
        			reslut1.element("CabId", rcc.getCabId());
        			reslut1.element("CabIsState", true);
        			reslut1.element("CabState", newState);// 获取当前机柜最新状态。
        			reslut1.element("CabName", cabold.getCName());// 获取当前机柜名称
        			reslut1.element("CabU", cabold.getCSlots());// 获取当前机柜的U位信息
        			reslut1.element("CabType", cabold.getCType());// 获取当前机柜类型
        			reslut1.element("RcabCompId", rcc.getPGuid());// 唯一标识
        			reslut1.element("CompState", DState);// 设备状态变更
        			reslut1.element("AvaState", rcc.getAvaState() == null? 4:rcc.getAvaState());// 可用性状态变更
        			reslut1.element("CapState", rcc.getCapState() == null? 4:rcc.getCapState());// 性能状态变更
        			IncidentMessageTip.sendCabinetState(reslut1.toString());
        		}else {
        			// When the cabinet state is unchanged, the message has CabIsState false and no
        			// CabState, but it still carries the slot's new CompState.
        			JSONObject reslut2 = new JSONObject();
        			reslut2.element("RoomId", cabold.getRId());// machineroom
        			reslut2.element("CabId", rcc.getCabId());
        			reslut2.element("CabIsState", false);
        			reslut2.element("CabName", cabold.getCName());// 获取当前机柜名称
        			reslut2.element("CabU", cabold.getCSlots());// 获取当前机柜的U位信息
        			reslut2.element("CabType", cabold.getCType());// 获取当前机柜类型
        			reslut2.element("RcabCompId", rcc.getPGuid());// 唯一标识
        			reslut2.element("CompState", DState);// 设备状态变更
        			reslut2.element("AvaState", rcc.getAvaState() == null? 4:rcc.getAvaState());// 可用性状态变更
        			reslut2.element("CapState", rcc.getCapState() == null? 4:rcc.getCapState());// 性能状态变更
        			IncidentMessageTip.sendCabinetState(reslut2.toString());
        		}
            }
        }
    }
    /**
     * 修改机柜中的设备信息以及机柜状态信息
     */
    public void cabcompEditTwo(String compId,int dState) {
        List<RCabComp> rcabcomp = JdbcTemplateUtil.getJdbcTemplate().query("select * from r_cab_comp where comp_id=?", new Object[] { compId }, new BeanPropertyRowMapper<RCabComp>(RCabComp.class));
        if (rcabcomp.size() > 0) {
        	// The device record is loaded once and its availability and capability are reused for
        	// every slot.
        	CItcomp itComp= CItcompDao.findItcompById(compId);
        	for (RCabComp rcc : rcabcomp) {
        		YCabinet cabold = getNowCabState(rcc.getCabId().toString());
        		int oldState = cabold.getCState() == null? 0:cabold.getCState();
        		
        		rcc.setAvaState(itComp.getDAvaState());
        		rcc.setCapState(itComp.getDCapState());
        		rcc.setcState(dState);
        		
        		int DState = getCItCompState(rcc);
        		JdbcTemplateUtil.getJdbcTemplate().execute("update r_cab_comp set comp_state=" + DState+ " where p_guid='" + rcc.getPGuid()+"'");
        		//查询当前机柜最新的设备信息状态，然后判断是否和之前一样
        		YCabinet cabnew = getNowCabState(rcc.getCabId().toString());
        		int newState = cabnew.getCState() == null? 0:cabnew.getCState();
        		if(newState != oldState) {//状态发生改变
        			JSONObject reslut1 = new JSONObject();
        			reslut1.element("RoomId", cabold.getRId());// machineroom
        			reslut1.element("CabId", rcc.getCabId());
        			reslut1.element("CabIsState", true);
        			reslut1.element("CabState", newState);// 获取当前机柜最新状态。
        			reslut1.element("CabName", cabold.getCName());// 获取当前机柜名称
        			reslut1.element("CabU", cabold.getCSlots());// 获取当前机柜的U位信息
        			reslut1.element("CabType", cabold.getCType());// 获取当前机柜类型
        			reslut1.element("RcabCompId", rcc.getPGuid());// 唯一标识
        			reslut1.element("CompState", DState);// 设备状态变更
        			// A NULL availability or capability in the device record is sent as 4.
        			reslut1.element("AvaState", itComp.getDAvaState() == null? 4:itComp.getDAvaState());// 可用性状态变更
        			reslut1.element("CapState", itComp.getDCapState() == null? 4:itComp.getDCapState());// 性能状态变更
        			IncidentMessageTip.sendCabinetState(reslut1.toString());
        		}else {
        			JSONObject reslut2 = new JSONObject();
        			reslut2.element("RoomId", cabold.getRId());// machineroom
        			reslut2.element("CabId", rcc.getCabId());
        			reslut2.element("CabIsState", false);
        			reslut2.element("CabName", cabold.getCName());// 获取当前机柜名称
        			reslut2.element("CabU", cabold.getCSlots());// 获取当前机柜的U位信息
        			reslut2.element("CabType", cabold.getCType());// 获取当前机柜类型
        			reslut2.element("RcabCompId", rcc.getPGuid());// 唯一标识
        			reslut2.element("CompState", DState);// 设备状态变更
        			reslut2.element("AvaState", itComp.getDAvaState() == null? 4:itComp.getDAvaState());// 可用性状态变更
        			reslut2.element("CapState", itComp.getDCapState() == null? 4:itComp.getDCapState());// 性能状态变更
        			IncidentMessageTip.sendCabinetState(reslut2.toString());
        		}
        	}
        	
        }
    }
    /**
     * 根据comp的可用性能状态，设备状态，判定第二层机柜设备的状态
     */
    public static int getCItCompState(RCabComp rcabcomp){
    	//第一步：先判断设备开机状态，开机异常后，最后的状态也是异常状态
		if(rcabcomp.getcState() == 1) {
			// A run state of 1 decides the result on its own, whatever the availability and
			// capability are.
			return 2;
		}
		//第二步：可用性或性能状态为2时，返回2
		else if (rcabcomp.getcState() == 0 && rcabcomp.getCapState()!=null && rcabcomp.getAvaState()!=null && (rcabcomp.getAvaState()== 2 || rcabcomp.getCapState()== 2)) {
			// Example: run state 0, availability 1 and capability 2 give 2 here, because a 2 is
			// checked before a 1.
			return  2;
                    
		}
		//第三步：可用性或性能状态为1时，返回1
		else if (rcabcomp.getcState() == 0 && rcabcomp.getCapState()!=null && rcabcomp.getAvaState()!=null && (rcabcomp.getAvaState()== 1 || rcabcomp.getCapState()== 1)) {
			return 1;
			
		}else {//运营状态
			// This case also covers a NULL availability or capability and any run state other than
			// 0 or 1. For example, run state 0 with capability NULL gives 0 even if availability
			// is 2.
			return  0;
		}
    }
    /**
     * 获取机柜当前状态信息
     */
    public static YCabinet getNowCabState(String CabId) {
    	// The LEFT JOIN with MAX yields the highest comp_state among the cabinet's slots as
    	// cState, which is NULL when no slot row joins.
    	String sql = "select ycab.*,MAX(rcc.Comp_State) as cState from y_cabinet as ycab LEFT JOIN r_cab_comp as rcc on rcc.Cab_Id=ycab.P_Guid where ycab.P_Guid="+CabId;
        YCabinet ycab = JdbcTemplateUtil.getJdbcTemplate().queryForObject(sql, new BeanPropertyRowMapper<YCabinet>(YCabinet.class));
        return ycab;
    }

}
