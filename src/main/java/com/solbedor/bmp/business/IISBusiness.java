/*
 * Collects IIS site data for one business system over WMI. It builds a Credence from the
 * BusinessSys and queries per-site web service counters. For each returned site whose Name equals
 * the system's project, it replaces the cim list with one Cim holding name, connections and
 * uptime, sets the success flag and increments the count. A failed query or no matching site
 * leaves curResult false, so BusinessComp stores nothing.
 */
package com.solbedor.bmp.business;

import com.solbedor.bmp.entity.BusinessSys;
import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.utils.netprotoco.WmiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.collections.CollectionUtils;

/**
 *  IIS Business system acquisition
 */

public class IISBusiness extends MonitorBusiness {

    @Override
    public void LoadRealData(BusinessSys business) {
        getIISConnectionInfo(business);
    }

    public static void getIISConnectionInfo(BusinessSys business) {
        // WMI parameters
        Credence cred = new Credence();
        // WmiUtils keys its sessions by P_Guid; the negated business id keeps them apart from
        // the components' credentials
        cred.setP_Guid(-business.getId());
        cred.setD_IP(business.getAddress());
        cred.setD_UserName(business.getUsername());
        cred.setD_Password(business.getPassword());
        cred.setD_Port(business.getPort());
        // Waits at most 3000 ms for the WMI call.
        cred.setD_Timeout_ms(3000);
        // Get IIS System information
        List<String> infoList = null;
        // The flag is reset before querying, so an exception or an empty result reads as a failed
        // collection.
        business.setCurResult(false);
        try {
            // Leaves out the '_Total' aggregate row, so only individual sites are returned.
            String query = "select Name, CurrentConnections,ServiceUptime from Win32_PerfFormattedData_W3SVC_WebService where Name != '_Total'";
            infoList = WmiUtils.queryWMI(cred, query);
            if (CollectionUtils.isEmpty(infoList)) {
                // Nothing collected, business.isCurResult() stays false
                return;
            }
            for (String info : infoList) {
                JSONObject json = JSONObject.fromObject(info);
                String name = json.getString("Name");
                // The match is exact and case-sensitive. Each matching row clears and refills the
                // list, so the last match wins, but the count rises once per match.
                if (name.equals(business.getProject())) {
                    business.getCimList().clear();
                    business.setCurResult(true);
                    business.setCount(business.getCount() + 1);
                    Map<String, String> map = new HashMap<>();
                    map.put("name", json.getString("Name"));
                    map.put("currentconnections", json.getString("CurrentConnections"));
                    map.put("serviceUptime", json.getString("ServiceUptime"));
                    business.getCimList().add(
                            new Cim(business.getId(), business.getApplication(), business
                                    .getProject(), null, map));
                }
            }
        } catch (Exception e) {
            // Errors are printed and swallowed; the flag keeps whatever value it reached before
            // the failure.
            e.printStackTrace();
        }
    }

    public static void main(String[] args) {
        //Test collection
        Credence cred = new Credence();
        cred.setD_IP("192.168.1.110");
        cred.setD_UserName("demo_user");
        cred.setD_Password("changeme");
        cred.setD_Timeout_ms(3000);
    }
}
