/*
 * Loads config.xml as a DOM document and reads single settings from it. getXmlDoc looks for the
 * file at C:/nnomp/config.xml, then at /nnomp/config.xml, then at /config.xml on the classpath,
 * and uses the first one found. The getters each reparse the file and read the text of the first
 * element with the given tag.
 */
package com.solbedor.bmp.utils;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * @title:XML解析
 * @package: com.solbedor.bmp.utils
 */
public class readXmlUtils {

	// 加载xml文件
	public Document getXmlDoc() {
		Document doc = null; // org.w3c.dom
		// 1.得到DOM解析器的工厂实例
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder db;
		try {
			// 不解析外部实体
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setExpandEntityReferences(false);
			// 2.从DOM工厂获得DOM解析器
			db = dbf.newDocumentBuilder();
			// 3.通过解析器的parse 把指定的xml文档解析
			File file = null;

			file = new File("C:/nnomp/config.xml");
			if(file.exists()){
				return db.parse(file);
			}
			file = new File("/nnomp/config.xml");/* debain目录 */
			if(file.exists()){
				return db.parse(file);
			}
			// Reached only when neither file path exists; a parser, SAX or I/O failure is printed
			// and the method returns null.
			doc = db.parse(this.getClass().getResourceAsStream("/config.xml"));
			if (doc == null) {
			 return doc;  
			}
		} 
	catch (ParserConfigurationException | SAXException | IOException e) {
		e.printStackTrace();
	}
	
	return doc;
}

	public boolean getIsencryption() {
		Document doc=getXmlDoc();
		if (doc == null) {
			throw new IllegalStateException("config.xml could not be loaded");
		}
		// Only the exact text "1" yields true; the Isencryption element must exist with text
		// content.
		String Isencryption=doc.getElementsByTagName("Isencryption").item(0).getFirstChild().getNodeValue();
		if(Isencryption.equals("1")){
			return true;
		}else{
			return false;
		}
	}
	public String getnnompIP() {
		Document doc=getXmlDoc();
		if (doc == null) {
			throw new IllegalStateException("config.xml could not be loaded");
		}
		// Returns the raw text of the first nnompIP element, untrimmed.
		String nnompIP=doc.getElementsByTagName("nnompIP").item(0).getFirstChild().getNodeValue();
		return nnompIP;
	}
	
	public static void main(String[] args) {
		readXmlUtils readxml = new readXmlUtils();
		readxml.getXmlDoc();
	}

}
