/*
 * Reads monitoring-item definitions from def_ci, joined to device models in def_r_compci and to
 * per-device settings in r_comp_ci. It also builds the threshold configuration for one item on one
 * device. The list methods map rows onto DefCi, either by property names or field by field, so
 * that a device's own period can replace the definition's. The CiConfig lookup reads item-level
 * warning and error limits, then, for items that are not single, adds per-title thresholds from
 * m_threshold keyed by F_CITitle. Each method fetches the JdbcTemplate anew and keeps no state.
 */
package com.solbedor.bmp.dao;

import com.solbedor.bmp.entity.CiConfig;
import com.solbedor.bmp.entity.DefCi;
import com.solbedor.bmp.entity.Threshold;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.rowset.SqlRowSet;

public class DefCiDao {
	/**
	 * 根据compid设备 查询监控项
	 * 
	 * @param id
	 * @return DefCiList
	 */
	public static List<DefCi> findDefCiByCompId(String id) {
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// The id is bound to df_defcompid, so it names a device model; only items with
		// A_IsCanMonitor=1 linked to that model are returned.
		List<DefCi> ciList = jdbcTemplate
				.query("select def.* from def_ci def,def_r_compci r where def.A_IsCanMonitor=1 and def.p_guid=r.df_defciid and r.df_defcompid=?",
						new BeanPropertyRowMapper<DefCi>(DefCi.class), id);
		return ciList;
	}

	// 查询所有可监控的监控项及其所属设备模型
	public static List<DefCi> findAllDefCi() {
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// The alias defCompId carries each row's owning model into DefCi, so an item linked to
		// several models appears once per model. The A_IsCanMonitor test in WHERE also drops link
		// rows with no def_ci match, so the left join behaves like an inner join.
		List<DefCi> defCiList = jdbcTemplate
				.query("select r.DF_DefCompId defCompId,def.* from def_r_compci r left join def_ci def on r.df_defciid=def.p_guid where def.A_IsCanMonitor=1 ",
						new BeanPropertyRowMapper<DefCi>(DefCi.class));
		return defCiList;
	}

	// 查询设备需要监控的监控项
	public static List<DefCi> findSingleDefCiByCompId(String id,String itcompid) {
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// A definition qualifies when it belongs to the model and the device has an r_comp_ci row
		// with the same D_Key and A_Type and isMonitor=1; distinct removes repeats caused by
		// several matching rows.
		List<DefCi> ciList = jdbcTemplate
				.query("select  distinct def_ci.* from r_comp_ci ,def_ci,def_r_compci where r_comp_ci.d_key = def_ci.d_key and r_comp_ci.isMonitor = 1  and def_ci.p_guid = def_r_compci.df_defciid and def_r_compci.df_defcompid = ? and r_comp_ci.a_type = def_ci.a_type and r_comp_ci.F_Compid=?",
						new BeanPropertyRowMapper<DefCi>(DefCi.class), id,itcompid);
		return ciList;
	}
	
	
	public static List<DefCi> findUpdateDefCiByCompId(String id,String itcompid){
		List<DefCi> defCiList=new ArrayList<DefCi>();
		
		// Same selection as findSingleDefCiByCompId, plus the device's r_comp_ci.Period, aliased
		// r_period.
		String sql="select  distinct def_ci.* ,r_comp_ci.Period r_period from r_comp_ci ,def_ci,def_r_compci where r_comp_ci.d_key = def_ci.d_key and r_comp_ci.isMonitor = 1  and def_ci.p_guid = def_r_compci.df_defciid and def_r_compci.df_defcompid = ? and r_comp_ci.a_type = def_ci.a_type and r_comp_ci.F_Compid=?";
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		SqlRowSet rset=jdbcTemplate.queryForRowSet(sql, id,itcompid);
		while(rset.next()){
			DefCi defCi=new DefCi();
			// Only these five fields are filled, unlike in the bean-mapped queries; other DefCi
			// properties keep their defaults.
			defCi.setPGuid(rset.getInt("P_Guid"));
			defCi.setAClass(rset.getString("A_Class"));
			defCi.setAType(rset.getInt("A_Type"));
			defCi.setDKey(rset.getString("D_Key"));
			// 采集周期取设备自身的配置
			defCi.setPeriod(rset.getInt("r_period"));
			defCiList.add(defCi);
		}
		return defCiList;
		
	}
	
