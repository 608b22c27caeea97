/*
 * Reads Tomcat's /manager/status/all page over HTTP with preemptive basic credentials. For each
 * application whose name contains the business system's project, it extracts the session count and
 * the seconds since that application started. Results go onto the shared BusinessSys the same way
 * as the IIS collector: curResult is reset to false first and set true only on a match, the cim
 * list is replaced, and the count is incremented. Start times are taken from the page text and
 * converted through StringConvertDate before parsing.
 */
package com.solbedor.bmp.business;

import com.solbedor.bmp.entity.BusinessSys;
import com.solbedor.bmp.entity.Cim;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.SimpleHttpConnectionManager;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;

/**
 *  Tomcat Business system acquisition
 */
public class TomcatBusiness extends MonitorBusiness {

    @Override
    public void LoadRealData(BusinessSys business) {
        getTomcatDoc(business);
    }

    public static void getTomcatDoc(BusinessSys business) {
        // Reset first, so a connection error or a page without matches reads as a failed
        // collection.
        business.setCurResult(false);
        String ip = business.getAddress();
        String username = business.getUsername();
        String password = business.getPassword();
        int port = business.getPort();

        // instantiation HttpClient Object
        HttpClient httpClient = new HttpClient(new SimpleHttpConnectionManager(true));
        // Allows 3 s to connect and 5 s waiting for data.
        httpClient.setConnectionTimeout(3000);
        httpClient.setTimeout(5000);
        // setup authentication filtering
        httpClient.getState().setCredentials(new AuthScope(ip, port, null),
                new UsernamePasswordCredentials(username, password));
        // setting the AUTHENTICATION Option information
        httpClient.getParams().setAuthenticationPreemptive(true);
        GetMethod getMethod = null;
        try {
            getMethod = new GetMethod("http://" + ip + ":" + port + "/manager/status/all");
            // preemptive authentication, must be set to true
            getMethod.setDoAuthentication(true);
            getMethod.getParams().setParameter("http.method.retry-handler",
                    new DefaultHttpMethodRetryHandler());
            // The status code is not checked, so any response body is parsed; a page without
            // matching names leaves curResult false.
            httpClient.executeMethod(getMethod);
            String info = getMethod.getResponseBodyAsString();
            getApplicationList(info, business);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (getMethod != null) {
                // Releasing in finally returns the connection even when the request or parsing
                // throws.
                getMethod.releaseConnection();
            }
        }
    }

    /**
     * Returns null for blank input. Otherwise it removes script, style and head blocks
     * case-insensitively, then strips CR and LF and decodes three entities. For example,
     * "<p>a&nbsp;b</p>\n" becomes "<p>a b</p>".
     */
    private static String filterHtml(String html) {
        if (StringUtils.isBlank(html)) return null;

        // The lazy [\s\S]*? makes each match stop at the first closing tag, so separate blocks are
        // removed one by one.
        String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // regulation{script}
        String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // regulation{style}
        String regEx_head = "<[\\s]*?head[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?head[\\s]*?>"; // regulation{head}
        Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(html);
        html = m_script.replaceAll(""); // Filter script tags

        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(html);
        html = m_style.replaceAll(""); // Filter style tags

        Pattern p_head = Pattern.compile(regEx_head, Pattern.CASE_INSENSITIVE);
        Matcher m_head = p_head.matcher(html);
        html = m_head.replaceAll(""); // Filter head tags

        // remove line breaks
        // replace("&nbsp;", " ") spaces.
        // replace("&#40;", "(") --- left parenthesis
        // replace("&#41;", ")") --- right parenthesis
        html = html.replaceAll("(\\r|\\n)", "").replaceAll("&nbsp;", " ").replaceAll("&#40;", "(")
                .replaceAll("&#41;", ")");
        return html;
    }

    /**
     * query application list, save data.
     *
     * @param html status page, business monitored business system
     */
    public static void getApplicationList(String html, BusinessSys business) {
        Document doc = Jsoup.parse(html);
        // Selects elements whose class attribute includes the token "A.name"; each one's text is
        // an application name.
        Elements trEle = doc.getElementsByClass("A.name");
        for (Element ele : trEle) {
            String application = ele.text();
            // The test is a substring match, so a project name also matches longer names that
            // contain it. Each match clears the list, so the last match wins, while the count
            // rises once per match.
            if (application.contains(business.getProject())) {
                business.getCimList().clear();
                business.setCurResult(true);
                business.setCount(business.getCount() + 1);
                Map<String, String> map = new HashMap<>();
                // The first text node of the next sibling must contain both "Start time:" and
                // "Startup time:" labels.
                TextNode timeNode = ele.nextElementSibling().textNodes().get(0);
                String timeInfo = timeNode.text();
                // "Start time:" is 11 characters, so +12 also skips the following space. The end
                // index -1 drops the character before "Startup time:".
                String timetext =timeNode.text().substring(timeInfo.indexOf("Start time:")+12,timeInfo.indexOf("Startup time:")-1);
                // A date that fails to parse is printed and leaves startTime at 0, which omits
                // timeUp below.
                String time = StringConvertDate(timetext);
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long startTime = 0;
                try {
                    Date date = f.parse(time);
                    startTime = date.getTime();
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
                TextNode countNode = ele.nextElementSibling().textNodes().get(1);
                // Takes the third space-separated word of the second text node, so the count must
                // be the word at index 2.
                map.put("sessionCount", countNode.text().trim().split(" ")[2]);
                if (startTime > 0) {
                    // Uptime in whole seconds, for example 90500 ms since start gives "90".
                    map.put("timeUp", String.valueOf((System.currentTimeMillis()-startTime)/1000));
                }
                business.getCimList().add(
                        new Cim(business.getId(), business.getApplication(), business
                                .getProject(), null, map));
            }
        }
    }

    /**
     * convert time
     */
    public static String StringConvertDate(String timetext){
        // Expects text in the form "Www Mmm dd HH:mm:ss zzz yyyy" with at least six single-space
        // tokens. An unknown month name leaves month empty, and the later parse then fails.
        String month = "";
        String[] months = new String[]{"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
        String []text = timetext.split(" ");
        for (int i = 0; i < months.length; i++) {
            if (months[i].equals(text[1])) {
                // The index is zero-based: i > 8 covers Oct to Dec ("10" to "12"), and earlier
                // months are zero-padded, so Mar at index 2 gives "03".
                month = i > 8 ? String.valueOf(i+1) : ("0" + String.valueOf(i+1));
                break;
            }
        }
        // Tokens [Www, Mar, 05, 10:00:00, zzz, yyyy] give "yyyy-03-05 10:00:00". The zone token is
        // dropped, so the caller parses the time in the JVM's default zone.
        String time = text[5] + "-" + month + "-" + text[2] + " " + text[3];
        return time;
    }
}
