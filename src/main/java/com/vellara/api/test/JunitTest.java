/*
 * Prints how fastjson parses a small JSON literal; with no assertions it passes unless parsing or
 * the cast throws.
 */
package com.vellara.api.test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class JunitTest {
	
	@Test
	public void test() {
		System.out.println("junit test");
		String str = "{\r\n"
				+ "	\"comp_id\": \"01\",\r\n"
				+ "	\"stores\": [\r\n"
				+ "		\"019999\", \"019998\"\r\n"
				+ "	]}";
		JSONObject jobj = (JSONObject)JSON.parse(str);
		System.out.println(jobj);
		// getString on an array value yields its JSON text, not a Java list.
		String sarr = jobj.getString("stores");
		System.out.println("sarr:" + sarr);
		
		jobj.getJSONArray("stores");
	}
	
	
}