	/**
	 * 根据compid 查询监控项
	 * @param itcompid
	 * @param defcompid
	 * @param defciid
	 *            监控项定义id
	 * @param avaOrCap
	 * 
	 * @return 报警阀值表
	 */
	public static CiConfig findDefCiByCompId(String itcompid, String defcompid,
			String defciid, int avaOrCap) {
		CiConfig ci = null;
		// CI_Warning and CI_Error must come from the def_r_compci columns (r.*), so the item-level
		// limits are per model, while SaveF comes from the device's r_comp_ci row.
		String sql = "select def.D_Key,def.A_IsSingle,r.* ,r_comp_ci.SaveF from def_ci def,def_r_compci r,r_comp_ci where def.A_IsCanMonitor=1 and def.P_Guid=?";
		sql += " and r.DF_DefcompId=? and def.p_guid=r.df_defciid";
		sql += " and r_comp_ci.D_Key = def.d_key and r_comp_ci.a_type = def.a_type and r_comp_ci.F_Compid=?";
		JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();
		// Parameters bind in this order: definition id, model id, then device id.
		SqlRowSet rSet = jdbcTemplate.queryForRowSet(sql, defciid, defcompid,
				itcompid);

		// Only the first row is used; if nothing matches, null is returned, so callers must handle
		// a missing configuration.
		if (rSet.next()) {
			
			String warning = rSet.getString("CI_Warning");
			String error = rSet.getString("CI_Error");
			String key = rSet.getString("D_Key");
			boolean isSingle = rSet.getBoolean("A_IsSingle");

			ci = new CiConfig();

			ci.setWarning(warning);
			ci.setError(error);
			ci.setSingle(isSingle);
			ci.setHoldF(rSet.getInt("SaveF"));
			// Single items keep only the item-level limits; other items also get a map from
			// F_CITitle to Threshold, read from m_threshold for this device and D_Key.
			if (!isSingle) {
				List<Map<String, Object>> list = jdbcTemplate.queryForList(
						"select * from m_threshold where F_ItCompid=? and F_CIType=?",itcompid,key);
				
				// A repeated title overwrites its earlier entry, so the last row wins. With no
				// m_threshold rows, setExpression is never called and CiConfig keeps its own
				// default.
				Map thresholdmap = new HashMap();
				for (Map map : list) {
					// isMonitor must be non-null in every row, since the cast value is unboxed
					// into a boolean.
					boolean flag=(Boolean) map.get("isMonitor");
					Threshold threshold=new Threshold();
					if(flag){
						if (avaOrCap == 0) {
							// A null error or waring column becomes an empty string; for example,
							// error 90 and waring null give Error "90" and Warning "".
							threshold.setError(map.get("error")==null?"":map.get("error").toString());// 阀值
							threshold.setWarning(map.get("waring")==null?"":map.get("waring").toString());
						} else
						{
							threshold.setError(map.get("error")==null?"":map.get("error").toString());
							threshold.setWarning(map.get("waring")==null?"":map.get("waring").toString());;
						}
						threshold.setIncident((Boolean) map.get("isIncident"));
						threshold.setMonitor((Boolean) map.get("isMonitor"));
						
						thresholdmap.put(map.get("F_CITitle"),
								threshold);
						// The same map object is set after each row, so the final CiConfig holds
						// every title seen.
						ci.setExpression(thresholdmap);
					}else{
						// Unmonitored titles still get an entry, marked neither monitored nor
						// raising incidents and with no limits set.
						threshold.setIncident(false);
						threshold.setMonitor(false);
						
						thresholdmap.put(map.get("F_CITitle"),
								threshold);
						ci.setExpression(thresholdmap);
					}		
				}
			}
		}
		return ci;
	}
	
	/**
	 * 
	 * @param compId
	 * @return 
	 * 主要功能  根据设备id查询设备不需要监控的监控项
	 */
	
	public static List<Map<String, Object>> getNoMonitorCiByCompId(String compId){
		List<Map<String, Object>> queryForList;
		JdbcTemplate jdbcTemplate=JdbcTemplateUtil.getJdbcTemplate();
		// Returns raw column maps for this device's r_comp_ci rows switched off with isMonitor =
		// 0; an empty list means none are switched off.
		String sql="SELECT * from r_comp_ci WHERE F_Compid = ? and isMonitor = 0";
		queryForList = jdbcTemplate.queryForList(sql, compId);
		return queryForList;
	}
}
