// Stand-in for the B4A library com.internet (class "internet"): HTTP requests on HttpURLConnection off the
// main thread; the reply calls <eventname>_response(success, body) on the target module on the main thread
// (CallSubDelayed3).
// Every request goes to the server named by the system property "wellafen.server" (no other address).
package com.internet;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class internet {
	private BA ba;
	private Object target;
	private String eventName;
	private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

	public String _initialize(BA ba, Object target, String eventName, String baseUrl) {
		this.ba = ba;
		this.target = target;
		this.eventName = eventName.toLowerCase(java.util.Locale.ROOT);
		return "";
	}

	public String _setheader(String name, String value) {
		if (name != null && name.length() > 0) headers.put(name, value);
		return "";
	}

	public String _getstring(String url) { send("GET", url, null, null); return ""; }
	public String _senddelete(String url) { send("DELETE", url, null, null); return ""; }
	public String _poststring(String url, String body) {
		send("POST", url, body, "application/x-www-form-urlencoded"); return "";
	}
	public String _postjsonparameter(String url, String json) { send("POST", url, json, "application/json"); return ""; }
	public String _postjsonobject(String url, Map body) { send("POST", url, toJson(body).toString(), "application/json"); return ""; }
	public String _putjsonobject(String url, Map body) { send("PUT", url, toJson(body).toString(), "application/json"); return ""; }

	/** The address actually called: a relative url resolved against wellafen.server; an absolute one keeps only its path and query. */
	public static String serverUrl(String url) throws Exception {
		String server = System.getProperty("wellafen.server", "http://127.0.0.1:8080/");
		URI s = new URI(server);
		URI u = new URI(url.replace(" ", "%20"));
		if (u.getScheme() == null) return new URL(new URL(server), url.replace(" ", "%20")).toString();
		String path = u.getRawPath() == null || u.getRawPath().isEmpty() ? "/" : u.getRawPath();
		return s.getScheme() + "://" + s.getRawAuthority() + path + (u.getRawQuery() != null ? "?" + u.getRawQuery() : "");
	}

	private static Object toJson(Object o) {
		if (o instanceof AbsObjectWrapper) o = ((AbsObjectWrapper<?>) o).getObject();
		if (o instanceof java.util.Map) {
			JSONObject j = new JSONObject();
			for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) {
				try { j.put(String.valueOf(e.getKey()), toJson(e.getValue())); } catch (Exception ignored) { }
			}
			return j;
		}
		if (o instanceof java.util.List) {
			JSONArray a = new JSONArray();
			for (Object x : (java.util.List<?>) o) a.put(toJson(x));
			return a;
		}
		return o == null ? JSONObject.NULL : o;
	}

	private void send(String method, String url, String body, String contentType) {
		final LinkedHashMap<String, String> h = new LinkedHashMap<>(headers);
		new Thread(() -> {
			boolean ok = false;
			String text;
			HttpURLConnection c = null;
			try {
				c = (HttpURLConnection) new URL(new URI(serverUrl(url)).toASCIIString()).openConnection();
				c.setRequestMethod(method);
				c.setConnectTimeout(30000);
				c.setReadTimeout(30000);
				if (contentType != null) c.setRequestProperty("Content-Type", contentType);
				for (java.util.Map.Entry<String, String> e : h.entrySet()) c.setRequestProperty(e.getKey(), e.getValue());
				if (body != null) {
					c.setDoOutput(true);
					try (OutputStream os = c.getOutputStream()) { os.write(body.getBytes(StandardCharsets.UTF_8)); }
				}
				int code = c.getResponseCode();
				ok = code >= 200 && code < 300;
				String reply = read(ok ? c.getInputStream() : c.getErrorStream());
				if (ok) text = reply;
				else {
					String status = c.getHeaderField(0);
					text = (status != null ? status : code + " " + c.getResponseMessage()) + "\n" + reply;
				}
			} catch (Exception e) {
				ok = false;
				text = String.valueOf(e.getMessage() != null ? e.getMessage() : e.toString());
			} finally {
				if (c != null) c.disconnect();
			}
			Common.CallSubDelayed3(ba, target, eventName + "_response", ok, text);
		}, "internet").start();
	}

	private static String read(InputStream in) throws Exception {
		if (in == null) return "";
		try (InputStream is = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
			return out.toString("UTF-8");
		}
	}
}
