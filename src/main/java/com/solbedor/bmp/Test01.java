/*
 * Maps 'cim' to the Cim class, then launches a 'cmd' process and obtains its input stream without
 * writing to it, printing any IOException.
 */
package com.solbedor.bmp;

import com.solbedor.bmp.entity.Cim;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Test01 {
    public static void main(String[] args) {
        Map<String, Class<?>> cMap = new HashMap<String, Class<?>>();
        cMap.put("cim", Cim.class);
        try {
            Process process=Runtime.getRuntime().exec("cmd");
            process.getOutputStream();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
